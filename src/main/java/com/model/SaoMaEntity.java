/*
 * Carries an error code and message plus one data object describing the coupon used: typeid,
 * formatted use time, title, thumbnail and price, all strings. Callers check errcode and errmsg
 * themselves, since nothing here derives success.
 */
package com.model;

/**
 * 扫码使用优惠券
 */
public class SaoMaEntity {
    private String errcode;
    private String errmsg;
    private DataBean data;

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String typeid;
        private String use_time_format;
        private String title;
        private String thumb;
        private String price;

        public String getTypeid() {
            return typeid;
        }

        public String getUse_time_format() {
            return use_time_format;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPrice() {
            return price;
        }
    }
}
