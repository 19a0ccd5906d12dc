/*
 * Callback that receives the selected position as an int.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 文档管理抽屉管理接口
 */
public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
