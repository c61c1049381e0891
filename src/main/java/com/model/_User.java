/*
 * Realm user record holding the account name, password, avatar and session token. The no-argument
 * constructor, which Realm needs, leaves every field null. The other two constructors set either
 * the credentials or only objectId.
 */
package com.model;

import com.base.BaseBean;

import io.realm.RealmObject;

/**
 * 用户记录
 */

public class _User extends RealmObject implements BaseBean {

    public String objectId;

    //账户
    public String username;

    //密码
    public String password;

    //头像
    public String face;


    public String sessionToken;

    public _User(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public _User(String objectId) {
        this.objectId = objectId;
    }

    public _User() {
    }

    @Override
    public String getObjectId() {
        return objectId;
    }
}
