/*
 * Response holder for a search: errmsg carries the outcome and data lists the matched items. Each
 * item offers only getters for three strings, an id, a catid and a title.
 */
package com.model;

import java.util.List;

/**
 * 搜索结果：errmsg 为 "success" 表示成功
 */
public class SearchResultsEntity {
    private String errmsg;
    private List<DataBean> data;

    public String getErrmsg() {
        return errmsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One search hit; its values stay the strings received.
     */
    public static class DataBean {
        private String id;
        private String catid;
        private String title;

        public String getId() {
            return id;
        }

        public String getCatid() {
            return catid;
        }

        public String getTitle() {
            return title;
        }
    }
}
