package com.model;

/**
 * 好物兑换
 */
public class DuiHuanEntity {
}
