/*
 * Selection callback that carries an int id, a code string and an int status.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 商机选择接口
 */
public interface OnBusiChoListener {
    void onClick(int id, String code, int status);
}
