package com.renvovex.com.renvovex.azinterface;

/**
 * @describe：多功能监听
 */
public interface OnItemClickListener {
    //回调回来的数据
    void onItemClick(Object object);
}
