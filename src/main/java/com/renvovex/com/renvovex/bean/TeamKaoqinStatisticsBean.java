/*
 * Holds the text fields of one team's attendance-statistics entry: a manager, company, team and
 * enterprise name plus an attendance start and end time, each read and written through a plain
 * getter and setter pair.
 */
package com.renvovex.com.renvovex.bean;

/**
 * @description: 班组战队的考勤统计
 */
public class TeamKaoqinStatisticsBean {
    private String managerName;
    private String companyName;
    /**
     * The start and end times are kept as strings, so nothing here parses them or checks that the
     * end comes after the start; whoever fills them decides the format.
     */
    private String attendTimeStart;

    public String getAttendTimeEnd() {
        return attendTimeEnd;
    }

    public void setAttendTimeEnd(String attendTimeEnd) {
        this.attendTimeEnd = attendTimeEnd;
    }

    private String attendTimeEnd;
    private String teamName;
    private String entpName;
    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAttendTimeStart() {
        return attendTimeStart;
    }

    public void setAttendTimeStart(String attendTimeStart) {
        this.attendTimeStart = attendTimeStart;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }
}
