/*
 * Two-method callback: one passes a tab index, and the other requests a refresh with no arguments.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 文档管理接口
 */
public interface OnItemClick {
    void onTabItemClick(int index);

    void onTabRefresh();
}
