/*
 * Callback that passes a proId, a duitId and an int isNeedPg value.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 添加岗位
 */
public interface OrganizationCreaDutyListener {
    void onClick(int proId, int duitId, int isNeedPg);
}
