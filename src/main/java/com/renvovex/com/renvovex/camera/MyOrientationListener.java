/*
 * Sorts raw sensor angles into four screen orientations while the UI stays locked to portrait. It
 * calls back the activity only when the bucket changes. The current bucket is kept in a static
 * field that starts at portrait, so it outlives any one listener.
 */
package com.renvovex.com.renvovex.camera;

import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/**
 * 监听手机方向（界面固定竖屏），方向变化时通知相机界面调整水印。
 * screenOrientation 取 ActivityInfo 的值：1 竖屏，9 反向竖屏，0 横屏（逆时针转），8 反向横屏（顺时针转）
 */
public class MyOrientationListener extends OrientationEventListener {
    public static int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private final CameraWaterMarkActivity activity;

    public MyOrientationListener(CameraWaterMarkActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // ORIENTATION_UNKNOWN (device lying flat) keeps the last bucket.
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        int newOrientation;
        // Each bucket spans 90 degrees centred on a right angle, for example 316 or 45 gives
        // portrait, 46 or 135 reverse landscape, 200 reverse portrait, and 300 landscape.
        if (orientation > 315 || orientation <= 45) {
            newOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (orientation <= 135) {
            newOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else if (orientation <= 225) {
            newOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
        } else {
            newOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        // Small jitter inside one bucket causes no callback; only a crossing such as 45 to 46
        // does.
        if (newOrientation != screenOrientation) {
            screenOrientation = newOrientation;
            activity.onOrientationChanged();
        }
    }
}
