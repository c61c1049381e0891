/*
 * Mutable holder for one image address, set and read through its single setter and getter.
 */
package com.model;

/**
 * 图片详情参数（图片地址）
 */
public class PicEntity {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
