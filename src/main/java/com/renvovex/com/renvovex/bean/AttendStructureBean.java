/*
 * Mutable holder for one team's attendance summary within a project department: the current
 * attendance count, a percentage, and the team's id and name, each set through its own setter.
 */
package com.renvovex.com.renvovex.bean;

public class AttendStructureBean {
    private int activeAttengCount;// 	当前考勤人数

    private int itemProjId;// 	项目部id

    /**
     * As an int it can hold whole numbers such as 33 but never 33.3, and nothing here derives it
     * from activeAttengCount.
     */
    private int percentage;// 	考勤百分比

    private int teamId;// 	班组id

    private String teamName;// 	劳务班组名称

    public int getActiveAttengCount() {
        return activeAttengCount;
    }

    public void setActiveAttengCount(int activeAttengCount) {
        this.activeAttengCount = activeAttengCount;
    }

    public int getItemProjId() {
        return itemProjId;
    }

    public void setItemProjId(int itemProjId) {
        this.itemProjId = itemProjId;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
