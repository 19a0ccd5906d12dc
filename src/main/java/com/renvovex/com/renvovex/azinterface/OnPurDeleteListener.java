/*
 * Delete callback that takes a delete type string, a position and a contract operate type string.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 合同明细删除接口
 */
public interface OnPurDeleteListener {
    void onDelete(String delete_type, int position, String contract_operate_type);
}
