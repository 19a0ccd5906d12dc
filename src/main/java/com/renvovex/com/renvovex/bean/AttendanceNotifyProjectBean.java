/*
 * Pairs a project id with its name and exposes the name as the picker text through
 * IPickerViewData.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class AttendanceNotifyProjectBean implements IPickerViewData {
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

    /**
     * Returns projectName directly, so a null name gives null picker text.
     */
    @Override
    public String getPickerViewText() {
        return projectName;
    }
}
