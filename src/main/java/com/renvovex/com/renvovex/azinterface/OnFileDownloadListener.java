/*
 * Callback that carries an Object finishPath, an int fileId, a file name and a local path string.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 下载
 */
public interface OnFileDownloadListener {
    void onClick(Object finishPath, int fileId, String fileName, String localPath);
}
