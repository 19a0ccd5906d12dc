/*
 * Delete callback with three ints: type, position and mtrlType.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 采购材料删除接口
 */
public interface OnPurMtrlDeleteListener {
    void onDelete(int type, int position, int mtrlType);
}
