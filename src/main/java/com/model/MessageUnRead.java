/*
 * Pairs an error code with a data object whose num string holds the count; parse it before
 * comparing numerically.
 */
package com.model;

/**
 * 未读消息
 */
public class MessageUnRead {
    private String errcode;
    private DataBean data;

    public String getErrcode() {
        return errcode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String num;

        public String getNum() {
            return num;
        }
    }
}
