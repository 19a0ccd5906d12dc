/*
 * Describes one attendance team within a project: counts, attendance time, company, project and
 * team ids, plus two further project ids. It is serializable and serves as a picker item whose
 * text is the team name. Every getter and setter reads or writes one field directly.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.io.Serializable;

public class EntpTeamAttendBean implements Serializable ,IPickerViewData{
    /**
     * acticeAttendCount : 42
     * attendCount : 0
     * attendTime :
     * companyNo : 1910
     * projId : 3549
     * teamId : 1
     * teamName : 新建考勤组
     */

    private int acticeAttendCount;
    /**
     * attendCount and acticeAttendCount are separate ints; neither setter derives one from the
     * other, and the sample shows 42 and 0.
     */
    private int attendCount;
    /**
     * attendTime is text, and the sample leaves it empty, so it may hold no time at all.
     */
    private String attendTime;
    private int companyNo;
    private int projId;
    private int teamId;
    private String teamName;
    /**
     * teamProjId and itemProjId are not among the sample keys and stay 0 until set.
     */
    private int teamProjId;
    private int itemProjId;

    public int getActiceAttendCount() {
        return acticeAttendCount;
    }

    public void setActiceAttendCount(int acticeAttendCount) {
        this.acticeAttendCount = acticeAttendCount;
    }

    public int getAttendCount() {
        return attendCount;
    }

    public void setAttendCount(int attendCount) {
        this.attendCount = attendCount;
    }

    public int getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(int companyNo) {
        this.companyNo = companyNo;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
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

    public String getAttendTime() {
        return attendTime;
    }

    public void setAttendTime(String attendTime) {
        this.attendTime = attendTime;
    }

    public int getTeamProjId() {
        return teamProjId;
    }

    public void setTeamProjId(int teamProjId) {
        this.teamProjId = teamProjId;
    }

    @Override
    public String getPickerViewText() {
        return teamName;
    }

    public int getItemProjId() {
        return itemProjId;
    }

    public void setItemProjId(int itemProjId) {
        this.itemProjId = itemProjId;
    }
}
