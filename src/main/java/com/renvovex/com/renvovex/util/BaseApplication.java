/*
 * Keeps a static reference to the running Application, set in onCreate; getInstance returns null
 * before then.
 */
package com.renvovex.com.renvovex.util;

import android.app.Application;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance(){
        return instance;
    }
}
