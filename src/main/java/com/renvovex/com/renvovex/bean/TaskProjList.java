/*
 * Groups a project id and name with a list of BlogTaskListBean entries and is serializable. The
 * list is stored and returned by reference, and nothing checks that its entries belong to projId.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class TaskProjList implements Serializable {
    private int projId;
    private String projectName;
    private List<BlogTaskListBean> list;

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

    public List<BlogTaskListBean> getList() {
        return list;
    }

    public void setList(List<BlogTaskListBean> list) {
        this.list = list;
    }
}
