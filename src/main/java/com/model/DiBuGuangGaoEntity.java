/*
 * Holds a list of advertisement entries, each with image address, link address and name as
 * strings; same shape as the banner models but a separate type.
 */
package com.model;

import java.util.List;

/**
 * 文章页底部广告
 */
public class DiBuGuangGaoEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imageurl;
        private String linkurl;
        private String name;

        public String getImageurl() {
            return imageurl;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public String getName() {
            return name;
        }
    }
}
