/*
 * Holds an int id with a project name and a sub-project name as a Serializable value; the
 * accessors are direct field reads and writes.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class MtrlPrchShibieVO implements Serializable {
    /**
     * Stays 0 until setId is called, because no constructor sets it.
     */
    private int id;
    private String projectName;
    private String subProjName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }
}
