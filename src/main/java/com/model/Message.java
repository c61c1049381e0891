package com.model;

/**
 * 消息（classes/Message 请求体）
 */
public class Message {
}
