/*
 * Sign-up response that carries only an error message string.
 */
package com.model;

/**
 * 活动报名
 */
public class BaoMingEntity {
    private String errmsg;

    public String getErrmsg() {
        return errmsg;
    }
}
