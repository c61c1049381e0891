/*
 * Pairs an error code string with a data object holding one image address; both are read-only and
 * null when absent.
 */
package com.model;

/**
 * 开机广告
 */
public class KaiJiGuangGaoEntity {
    private String errcode;
    private DataBean data;

    public String getErrcode() {
        return errcode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String imageurl;

        public String getImageurl() {
            return imageurl;
        }
    }
}
