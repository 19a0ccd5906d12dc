/*
 * Parameterless callback, so implementers must supply any context themselves.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 创建成本
 */
public interface OnCreateCostListener {
    void onCreate();
}
