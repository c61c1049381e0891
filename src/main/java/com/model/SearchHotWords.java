/*
 * Pairs an errmsg string with a list of hot-word entries, each holding only a name; the list is
 * null when omitted.
 */
package com.model;

import java.util.List;

/**
 * 搜索热词：errmsg 为 "success" 表示成功
 */
public class SearchHotWords {
    private String errmsg;
    private List<DataBean> data;

    public String getErrmsg() {
        return errmsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
