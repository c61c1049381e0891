/*
 * Carries only an error code and message as strings, with no data payload.
 */
package com.model;

/**
 * 好物兑换
 */
public class DuiHuanEntity {
    private String errcode;
    private String errmsg;

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
