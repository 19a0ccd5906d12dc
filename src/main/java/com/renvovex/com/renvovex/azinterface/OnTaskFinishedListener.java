/*
 * Generic completion callback; its type parameter sets the type of result handed back.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * @describe：webService任务完成回调接口
 */
public interface OnTaskFinishedListener<T> {
    void onTaskFinished(T t);
}
