/*
 * Holds a list of sale entries, each with avatar, nickname and an addtimes string; all are
 * read-only and unparsed.
 */
package com.model;

import java.util.List;

/**
 * 我的销售
 */
public class SalesEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String nickname;
        private String addtimes;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAddtimes() {
            return addtimes;
        }
    }
}
