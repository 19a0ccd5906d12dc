/*
 * Paired callbacks that add or cancel focus for an item identified by its index.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * @describe：定位改变的监听接口
 */
public interface OnLiveFocusChangedListener {
    void addFocus(int index);
    void cancelFocus(int index);
}
