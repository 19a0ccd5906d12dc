/*
 * Selection callback that passes an int id and its code string.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 项目选择插件
 */
public interface OnProjectChoListener {
    void onClick(int id, String code);
}
