/*
 * Holds a list of the user's coupons with couponid, catid, jingxuanid, typeid, title, thumbnail,
 * price and two status flags, all strings read through getters alone.
 */
package com.model;

import java.util.List;

/**
 * 我的礼券
 */
public class MyLQEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String couponid;
        private String catid;
        private String jingxuanid;
        /**
         * typeid is uninterpreted here.
         */
        private String typeid;
        private String title;
        private String thumb;
        private String price;
        /**
         * is_used and is_expired are raw text; this class does not define which values mean true,
         * so callers compare the strings themselves.
         */
        private String is_used;
        private String is_expired;

        public String getCouponid() {
            return couponid;
        }

        public String getCatid() {
            return catid;
        }

        public String getJingxuanid() {
            return jingxuanid;
        }

        public String getTypeid() {
            return typeid;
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

        public String getIs_used() {
            return is_used;
        }

        public String getIs_expired() {
            return is_expired;
        }
    }
}
