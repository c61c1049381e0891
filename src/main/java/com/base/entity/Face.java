package com.base.entity;

/**
 * 修改用户头像（users/{uid} 请求体）
 */
public class Face {
}
