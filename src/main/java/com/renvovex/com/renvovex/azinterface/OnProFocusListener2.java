/*
 * Click callback that passes a type and a position, both as ints.
 */
package com.renvovex.com.renvovex.azinterface;

public interface OnProFocusListener2 {
    void onClick(int type, int pos);
}
