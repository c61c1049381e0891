package com.model;

/**
 * 评论（classes/Comment 请求体）
 */
public class Comment {
}
