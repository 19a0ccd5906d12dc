/*
 * Click callback that passes a single int position.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 文档管理刷新
 */
public interface OnDocRefreshListener {
    void onClick(int position);
}
