package com.base;

/**
 * The view side of a contract; each contract's View adds its own callbacks.
 */
public interface BaseView {
}
