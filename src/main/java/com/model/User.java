/*
 * Keeps the current user's session in static fields, so all callers share one copy for the life of
 * the process. The setInfo overloads, changeInfo and the setters fill these fields, and clear
 * resets the profile fields before wiping the stored credentials. Password, WeChat and QQ login
 * data are persisted through SPUtils. Each save method first calls clearSPutil, so at most one
 * login kind stays stored at a time. The avatar URL is stored under a key built from the user id,
 * so it must be set and read after the id is set.
 */
package com.model;

import com.App;
import com.base.util.SPUtils;

import okio.ByteString;

/**
 * 当前用户信息
 */
public class User {

    /**
     * 用户id
     */
    private static String id = "";
    /**
     * 用户编号
     */
    private static String userNo = "";
    /**
     * 用户名
     */
    private static String name = "";
    /**
     * 所属公司
     */
    private static String companyName = "";
    /**
     * 邮箱
     */
    private static String email = "";


    /**
     * This field is public and callers may write it directly; clear resets it to false.
     */
    public static boolean hasPackage = false;

    /**
     * 昵称
     */
    private static String nickName = "";

    /**
     * 未读消息数量
     */
    private static int unReadNum = 0;

    private static String teamChame = "";

    private static int roleType = 0;

    /**
     * 是否需要加载员工信息
     */
    private static boolean needLoadStaffInfo = false;

    public static String getUserNo() {
        return userNo;
    }

    public static void setUserNo(String userNo) {
        User.userNo = userNo;
    }

    public static void changeInfo(String companyName, String email) {
        User.companyName = companyName;
        User.email = email;

    }

    /**
     * The two- and three-argument overloads leave every other field as it was. Only the
     * six-argument overload also sets teamChame, email and userNo.
     */
    public static void setInfo(String userId, String userName) {
        User.id = userId;
        User.name = userName;
    }

    public static void setInfo(String userId, String userName, String companyName) {
        User.id = userId;
        User.name = userName;
        User.companyName = companyName;

    }

    public static void setInfo(String userId, String userName, String companyName, String teamChame, String email, String userNo) {
        User.id = userId;
        User.name = userName;
        User.companyName = companyName;
        User.teamChame = teamChame;
        User.email = email;
        User.userNo = userNo;

    }

    /**
     * The in-memory WeChat and QQ fields are not reset here; clearSPutil only removes their stored
     * copies.
     */
    public static void clear() {
        User.id = "";
        User.name = "";
        User.companyName = "";
        User.hasPackage = false;
        User.email = "";
        User.nickName = "";
        User.unReadNum = 0;
        User.teamChame = "";
        User.userNo = "";

        User.needLoadStaffInfo = false;
        User.roleType = 0;
        clearSPutil();

    }

    public static String getId() {
        return id;
    }

    public static String getName() {
        return name;
    }

    public static String getCompanyName() {
        return companyName;
    }

    public static String getEmail() {
        return email;
    }

    public static String getNickName() {
        return nickName;
    }

    public static int getUnReadNum() {
        return unReadNum;
    }

    public static String getUnreadNumStr() {
        // Caps the badge text: 100 gives "99+", 42 gives "42", and values of 99 or less print as
        // they are.
        return unReadNum > 99 ? "99+" : unReadNum + "";
    }

    public static void setNiceName(String nicename) {
        User.nickName = nicename;

    }

    public static void setUnReadNum(int unReadNum) {
        User.unReadNum = unReadNum;

    }

    public static boolean isNeedLoadStaffInfo() {
        return needLoadStaffInfo;
    }

    public static void setNeedLoadStaffInfo(boolean needLoadStaffInfo) {
        User.needLoadStaffInfo = needLoadStaffInfo;
    }

    public static int getRoleType() {
        return roleType;
    }

    public static void setRoleType(int roleType) {
        User.roleType = roleType;
    }

    public static void setHeadUrl(String headUrl) {
        // The key is the current id followed by a fixed suffix, so each user id gets its own
        // stored avatar. The getter must see the same id as the setter.
        SPUtils.putString(getId() + "头像地址", headUrl, App.getContext());
    }

    public static String getHeadUrl() {
        return SPUtils.getString(getId() + "头像地址", "", App.getContext());
    }

    public static String getTeamChame() {
        return teamChame;
    }

    private static String wxunionId = "";
    private static String wxuserInfo = "";

    public static String getWxunionId() {
        return wxunionId;
    }

    public static String getWxuserInfo() {
        return wxuserInfo;
    }

    /**
     * Only the in-memory values change here; saveWxinfo has to be called to persist them.
     */
    public static void initWxinfo(String wxunionId, String wxuserInfo) {
        User.wxunionId = wxunionId;
        User.wxuserInfo = wxuserInfo;
    }


    private static String qqUnionId = "";
    private static String qqUserInfo = "";

    public static void initQqinfo(String QqunionId, String QquserInfo) {
        User.qqUnionId = QqunionId;
        User.qqUserInfo = QquserInfo;
    }

    public static void setQqUnionId(String qqUnionId) {
        User.qqUnionId = qqUnionId;
    }

    public static void setQqUserInfo(String qqUserInfo) {
        User.qqUserInfo = qqUserInfo;
    }

    public static String getQqUnionId() {
        return qqUnionId;
    }

    public static String getQqUserInfo() {
        return qqUserInfo;
    }

    /**
     * Clearing first removes any stored password-login and QQ keys before the WeChat pair is
     * written.
     */
    public static void saveWxinfo() {
        clearSPutil();
        SPUtils.putString("wxunionId", wxunionId, App.getContext());
        SPUtils.putString("wxuserInfo", wxuserInfo, App.getContext());
    }

    /**
     * Clearing first removes any stored password-login and WeChat keys before the QQ pair is
     * written.
     */
    public static void saveQqinfo() {
        clearSPutil();
        SPUtils.putString("qqUnionId", qqUnionId, App.getContext());
        SPUtils.putString("qqUserInfo", qqUserInfo, App.getContext());
    }

    /**
     * Clearing first drops any stored WeChat or QQ identity, so the stored login kind becomes
     * password login.
     */
    public static void saveLoginInfo(String loginName, String loginPwd) {
        clearSPutil();
        SPUtils.putString("loginName", loginName, App.getContext());
        // Only the password's SHA-256 digest is kept, never the password itself.
        SPUtils.putString("loginPwd", ByteString.encodeUtf8(loginPwd).sha256().hex(), App.getContext());
    }


    /**
     * Removes all six persisted login keys. It leaves the in-memory statics and the per-id avatar
     * entries untouched.
     */
    public static void clearSPutil() {
        SPUtils.remove("loginName", App.getContext());
        SPUtils.remove("loginPwd", App.getContext());

        SPUtils.remove("wxunionId", App.getContext());
        SPUtils.remove("wxuserInfo", App.getContext());

        SPUtils.remove("qqUnionId", App.getContext());
        SPUtils.remove("qqUserInfo", App.getContext());
    }

}
