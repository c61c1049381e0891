package com.model;

/**
 * 修改昵称
 */
public class SetNameEntity {
}
