package com.renvovex.com.renvovex.azinterface;

/**
 * @describe：分析弹窗关闭监听
 */
public interface OnDismissListener {
    //回调回来的数据
    void onDismiss(Object object);
}
