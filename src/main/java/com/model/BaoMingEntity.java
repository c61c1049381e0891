package com.model;

/**
 * 活动报名
 */
public class BaoMingEntity {
}
