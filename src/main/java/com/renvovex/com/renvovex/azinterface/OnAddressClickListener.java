/*
 * Click callback that passes a user id string; ApproveDialogListener extends it.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 清空选人界面接口
 */
public interface OnAddressClickListener {
    void onClick(String userId);
}
