package com.model;

/**
 * 微信登录结果
 */
public class WxLoginResultEntity {
}
