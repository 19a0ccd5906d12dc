package com.renvovex.com.renvovex.azinterface;

/**
 * @describe：下载更新的接口
 */
public interface OnKnowDlUpListener {
    //下载失败
    void onFailed();
    //开始下载
    void onStartDownload();
    //下载更新的接口
    void onUpdatePro(int count);
    //下载成功
    void onSuccess(int t);
}
