/*
 * Delete callback with a string id and an int list position.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 商机删除接口
 */
public interface OnPlanDeleteListener {
    void onDelete(String id, int position);
}
