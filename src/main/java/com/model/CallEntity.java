/*
 * Serializable request parameters for phone login. They are the fixed m and c values plus the
 * action a, the mobile number and the verification code, which the constructor fills through the
 * setters in that order.
 */
package com.model;

import java.io.Serializable;

/**
 * 手机登陆
 */

public class CallEntity implements Serializable {

    //api
    public String m = "api";
    //member
    public String c = "member";
    public String a;
    public String mobile;//注册手机
    public String code;//注册验证码

    /**
     * The first argument becomes the action field a, so a caller passes the action name there
     * rather than a login name.
     */
    public CallEntity(String login, String mobile, String code) {
        setA(login);
        setMobile(mobile);
        setCode(code);
    }

    public String getA() {
        return a;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCode() {
        return code;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
