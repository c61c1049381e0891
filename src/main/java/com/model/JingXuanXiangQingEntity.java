/*
 * Holds one merchant detail record: descriptive text, renjun and recommend values, a like count,
 * and three nested lists for images, coupons and shops. Every value is a string read through
 * getters, except like_count, which also has a setter so a caller can replace it in place after
 * the object is filled. Coupon and shop entries are reached only through DataBean's lists.
 */
package com.model;

import java.util.List;

/**
 * 精选商家详情
 */
public class JingXuanXiangQingEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String thumb;
        private String share_thumb;
        private String description;
        private String url;
        private String content;
        private String renjun;
        private String recommend;
        private String like_count;
        private List<ImageBean> image;
        private List<CouponListBean> coupon_list;
        private List<ShopListBean> shop_list;

        public String getTitle() {
            return title;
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

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public String getRenjun() {
            return renjun;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getLike_count() {
            return like_count;
        }

        /**
         * Only mutator on this model; the value is stored as given with no parsing, so passing
         * String.valueOf(5 + 1) stores "6".
         */
        public void setLike_count(String like_count) {
            this.like_count = like_count;
        }

        public List<ImageBean> getImage() {
            return image;
        }

        public List<CouponListBean> getCoupon_list() {
            return coupon_list;
        }

        public List<ShopListBean> getShop_list() {
            return shop_list;
        }

        public static class ImageBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * Coupon entries carry ids, titles, thumbnail, price, amount, sold and availability time
         * both raw and formatted, all as strings; amount and sold need parsing before numeric use.
         */
        public static class CouponListBean {
            private String couponid;
            private String typeid;
            private String title;
            private String subtitle;
            private String thumb;
            private String price;
            private String amount;
            private String sold;
            /**
             * Raw and formatted availability times sit side by side; this class does not derive
             * one from the other.
             */
            private String available_time;
            private String available_time_format;

            public String getCouponid() {
                return couponid;
            }

            public String getTypeid() {
                return typeid;
            }

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getThumb() {
                return thumb;
            }

            public String getPrice() {
                return price;
            }

            public String getAmount() {
                return amount;
            }

            public String getSold() {
                return sold;
            }

            public String getAvailable_time() {
                return available_time;
            }

            public String getAvailable_time_format() {
                return available_time_format;
            }
        }

        /**
         * Each shop entry holds name, address, telephone and coordinates as strings.
         */
        public static class ShopListBean {
            private String shop_name;
            private String adress;
            private String tel;
            /**
             * Latitude and longitude are strings; Double.parseDouble("31.23") gives 31.23, and a
             * null value throws NullPointerException.
             */
            private String lat;
            private String lng;

            public String getShop_name() {
                return shop_name;
            }

            public String getAdress() {
                return adress;
            }

            public String getTel() {
                return tel;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }
}
