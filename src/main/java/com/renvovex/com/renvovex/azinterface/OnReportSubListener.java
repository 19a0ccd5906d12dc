/*
 * Click callback that passes an int v and a string id.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 报表实现接口
 */
public interface OnReportSubListener {
    void onClick(int v, String id);
}
