/*
 * Holds a list of merchant summaries with title, thumbnail, recommend, renjun, address, distance,
 * counters and a list of coupon subtitles, all as strings. Only id and catid have setters, so
 * those two are the only values callers can change after the object is filled.
 */
package com.model;

import java.util.List;

/**
 * 精选文章（商家）列表
 */
public class JingXuanWenZhangListEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String catid;
        private String title;
        private String thumb;
        private String recommend;
        private String renjun;
        private String address;
        /**
         * Distance is text as delivered; no unit or conversion is applied here.
         */
        private String distance;
        private String hits_count;
        private String like_count;
        private String forward_count;
        /**
         * Each coupon entry carries only a subtitle; the list is null when omitted.
         */
        private List<CouponListBean> coupon_list;

        public String getId() {
            return id;
        }

        /**
         * One of the two setters here; lets a caller overwrite the id after the object is built.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getCatid() {
            return catid;
        }

        public void setCatid(String catid) {
            this.catid = catid;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getRenjun() {
            return renjun;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getHits_count() {
            return hits_count;
        }

        public String getLike_count() {
            return like_count;
        }

        public String getForward_count() {
            return forward_count;
        }

        public List<CouponListBean> getCoupon_list() {
            return coupon_list;
        }

        public static class CouponListBean {
            private String subtitle;

            public String getSubtitle() {
                return subtitle;
            }
        }
    }
}
