/*
 * Callback that passes six values: sysProfile, an attachId string, siid, disId, proId and type.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 资料补充回调接口
 */
public interface SupplementCallback {
    void onClick(int sysProfile, String attachId, int siid, int disId, int proId, int type);
}
