package com.model;

/**
 * 发送验证码
 */
public class SendMsg extends BaseEntity {
}
