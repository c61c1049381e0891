/*
 * Carries a list of activity entries, each exposing id, category id, title, thumbnail, start time,
 * address and state as plain strings through getters alone, so nothing here converts or validates
 * them.
 */
package com.model;

import java.util.List;

/**
 * 潮拍活动列表
 */
public class ChaoPaiHuoDongEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String catid;
        private String title;
        private String thumb;
        /**
         * Start time is kept as raw text; any date parsing or formatting is left to the caller.
         */
        private String start_time;
        private String address;
        /**
         * State is an uninterpreted string whose meaning this class does not define.
         */
        private String state;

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

        public String getStart_time() {
            return start_time;
        }

        public String getAddress() {
            return address;
        }

        public String getState() {
            return state;
        }
    }
}
