/*
 * Launches other installed apps from any Context. It can start either a named component with an
 * optional string extra or a package's launcher intent. Both paths set FLAG_ACTIVITY_NEW_TASK so a
 * non-Activity context can start them. Failures end in a toast or a printed stack trace rather
 * than a thrown exception.
 */
package com.base.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * APP工具  启动
 */

public class AppUtils {
    private static final String help_set_pack="cn.abc.help";
    private static final String help_set_name="cn.abc.help.MainActivity";

    /**
     * Instance field that no method in this class reads or writes; all members used here are
     * static.
     */
    private ComponentName help_set;


    /**
     * A null componentName does nothing. The install check only shows a toast, and the launch step
     * below still runs. Any failure in that launch is printed and swallowed.
     */
    public  static  void startApp(Context context,ComponentName componentName,String info){
        if (componentName != null) {
            try {
                PackageManager manager = context.getPackageManager();
                manager.getPackageInfo(componentName.getPackageName(), 0);
                // 通过包名判断App是否已经安装
            } catch (PackageManager.NameNotFoundException e) {
                ToastUtil.show("没有安装");
                e.printStackTrace();
            }
            try {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(componentName);
                if(info!=null) {
                    Bundle bundle = new Bundle();
                    // The optional info string reaches the target activity as a string extra under
                    // the key "flag".
                    bundle.putString("flag", info);
                    intent.putExtras(bundle);
                }
                context.startActivity(intent);
                // 打开其他应用的某个Activity
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static void startAPP(Context ctx,String appPackageName){
        try{
            // getLaunchIntentForPackage gives null when the package is missing or has no launcher
            // activity. The resulting NullPointerException lands in the catch and shows the toast.
            Intent intent=ctx.getPackageManager().getLaunchIntentForPackage(appPackageName);
            // NEW_TASK combined with CLEAR_TASK clears any existing task of that app before its
            // launcher activity starts.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ctx.startActivity(intent);
        }catch(Exception e){
            ToastUtil.show("请先安装精英点评APP");
        }
    }



}
