/*
 * Realm-stored comment record linking a post (ImageInfo), the comment text and its author (_User).
 * objectId is the Realm primary key and is also what getObjectId returns for BaseBean.
 */
package com.model;

import com.base.BaseBean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CommentInfo extends RealmObject implements BaseBean{

    /**
     * 帖子
     */
    public ImageInfo article;

    /**
     * 评论内容
     */
    public String content;

    /**
     * 作者
     */
    public _User creater;

    @PrimaryKey
    public String objectId;

    @Override
    public String getObjectId() {
        return objectId;
    }
}
