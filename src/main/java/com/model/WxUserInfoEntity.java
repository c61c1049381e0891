/*
 * Holds three profile strings, nickname, headimgurl and unionid, each readable and writable, so an
 * instance can be filled from a reply or assembled field by field.
 */
package com.model;

/**
 * 微信用户信息
 */
public class WxUserInfoEntity {
    private String nickname;
    private String headimgurl;
    private String unionid;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
