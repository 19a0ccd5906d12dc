/*
 * Callback that carries two approver ids, their two positions and an approver string.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 管理员选择
 */
public interface OrgaChoAdminListener {
    void onClick(int approverId1, int approverId2, int approverId1Pos, int approverId2Pos, String approver);
}
