/*
 * Describes one project's attendance figures: its id, its name, today's attend count and the lack
 * count, each set and read through plain accessors.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class AttendanceCheckBean implements Serializable {
    private int projId;
    private String projectName;
    /**
     * The counts are primitive ints, so an unset value reads as 0 rather than null, and cannot be
     * told apart from a real zero.
     */
    private int todayAttendCount;
    private int lackCount;

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getTodayAttendCount() {
        return todayAttendCount;
    }

    public void setTodayAttendCount(int todayAttendCount) {
        this.todayAttendCount = todayAttendCount;
    }

    public int getLackCount() {
        return lackCount;
    }

    public void setLackCount(int lackCount) {
        this.lackCount = lackCount;
    }
}
