/*
 * Holds a list of reward entries, each with a type, an addtimes string and a reward amount already
 * formatted as text.
 */
package com.model;

import java.util.List;

/**
 * 我的奖励
 */
public class JiangLiEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        /**
         * Time is a raw string; nothing here parses it.
         */
        private String addtimes;
        private String reward_format;

        public String getType() {
            return type;
        }

        public String getAddtimes() {
            return addtimes;
        }

        public String getReward_format() {
            return reward_format;
        }
    }
}
