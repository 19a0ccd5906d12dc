/*
 * Keeps one process-wide stack of the activities registered with it, so they can be finished one
 * at a time or all together. Activities are held by strong reference until they are removed, so
 * each one added should later leave through finishCurrentActivity or finishAllActivity.
 */
package com.renvovex.com.renvovex.util;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * Activity 栈管理
 */
public class ActivityManager {
    private static ActivityManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    /**
     * Creates the single instance on first use; synchronized so two threads cannot each create
     * one.
     */
    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 结束当前（传入的）Activity
     */
    public void finishCurrentActivity(Context context) {
        // A context that is not an Activity is ignored: nothing is removed and nothing is
        // finished.
        if (context instanceof Activity) {
            activityStack.remove(context);
            ((Activity) context).finish();
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            // Activities that are already finishing are skipped, but the clear below still drops
            // them.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
