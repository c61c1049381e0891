/*
 * Holds a login reply: errcode plus a DataBean of profile strings for the current user. A screen
 * that changes one field reads the stored entity, calls that field's setter and saves the whole
 * entity again, as PersonInfoActivity does for the avatar. Fields without setters keep whatever
 * the reply held.
 */
package com.model;

/**
 * 登录用户（SpUtil 以 JSON 保存）
 */
public class UserEntity {
    private String errcode;
    private DataBean data;

    public String getErrcode() {
        return errcode;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole profile while leaving errcode unchanged.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every value is kept as the string received, vip and isnew included, so callers compare text
     * rather than numbers; an absent field stays null.
     */
    public static class DataBean {
        private String userid;
        private String username;
        private String mobile;
        private String nickname;
        private String avatar;
        private String vip;
        private String cardnumber;
        private String heijingbi;
        private String reward;
        private String fans;
        private String sell;
        private String coupon;
        private String areaname;
        private String isnew;
        private boolean third;//本地标记：第三方登录

        public String getUserid() {
            return userid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public String getCardnumber() {
            return cardnumber;
        }

        public String getHeijingbi() {
            return heijingbi;
        }

        public String getReward() {
            return reward;
        }

        public String getFans() {
            return fans;
        }

        public String getSell() {
            return sell;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getIsnew() {
            return isnew;
        }

        public void setIsnew(String isnew) {
            this.isnew = isnew;
        }

        /**
         * third starts false and changes only through this setter.
         */
        public void setThird(boolean third) {
            this.third = third;
        }
    }
}
