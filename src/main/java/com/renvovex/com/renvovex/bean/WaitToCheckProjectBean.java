/*
 * Serializable entry holding a project id and name plus four counters, count_1 through count_4.
 * The accessors only store and return them, with no logic.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class WaitToCheckProjectBean implements Serializable {
    private int projId;
    private String projectName;
    /**
     * The counters are boxed Integer, so unlike projId they stay null when not set. A caller that
     * unboxes one into an int without a null check gets a NullPointerException.
     */
    private Integer count_1;
    private Integer count_2;
    private Integer count_3;
    private Integer count_4;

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

    public Integer getCount_1() {
        return count_1;
    }

    public void setCount_1(Integer count_1) {
        this.count_1 = count_1;
    }

    public Integer getCount_2() {
        return count_2;
    }

    public void setCount_2(Integer count_2) {
        this.count_2 = count_2;
    }

    public Integer getCount_3() {
        return count_3;
    }

    public void setCount_3(Integer count_3) {
        this.count_3 = count_3;
    }

    public Integer getCount_4() {
        return count_4;
    }

    public void setCount_4(Integer count_4) {
        this.count_4 = count_4;
    }
}
