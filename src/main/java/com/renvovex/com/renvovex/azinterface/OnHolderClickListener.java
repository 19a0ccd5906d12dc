/*
 * Parameterless click callback for implementers that need no data from the caller.
 */
package com.renvovex.com.renvovex.azinterface;

public interface OnHolderClickListener {
    void onClick();
}
