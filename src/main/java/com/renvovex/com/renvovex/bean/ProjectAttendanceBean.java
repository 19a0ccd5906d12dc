/*
 * Carries a project id and name with two counts, attend_count and entp_count, both stored as
 * Strings, behind accessors only, and is Serializable. The counts must be parsed before any
 * arithmetic such as a ratio, and the caller must handle a null or non-numeric string.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class ProjectAttendanceBean implements Serializable {
    private int projId;
    private String projectName;
    private String attend_count;
    private String entp_count;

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

    public String getAttend_count() {
        return attend_count;
    }

    public void setAttend_count(String attend_count) {
        this.attend_count = attend_count;
    }

    public String getEntp_count() {
        return entp_count;
    }

    public void setEntp_count(String entp_count) {
        this.entp_count = entp_count;
    }
}
