/*
 * Holds one article detail record: title, author, time, thumbnails, description, body, video, url
 * and counters as strings, plus a list of related articles. DataBean and RelationBean expose
 * getters only, so values are read exactly as delivered, with absent fields left null.
 */
package com.model;

import java.util.List;

/**
 * 精彩文章详情
 */
public class JingCaiWenXiangQingEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String author;
        /**
         * Input time is raw text; any date handling belongs to the caller.
         */
        private String inputtime;
        private String thumb;
        private String share_thumb;
        private String description;
        private String content;
        /**
         * Video is a plain string that is null when the payload omits it.
         */
        private String video;
        private String url;
        /**
         * Counters are strings; Integer.parseInt("3") yields 3, while null or non-numeric text
         * throws NumberFormatException.
         */
        private String hits_count;
        private String like_count;
        private String forward_count;
        private String is_like;
        /**
         * Related entries hold id, category id, title, author, thumbnail and hit count as strings;
         * the list itself may be null.
         */
        private List<RelationBean> relation;

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getInputtime() {
            return inputtime;
        }

        public String getThumb() {
            return thumb;
        }

        public String getShare_thumb() {
            return share_thumb;
        }

        public String getDescription() {
            return description;
        }

        public String getContent() {
            return content;
        }

        public String getVideo() {
            return video;
        }

        public String getUrl() {
            return url;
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

        public List<RelationBean> getRelation() {
            return relation;
        }

        public static class RelationBean {
            private String id;
            private String catid;
            private String title;
            private String author;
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

            public String getAuthor() {
                return author;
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
