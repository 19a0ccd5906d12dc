/*
 * Dismissal callback that carries no data.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * @describe：弹窗关闭监听
 */
public interface OnPopDismissListener {
    void onDismiss();
}
