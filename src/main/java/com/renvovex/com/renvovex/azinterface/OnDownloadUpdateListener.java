/*
 * Update callback that carries an int id and status, a long stotal, and five strings such as
 * fileNa and filePath.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 下载管理器监听接口
 */
public interface OnDownloadUpdateListener {
    void onUpdate(int id, int status, String item_standard, String
            fileNa, String surl, long stotal, String filePath, String outer_name);
}
