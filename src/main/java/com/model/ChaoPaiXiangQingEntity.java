/*
 * Holds a single activity detail record under data: text fields for title, description, timing,
 * address, body and counters, plus a list of image entries. DataBean and ImageBean expose getters
 * only, so every value is read as delivered and an absent field or list reads as null.
 */
package com.model;

import java.util.List;

/**
 * 潮拍活动详情
 */
public class ChaoPaiXiangQingEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String share_thumb;
        private String description;
        private String url;
        private String start_time;
        private String end_time;
        private String signup_end_time;
        private String xiwei;
        private String address;
        private String content;
        private String review;
        private String state;
        /**
         * Counters such as hits, likes and forwards arrive as strings; Integer.parseInt("12")
         * gives 12, while non-numeric text throws NumberFormatException.
         */
        private String hits_count;
        private String like_count;
        private String forward_count;
        /**
         * The like flag is kept as text; which values mean liked is not defined here.
         */
        private String is_like;
        /**
         * Each ImageBean carries only a url; the list is null rather than empty when absent.
         */
        private List<ImageBean> image;

        public String getTitle() {
            return title;
        }

        public String getShare_thumb() {
            return share_thumb;
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getSignup_end_time() {
            return signup_end_time;
        }

        public String getXiwei() {
            return xiwei;
        }

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public String getReview() {
            return review;
        }

        public String getState() {
            return state;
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

        public String getIs_like() {
            return is_like;
        }

        public List<ImageBean> getImage() {
            return image;
        }

        public static class ImageBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
