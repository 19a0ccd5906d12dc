/*
 * Serializable pair of a project id and a project name. The accessors only store and return the
 * values; projId is 0 and projectName is null until set.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class ToProcureMaterialBean implements Serializable {
    private int projId;
    private String projectName;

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
}
