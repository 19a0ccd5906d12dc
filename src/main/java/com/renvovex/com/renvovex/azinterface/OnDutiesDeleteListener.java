/*
 * Callback that gives both the id and the list position of the item.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 删除岗位接口
 */
public interface OnDutiesDeleteListener {
    void onClick(int id, int position);
}
