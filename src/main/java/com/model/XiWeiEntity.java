/*
 * Wraps a data list of DataBean rows whose eight values are all strings: ids, num, state, title,
 * start_time_format, address and thumb. Only getters are offered, so each value stays as received.
 */
package com.model;

import java.util.List;

/**
 * 我的席位
 */
public class XiWeiEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String catid;
        private String num;
        private String state;
        private String title;
        /**
         * Kept as a string; nothing here parses a time from it.
         */
        private String start_time_format;
        private String address;
        private String thumb;

        public String getId() {
            return id;
        }

        public String getCatid() {
            return catid;
        }

        public String getNum() {
            return num;
        }

        public String getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public String getStart_time_format() {
            return start_time_format;
        }

        public String getAddress() {
            return address;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
