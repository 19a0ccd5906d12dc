/*
 * Same grouped adapter as MainWaitForPurAdapter, created with a null second argument.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;

/**
 * 采购：待采购计划（按项目分组，不带拒绝）
 */
public class MainWaitForPurchAdapter extends MainWaitForPurAdapter {

    public MainWaitForPurchAdapter(Activity context) {
        super(context, null);
    }
}
