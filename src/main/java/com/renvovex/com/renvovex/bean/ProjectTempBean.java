/*
 * Holds an id, a project id, a project name and a template type name, and implements
 * IPickerViewData with a fallback label.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class ProjectTempBean implements IPickerViewData {
    private int id;
    private int projId;
    private String projectName;
    private String tmplTypeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getTmplTypeName() {
        return tmplTypeName;
    }

    public void setTmplTypeName(String tmplTypeName) {
        this.tmplTypeName = tmplTypeName;
    }

    /**
     * Returns projectName when it is non-null, otherwise tmplTypeName. For example, projectName
     * "A" gives "A"; projectName null with tmplTypeName "B" gives "B"; if both are null the label
     * is null.
     */
    @Override
    public String getPickerViewText() {
        return projectName != null ? projectName : tmplTypeName;
    }
}
