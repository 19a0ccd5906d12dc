/*
 * Selection callback that passes a siid and the duitie_name string.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 选中岗位接口
 */
public interface OnProjectDutiesChoListener {
    void onClick(int siid, String duitie_name);
}
