/*
 * Holds a list of sites, each pairing a siteid string with a display name; both are exposed
 * read-only through getters.
 */
package com.model;

import java.util.List;

/**
 * 站点城市列表
 */
public class CityListEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String siteid;
        private String name;

        public String getSiteid() {
            return siteid;
        }

        public String getName() {
            return name;
        }
    }
}
