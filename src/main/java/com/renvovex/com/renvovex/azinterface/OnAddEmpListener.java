/*
 * Parameterless click callback, so implementers must read any state they need themselves.
 */
package com.renvovex.com.renvovex.azinterface;

public interface OnAddEmpListener {
    void onClick();
}
