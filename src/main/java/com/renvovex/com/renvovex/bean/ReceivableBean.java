/*
 * Holds a project name and its relevant_money amount as two plain strings, each with a getter and
 * a setter and no checks or parsing.
 */
package com.renvovex.com.renvovex.bean;

public class ReceivableBean {
    private String projectName;
    private String relevant_money;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRelevant_money() {
        return relevant_money;
    }

    public void setRelevant_money(String relevant_money) {
        this.relevant_money = relevant_money;
    }
}
