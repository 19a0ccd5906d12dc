/*
 * Holds one attendance summary: a count, several time values kept as Strings, and two lists, one
 * of EntpTeamAttendBean and one of ProjectBean1 entries. Getters and setters are one-line field
 * access with no checks, so keeping attendCount consistent with the list sizes is up to whoever
 * fills the object.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AttendDynamicBean {
    private String timeStr;//最早更新时间
    private int attendCount;//考勤次数
    /**
     * Times are text, not parsed dates, so nothing here checks that beginTime comes before
     * endTime.
     */
    private String beginTime;//开始时间
    private String endTime;//结束时间
    private String timeStrNew;//刷新的开始时间
    /**
     * Both lists start as null and are stored by reference, not copied.
     */
    private List<EntpTeamAttendBean> teamlists;//班组考勤
    private List<ProjectBean1> projKaoqinLists;//项目考勤

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public int getAttendCount() {
        return attendCount;
    }

    public void setAttendCount(int attendCount) {
        this.attendCount = attendCount;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTimeStrNew() {
        return timeStrNew;
    }

    public void setTimeStrNew(String timeStrNew) {
        this.timeStrNew = timeStrNew;
    }

    public List<EntpTeamAttendBean> getTeamlists() {
        return teamlists;
    }

    public void setTeamlists(List<EntpTeamAttendBean> teamlists) {
        this.teamlists = teamlists;
    }

    public List<ProjectBean1> getProjKaoqinLists() {
        return projKaoqinLists;
    }

    public void setProjKaoqinLists(List<ProjectBean1> projKaoqinLists) {
        this.projKaoqinLists = projKaoqinLists;
    }
}
