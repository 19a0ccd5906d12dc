/*
 * Pairs a project name with its output total in a mutable bean; both are strings kept exactly as
 * set, with no parsing.
 */
package com.renvovex.com.renvovex.bean;

public class IEOPItemBean {
    private String projectName;
    private String output_total;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getOutput_total() {
        return output_total;
    }

    public void setOutput_total(String output_total) {
        this.output_total = output_total;
    }
}
