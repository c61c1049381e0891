package com.model;

/**
 * 使用优惠券
 */
public class ShiYongQuanEntity {
}
