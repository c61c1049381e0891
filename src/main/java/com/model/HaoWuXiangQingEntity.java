/*
 * Holds one goods detail record: identity, text, price and stock, the is_heijingbi flag, a goods
 * link, counters, a list of images and a list of related items. ImageBean and RelationBean are
 * reached only through DataBean's lists, and every value is a string exposed through getters
 * alone, so nothing is parsed or checked here.
 */
package com.model;

import java.util.List;

/**
 * 好物详情
 */
public class HaoWuXiangQingEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String catid;
        private String title;
        private String share_thumb;
        private String description;
        private String url;
        private String content;
        /**
         * Price and stock are strings; converting them, for example new BigDecimal("9.90"), is
         * left to the caller and fails on non-numeric text.
         */
        private String price;
        private String stock;
        /**
         * Flag kept as raw text; this class does not define which values count as true.
         */
        private String is_heijingbi;
        private String goods_url;
        private String hits_count;
        private String like_count;
        private String forward_count;
        private String is_like;
        private List<ImageBean> image;
        /**
         * Each related entry holds id, category id, title, thumbnail and hit count as strings; the
         * list is null when the payload omits it.
         */
        private List<RelationBean> relation;

        public String getId() {
            return id;
        }

        public String getCatid() {
            return catid;
        }

        public String getTitle() {
            return title;
        }

        public String getShare_thumb() {
            return share_thumb;
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public String getPrice() {
            return price;
        }

        public String getStock() {
            return stock;
        }

        public String getIs_heijingbi() {
            return is_heijingbi;
        }

        public String getGoods_url() {
            return goods_url;
        }

        public String getHits_count() {
            return hits_count;
        }

        public String getLike_count() {
            return like_count;
        }

        public String getForward_count() {
            return forward_count;
        }

        public String getIs_like() {
            return is_like;
        }

        public List<ImageBean> getImage() {
            return image;
        }

        public List<RelationBean> getRelation() {
            return relation;
        }

        public static class ImageBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class RelationBean {
            private String id;
            private String catid;
            private String title;
            private String thumb;
            private String hits_count;

            public String getId() {
                return id;
            }

            public String getCatid() {
                return catid;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public String getHits_count() {
                return hits_count;
            }
        }
    }
}
