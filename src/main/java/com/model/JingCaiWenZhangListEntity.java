/*
 * Holds a list of article summaries, each with id, category id, title, thumbnail, description,
 * counters and a like flag, all as strings exposed through getters alone.
 */
package com.model;

import java.util.List;

/**
 * 精彩文章列表
 */
public class JingCaiWenZhangListEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String catid;
        private String title;
        private String thumb;
        private String description;
        /**
         * Counters are text, so comparing them as strings puts "9" after "10"; parse them before
         * any numeric use.
         */
        private String hits_count;
        private String like_count;
        private String forward_count;
        /**
         * Like flag is uninterpreted text.
         */
        private String is_like;

        public String getId() {
            return id;
        }

        public String getCatid() {
            return catid;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getDescription() {
            return description;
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
    }
}
