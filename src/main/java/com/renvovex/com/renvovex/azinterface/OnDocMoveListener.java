/*
 * Callback with an untyped Object payload and an int flag; implementers must cast the object
 * themselves.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 文档管理移动日迁②监听
 */
public interface OnDocMoveListener {
    void onDocMove(Object object,int flag);
}
