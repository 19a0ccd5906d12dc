/*
 * Selection callback that passes a title, a siid and an int tag.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 合同变更中选择供应商接口
 */
public interface OnPlanSupplierChoListener {
    void onCho(String title,int siid, int tag);
}
