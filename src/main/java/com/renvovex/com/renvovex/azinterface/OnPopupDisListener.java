/*
 * Dismissal callback that hands back two text strings.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 来自Popup弹窗回调接口
 */
public interface OnPopupDisListener {
    void onDismiss(String text1, String text2);
}
