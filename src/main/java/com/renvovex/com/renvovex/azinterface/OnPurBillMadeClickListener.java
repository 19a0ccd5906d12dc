/*
 * Two callbacks: onChoCount reports a count, and onChoose signals a choice with no data.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * @describe：采购合同构建界面监听
 */
public interface OnPurBillMadeClickListener {
    void onChoCount(int count);

    void onChoose();
}
