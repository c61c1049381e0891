/*
 * Wraps one data object holding a single content string, reached as getData().getContent().
 */
package com.model;

/**
 * 黑精币说明页
 */
public class GetHeiJingBiEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
