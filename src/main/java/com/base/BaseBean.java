/*
 * Any record type that exposes its unique id as a string.
 */
package com.base;

/**
 * 带唯一标示的数据记录
 */
public interface BaseBean {

    String getObjectId();
}
