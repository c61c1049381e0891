/*
 * Reads, writes and removes strings in the context's default shared preferences.
 */
package com.base.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Plain string preferences, in the app's default preferences (the same file SpUtil uses).
 */
public class SPUtils {

    public static void putString(String key, String value, Context context) {
        // commit() writes synchronously and blocks until the value is stored.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
    }

    public static String getString(String key, String defValue, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    public static void remove(String key, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).commit();
    }
}
