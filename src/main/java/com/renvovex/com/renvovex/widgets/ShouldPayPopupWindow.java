/*
 * Right-top popup preset with two fixed entries, settlement details and settlement history; the
 * choice goes to the listener.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;

import com.renvovex.com.renvovex.azinterface.OnDocDeleteListener;

/**
 * 应付款详情右上角菜单：1 结算明细，2 结算历史
 */
public class ShouldPayPopupWindow extends RightTopPopWindow {

    public ShouldPayPopupWindow(Context context, OnDocDeleteListener listener) {
        super(context, listener, "结算明细", "结算历史", 0);
    }
}
