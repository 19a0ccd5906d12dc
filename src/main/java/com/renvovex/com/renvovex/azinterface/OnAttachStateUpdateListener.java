package com.renvovex.com.renvovex.azinterface;

/**
 * @describe：附件的删除和重命名接口
 */
public interface OnAttachStateUpdateListener {
    //type=0时为删除，type=1时为重命名
    void OnClick(int type,String filePath);
}
