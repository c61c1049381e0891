/*
 * Area search result: a list of entries, each pairing areaid with joinname, and both are kept as
 * strings.
 */
package com.model;

import java.util.List;

/**
 * 地区搜索
 */
public class AreaSearchEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String areaid;
        private String joinname;

        public String getAreaid() {
            return areaid;
        }

        public String getJoinname() {
            return joinname;
        }
    }
}
