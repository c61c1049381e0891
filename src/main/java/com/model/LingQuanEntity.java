package com.model;

/**
 * 领取优惠券：errmsg 为 "success" 表示成功
 */
public class LingQuanEntity {
    private String errmsg;

    public String getErrmsg() {
        return errmsg;
    }
}
