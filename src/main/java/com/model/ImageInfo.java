/*
 * Realm-stored post record holding text, author, image, title, type and creation time, all kept as
 * strings. objectId is the primary key returned by getObjectId, and type carries the QueryKey
 * annotation.
 */
package com.model;

import com.app.annotation.apt.QueryKey;
import com.base.BaseBean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ImageInfo extends RealmObject implements BaseBean {
    /**
     * 主内容
     */
    public String article;

    /**
     * 作者
     */
    public String author;

    /**
     * 图片
     */
    public String image;

    /**
     * 标题
     */
    public String title;

    /**
     * 类型
     */
    @QueryKey
    public String type;

    /**
     * 唯一标示
     */
    @PrimaryKey
    public String objectId;

    /**
     * 创建时间
     */
    public String createdAt;


    @Override
    public String getObjectId() {
        return objectId;
    }
}
