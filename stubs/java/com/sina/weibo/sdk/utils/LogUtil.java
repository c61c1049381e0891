// Stand-in for Weibo SDK's com.sina.weibo.sdk.utils.LogUtil.
package com.sina.weibo.sdk.utils;

import android.util.Log;

/**
 * The SDK's logger.
 */
public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
