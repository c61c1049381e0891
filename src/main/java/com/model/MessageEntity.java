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
    }
}
