// Stand-in for the CollectLog crash-log collector: collects nothing here.
package com.dreamlive.cn.clog;

import android.app.Application;

public class CollectLog {
    private static final CollectLog INSTANCE = new CollectLog();

    public static CollectLog getInstance() { return INSTANCE; }

    public void init(Application application) {
    }
}
