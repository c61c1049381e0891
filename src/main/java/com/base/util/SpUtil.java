/*
 * Stores app settings in the default SharedPreferences through static getters and setters. init
 * must run once with a Context before any other method, since each one reads the shared prefs
 * field. Setters use commit(), so each write reaches storage before the method returns, and
 * setNight also asks a BaseActivity to reload. A few static fields hold values in memory only and
 * are never saved.
 */
package com.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.base.BaseActivity;
import com.google.gson.Gson;
import com.model.UserEntity;

public class SpUtil {

    /**
     * Null until init runs; any getter or setter called earlier throws NullPointerException.
     */
    static SharedPreferences prefs;

    public static String getDataByKey(String key){
        // A missing key returns an empty string, not null.
        return prefs.getString(key,"");
    }

    public static void init(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean isNight() {
        return prefs.getBoolean("isNight", false);
    }

    public static void setNight(Context context, boolean isNight) {
        prefs.edit().putBoolean("isNight", isNight).commit();
        // The reload happens only after the commit, so the activity reads the new night flag.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).reload();
        }
    }
    //是否第一次安装 0是第一次安装   1不是
    public static String getFirstInstallTag() {
        return prefs.getString("firstinstall", "0");
    }

    //是否第一次安装 0是第一次安装   1不是
    public static void setFirstInstallTag(String tag) {
        prefs.edit().putString("firstinstall", tag).commit();
    }
    public static String getQiPao() {
        return prefs.getString("qipao", "0");
    }

    //是否第一次显示气泡 0是第一次安装   1不是
    public static void setQipao(String tag) {
        prefs.edit().putString("qipao", tag).commit();
    }

    //首页换站点  1是代表没变    传服务器的时候定义站点ID
    public static String getZhandian() {
        return prefs.getString("zhandian", "1");
    }

    //首页换站点 更改站点ID
    public static void setZhandian(String tag) {
        prefs.edit().putString("zhandian", tag).commit();
    }

    //首页换站点  1是代表没变    传服务器的时候定义站点ID
    public static String getTag(String userid) {
        // The key is built per user, so userid "42" reads "42_zhandiantag". Each user keeps a
        // separate value, defaulting to "1".
        return prefs.getString(userid+"_zhandiantag", "1");
    }

    //首页换站点 更改站点ID
    public static void setTag(String userid,String tag) {
        prefs.edit().putString(userid+"_zhandiantag", tag).commit();
    }



    //站点名
    public static String getZhandian_name() {
        return prefs.getString("zhandianname", "南昌");
    }
    //站点名
    public static void setZhandian_name(String tag) {
        prefs.edit().putString("zhandianname", tag).commit();
    }
    //更换定位之前的 维度经度
    public static String lat="28.668372";
    public static String lng="115.894046";


    public static UserEntity getUser() { //获取userentity
        // When no user has been stored, Gson's fromJson on an empty string returns null, so
        // callers must handle null.
        return new Gson().fromJson(prefs.getString("user", ""), UserEntity.class);
    }

    public static void setUser(UserEntity data) {
        // The whole entity is saved as one JSON string under "user" and replaces any earlier
        // value.
        prefs.edit().putString("user", new Gson().toJson(data)).commit();
    }

    public static Boolean getMessage() {
        return prefs.getBoolean("message", false);
    }

    public static void setMessage(Boolean bol) {
        prefs.edit().putBoolean("message", bol).commit();
    }
    //跳转报名表单的  缓存
    public static String pinglunIcon = "";
    /**
     * Plain static field, kept only for the life of the process and not written to prefs.
     */
    public static String  pinglunTitle = "";  //文章标题

}
