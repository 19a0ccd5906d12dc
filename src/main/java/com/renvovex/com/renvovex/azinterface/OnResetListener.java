/*
 * No-argument callback that signals a reset.
 */
package com.renvovex.com.renvovex.azinterface;

public interface OnResetListener {
    void onReset();
}
