/*
 * Callback that receives a truePosition and a fileLevel, both as ints.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 文档管理移动文件夹真实位置监听
 */
public interface OnDocFileMoveListener {
    void onClick(int truePosition,int fileLevel);
}
