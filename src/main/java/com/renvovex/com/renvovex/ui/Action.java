/*
 * Callback with a single no-argument onAction method to run an operation.
 */
package com.renvovex.com.renvovex.ui;

/**
 * @Description: 操作接口
 */
public interface Action {
    void onAction();

}
