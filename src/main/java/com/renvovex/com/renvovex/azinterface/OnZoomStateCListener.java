package com.renvovex.com.renvovex.azinterface;

/**
 * @describe：放大缩小按钮的监听
 */
public interface OnZoomStateCListener {
    //按钮出现的时候
    void onAppeard();
    //按钮消失的时候
    void onDismiss();
}
