/*
 * Callback that carries only the int position of the affected item, not its id.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 文档管理删除,重命名回调接口
 */
public interface OnDocDeleteListener {
    void onDelete(int position);
}
