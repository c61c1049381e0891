/*
 * Wraps one data object with a title and a content string, reached through getData(); both stay
 * null if the payload omits them.
 */
package com.model;

/**
 * 黑精卡特权介绍页
 */
public class HeiJingJieShaoEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
