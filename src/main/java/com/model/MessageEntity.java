/*
 * Holds a list of message entries, each with title, content and an input time string; nothing here
 * parses or orders them.
 */
package com.model;

import java.util.List;

/**
 * 我的消息
 */
public class MessageEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String inputtime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getInputtime() {
            return inputtime;
        }
    }
}
