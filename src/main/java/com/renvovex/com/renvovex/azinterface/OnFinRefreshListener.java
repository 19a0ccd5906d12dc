/*
 * Callback whose onDelete method passes a type and a tokenId, both as ints.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 文档管理备份回调接口
 */
public interface OnFinRefreshListener {
    void onDelete(int type, int tokenId);
}
