/*
 * Both fields are strings, so the success code is the text "0", not a number.
 */
package com.model;

/**
 * 通用返回：errcode 为 "0" 表示成功
 */
public class BaseEntity {
    private String errcode;
    private String errmsg;

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
