/*
 * Stores string and boolean settings by key in one private SharedPreferences file named
 * info_config. Every read and write opens that file through sp.
 */
package com.renvovex.com.renvovex.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的配置：账号、密码、头像等
 */
public class InfoConfig {
    private static final String NAME = "info_config";

    private static SharedPreferences sp(Context context) {
        // Any Context works, since the file is resolved from its application context.
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setData(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following
        // getData already sees the value.
        sp(context).edit().putString(key, value).apply();
    }

    public static void setData(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static String getData(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    /**
     * Missing boolean keys read as false.
     */
    public static boolean getData(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }
}
