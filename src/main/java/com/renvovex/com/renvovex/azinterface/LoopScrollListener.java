/*
 * Callback that receives the index of the selected item as an int.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 循环滚动接口
 */
public interface LoopScrollListener {
    void onItemSelect(int index);
}
