package com.renvovex.com.renvovex.azinterface;

/**
 * @describe：任务文件夹多功能点击监听
 */
public interface OnProFileClickListener<T> {
    //传递回来的参数
    void onClick(T t,int num);
}
