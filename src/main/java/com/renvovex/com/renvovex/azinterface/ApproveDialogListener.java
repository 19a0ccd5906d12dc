/*
 * Callback that adds a checked-state notification to the single-string onClick inherited from
 * OnAddressClickListener, so implementers must provide both methods.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 审批滚动确认接口
 */
public interface ApproveDialogListener extends OnAddressClickListener {
    void onCheckedChanged(boolean isChecked);
}
