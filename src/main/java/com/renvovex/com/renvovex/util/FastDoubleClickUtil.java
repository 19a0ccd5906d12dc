/*
 * Reports whether a click lands within 500 ms of the previous one with the same view id. It uses
 * one global timestamp and id shared by all callers under a class-wide lock.
 */
package com.renvovex.com.renvovex.util;

/**
 * 防止重复点击：同一控件 500ms 内的第二次点击视为重复
 */
public class FastDoubleClickUtil {
    private static final long INTERVAL = 500;
    private static long lastClickTime;
    private static int lastViewId = -1;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1);
    }

    public static synchronized boolean isFastDoubleClick(int viewId) {
        long time = System.currentTimeMillis();
        boolean fast = viewId == lastViewId && time - lastClickTime < INTERVAL;
        // Both fields update even on a reported repeat, so taps 400 ms apart keep being reported
        // as repeats.
        lastClickTime = time;
        lastViewId = viewId;
        return fast;
    }
}
