/*
 * Holds a payment order response: an error message plus a data object wrapping order info with app
 * id, partner id, prepay id, package, nonce, timestamp and signature, exposed by getters alone.
 */
package com.model;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付订单
 */
public class OrderEntity {
    private String errmsg;
    private DataBean data;

    public String getErrmsg() {
        return errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private OrderinfoBean orderinfo;

        public OrderinfoBean getOrderinfo() {
            return orderinfo;
        }

        public static class OrderinfoBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * Java reserves package as a keyword, so the field is named packageX and Gson's
             * annotation maps it to the JSON key package.
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            /**
             * The only int field; a missing key leaves the default 0.
             */
            private int timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public int getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
