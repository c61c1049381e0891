/*
 * Realm-stored message reply linking a creator and a receiver _User, the id of the message it
 * belongs to, and its text. objectId is the primary key and is returned by getObjectId.
 */
package com.model;

import com.base.BaseBean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 消息记录回复
 */

public class MessageInfo extends RealmObject implements BaseBean {

    /**
     * 创建人
     */
    public _User creater;
    /**
     * 目的地人
     */
    public _User receiver;

    /**
     * 所属消息
     */
    public String uId;

    /**
     * 内容
     */
    public String message;

    @PrimaryKey
    public String objectId;

    @Override
    public String getObjectId() {
        return objectId;
    }
}
