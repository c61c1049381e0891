/*
 * Response for an Alipay order: an error message and a nested data object carrying the orderinfo
 * string.
 */
package com.model;

/**
 * 支付宝订单
 */
public class AlipayEntity {
    private String errmsg;
    private DataBean data;

    public String getErrmsg() {
        return errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderinfo;

        public String getOrderinfo() {
            return orderinfo;
        }
    }
}
