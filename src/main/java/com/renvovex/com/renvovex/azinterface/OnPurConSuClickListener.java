/*
 * Paired select and cancel callbacks, each passing the row position and its
 * SuppliertBean.Suppliert item.
 */
package com.renvovex.com.renvovex.azinterface;

import com.renvovex.com.renvovex.bean.SuppliertBean;

/**
 * 合同界面供应商监听点击
 */
public interface OnPurConSuClickListener {
    void onSelect(int position, SuppliertBean.Suppliert suppliert);

    void onCancel(int position, SuppliertBean.Suppliert suppliert);
}
