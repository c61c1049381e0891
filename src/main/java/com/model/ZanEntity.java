/*
 * Holds just the errcode and errmsg strings of a server reply.
 */
package com.model;

/**
 * 点赞
 */
public class ZanEntity {
    private String errcode;
    private String errmsg;

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
