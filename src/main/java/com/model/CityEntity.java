/*
 * Wraps one data object whose only value is a site name string, read through getData().getName().
 */
package com.model;

/**
 * 定位城市对应的站点
 */
public class CityEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
