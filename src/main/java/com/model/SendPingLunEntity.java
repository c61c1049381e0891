/*
 * Carries only the server's errcode and errmsg strings, both read-only to callers.
 */
package com.model;

/**
 * 发表评论 / 分享记录
 */
public class SendPingLunEntity {
    private String errcode;
    private String errmsg;

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
