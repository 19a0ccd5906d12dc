/*
 * Delete callback that gives the record's siid and its list position.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 入库删除接口
 */
public interface OnOrderDelListener {
    void onDelete(int siid, int position);
}
