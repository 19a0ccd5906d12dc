/*
 * Holds one team row with projTeamId, teamName, an int b_auth and a boolean checked, each behind a
 * plain getter and setter.
 */
package com.renvovex.com.renvovex.bean;

/**
 * 分组信息授权时用到的,
 * 或者当前选择的用户在某个班组中拥有某个权限
 */
public class TeamAuthorizeBean {
    /**
     * b_auth : 0
     * projTeamId : 1
     * teamName : 测试班组
     * checked : true
     */

    private int b_auth;
    private int projTeamId;
    private String teamName;
    /**
     * b_auth is an int and checked is a boolean; they are separate fields, so setting checked
     * leaves b_auth unchanged, and the reverse.
     */
    private boolean checked;

    public int getB_auth() {
        return b_auth;
    }

    public void setB_auth(int b_auth) {
        this.b_auth = b_auth;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
