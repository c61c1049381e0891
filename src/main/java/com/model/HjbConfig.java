/*
 * Wraps one configuration object holding a single show_heijinbi string; its values are not
 * interpreted here.
 */
package com.model;

/**
 * 配置
 */
public class HjbConfig {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String show_heijinbi;

        public String getShow_heijinbi() {
            return show_heijinbi;
        }
    }
}
