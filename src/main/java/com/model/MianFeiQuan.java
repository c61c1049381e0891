/*
 * Holds a list of coupon entries carrying couponid, catid and jingxuanid, descriptive text, price,
 * amount, sold count and availability time, all as strings read through getters only.
 */
package com.model;

import java.util.List;

/**
 * 黑精卡：免费券 / 五折券列表
 */
public class MianFeiQuan {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String couponid;
        private String catid;
        private String jingxuanid;
        private String title;
        private String subtitle;
        private String content;
        private String thumb;
        private String price;
        /**
         * Amount and sold are text, so numeric comparison needs parsing first, for example
         * Integer.parseInt("20") returns 20.
         */
        private String amount;
        private String sold;
        private String available_time;
        /**
         * The formatted availability time sits beside the raw one; neither is derived here.
         */
        private String available_time_format;

        public String getCouponid() {
            return couponid;
        }

        public String getCatid() {
            return catid;
        }

        public String getJingxuanid() {
            return jingxuanid;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getContent() {
            return content;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPrice() {
            return price;
        }

        public String getAmount() {
            return amount;
        }

        public String getSold() {
            return sold;
        }

        public String getAvailable_time() {
            return available_time;
        }

        public String getAvailable_time_format() {
            return available_time_format;
        }
    }
}
