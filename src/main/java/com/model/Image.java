package com.model;

/**
 * 文章（classes/Image 请求体）
 */
public class Image {
}
