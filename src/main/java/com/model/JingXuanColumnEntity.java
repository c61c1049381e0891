/*
 * Holds a list of column entries, each with category id, category name and style name strings;
 * same shape as the other column model but a separate type.
 */
package com.model;

import java.util.List;

/**
 * 精选栏目
 */
public class JingXuanColumnEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String catid;
        private String catname;
        private String stylename;

        public String getCatid() {
            return catid;
        }

        public String getCatname() {
            return catname;
        }

        public String getStylename() {
            return stylename;
        }
    }
}
