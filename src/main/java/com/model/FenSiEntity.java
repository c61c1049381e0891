/*
 * Holds a list of follower entries, each with avatar, nickname and a registration date already
 * formatted as text.
 */
package com.model;

import java.util.List;

/**
 * 我的粉丝
 */
public class FenSiEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String nickname;
        /**
         * Preformatted string; no date parsing happens in this class.
         */
        private String regdate_format;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRegdate_format() {
            return regdate_format;
        }
    }
}
