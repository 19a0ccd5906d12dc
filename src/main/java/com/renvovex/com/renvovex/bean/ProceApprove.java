/*
 * Models one approval node of a process setup: each constructor stores its param in the id field
 * that nodeType selects, and getName picks a label from name or the three typed name fields.
 */
package com.renvovex.com.renvovex.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 流程设置中的审批节点实体类
 */
public class ProceApprove implements Serializable {
    public int apprUserNo;
    public int apprPostId;
    public int apprProjPosId;
    public int nodeLevel;
    /**
     * 节点（审批人）类型 1用户（指定人）2项目角色 3企业职位
     */
    public int nodeType;
    public int excpType;

    public String apprUserName;
    public String apprPostName;
    public String apprProjPosName;
    public String name;

    public ProceApprove() {
    }

    /**
     * nodeType 1 sets apprUserNo, 2 sets apprProjPosId and 3 sets apprPostId; any other value
     * leaves all three at 0 but still records nodeLevel and nodeType. For example (42, 1, 2) gives
     * apprProjPosId 42.
     */
    public ProceApprove(int param, int nodeLevel, int nodeType) {
        switch (nodeType) {
            case 1:
                apprUserNo = param;
                break;
            case 2:
                apprProjPosId = param;
                break;
            case 3:
                apprPostId = param;
                break;
        }
        this.nodeLevel = nodeLevel;
        this.nodeType = nodeType;
    }

    public ProceApprove(int param, int nodeLevel, int nodeType, String name) {
        switch (nodeType) {
            case 1:
                apprUserNo = param;
                break;
            case 2:
                apprProjPosId = param;
                break;
            case 3:
                apprPostId = param;
                break;
            // Only this constructor accepts type 4, storing param in apprUserNo just as type 1
            // does.
            case 4:
                apprUserNo = param;
                break;
        }
        this.nodeLevel = nodeLevel;
        this.nodeType = nodeType;
        this.name = name;
    }

    /**
     * Same mapping as the three-argument form, so type 4 is not routed here; excpType and name are
     * stored as well.
     */
    public ProceApprove(int param, int nodeLevel, int nodeType, int excpType, String name) {
        switch (nodeType) {
            case 1:
                apprUserNo = param;
                break;
            case 2:
                apprProjPosId = param;
                break;
            case 3:
                apprPostId = param;
                break;
        }
        this.nodeLevel = nodeLevel;
        this.nodeType = nodeType;
        this.excpType = excpType;
        this.name = name;
    }

    /**
     * An explicit name wins; otherwise the first non-empty of user, project-position and post name
     * is returned, in that order. If all three are null or empty, the concatenation holds only
     * "null" text and empty strings, so the replace always yields "", e.g. null+null+"" gives
     * "nullnull", then "".
     */
    public String getName() {
        if (TextUtils.isEmpty(name)) {
            if (!TextUtils.isEmpty(apprUserName))
                return apprUserName;
            else if (!TextUtils.isEmpty(apprProjPosName))
                return apprProjPosName;
            else if (!TextUtils.isEmpty(apprPostName))
                return apprPostName;
            return (apprUserName + apprProjPosName + apprPostName).replace("null", "");
        } else {
            return name;
        }
    }
}
