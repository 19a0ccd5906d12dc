/*
 * Callback that passes a type followed by three ids, oneId, twoId and threeId.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 文档管理移动日迁②改变对话框
 */
public interface OnDocMove2Listener {
    void onClick(int type, int oneId, int twoId, int threeId);
}
