/*
 * Keeps one app-wide SharedPreferences file in a static field, taken from the application context
 * so no Activity is held. Every getter and setter goes through that field. Calling init again
 * switches all later reads and writes to another file.
 */
package com.renvovex.com.renvovex.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写，使用前先 init 指定文件名
 */
public class SharedPreferencesMgr {
    /**
     * Null until init runs, so any get or set before that throws NullPointerException.
     */
    private static SharedPreferences sp;

    public static void init(Context context, String name) {
        sp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public static void setInt(String key, int value) {
        // apply writes to disk asynchronously, but a following get already sees the new value.
        sp.edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void setString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
