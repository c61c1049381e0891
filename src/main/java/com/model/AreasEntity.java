/*
 * Area list response: each entry carries areaid, name and joinname as strings. There are no
 * setters, so the fields are only read here.
 */
package com.model;

import java.util.List;

/**
 * 地区列表
 */
public class AreasEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String areaid;
        private String name;
        private String joinname;

        public String getAreaid() {
            return areaid;
        }

        public String getName() {
            return name;
        }

        public String getJoinname() {
            return joinname;
        }
    }
}
