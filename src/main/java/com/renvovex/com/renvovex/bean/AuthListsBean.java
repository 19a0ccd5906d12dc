/*
 * Serializable holder of one team's permissions: two int flags, auth_kaoqin and auth_manager, plus
 * the team's id and name.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class AuthListsBean implements Serializable {
    /**
     * Plain ints: no setter checks for the 1 and 2 values named in the notes below, and an unset
     * flag reads 0.
     */
    private int auth_kaoqin;
    //是否有班组长考勤权限（1：有班组长考勤权  2：无班组长考勤权限）
    private int auth_manager;
    //是否有班组长信息管理权限（1：有班组长权限  2：无班组长权限）
    private int projTeamId;
    //班组id
    private String teamName;
    //班组名称

    public int getAuth_kaoqin() {
        return auth_kaoqin;
    }

    public void setAuth_kaoqin(int auth_kaoqin) {
        this.auth_kaoqin = auth_kaoqin;
    }

    public int getAuth_manager() {
        return auth_manager;
    }

    public void setAuth_manager(int auth_manager) {
        this.auth_manager = auth_manager;
    }

    public int getProjTeamId() {
        return projTeamId;
    }

    public void setProjTeamId(int projTeamId) {
        this.projTeamId = projTeamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
