/*
 * Callback that passes a single int id.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 便签的跳转
 */
public interface OnStickClickListener {
    void onStick(int id);
}
