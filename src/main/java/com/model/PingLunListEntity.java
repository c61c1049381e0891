/*
 * Holds a list of comment entries with username, avatar, content and a preformatted creation time;
 * the outer list has a setter, so a caller can replace it wholesale.
 */
package com.model;

import java.util.List;

/**
 * 评论列表
 */
public class PingLunListEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list reference as is; passing null clears it.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String username;
        private String avatar;
        private String content;
        private String creat_at_format;

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreat_at_format() {
            return creat_at_format;
        }
    }
}
