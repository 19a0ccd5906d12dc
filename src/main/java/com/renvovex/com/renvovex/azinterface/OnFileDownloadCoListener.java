/*
 * Completion callback that receives its result as an android.net.Uri.
 */
package com.renvovex.com.renvovex.azinterface;

import android.net.Uri;

/**
 * @describe：数据监控文件下载成功回调
 */
public interface OnFileDownloadCoListener {
    void onCompleted(Uri uri);
}
