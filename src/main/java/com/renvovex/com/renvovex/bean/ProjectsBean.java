/*
 * Describes one project in selection lists: an id, charge and check user numbers, an object count,
 * a name, a count string and a public isChecked flag. getPickerViewText returns projectName, and
 * ProjectScreenBean.setCheckedProject reads isChecked on each instance to decide whether the whole
 * group is checked.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.io.Serializable;

public class ProjectsBean implements Serializable, IPickerViewData {
    /**
     * Public so that ProjectScreenBean can read it directly; setChecked writes the same field.
     */
    public boolean isChecked;
    private int projId;
    private int chargeUserNo;
    private int checkUserNo;
    private int obj_count;
    private String projectName;
    /**
     * count is a String while obj_count is an int. They are stored separately, and neither is
     * derived from the other.
     */
    private String count;

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getChargeUserNo() {
        return chargeUserNo;
    }

    public void setChargeUserNo(int chargeUserNo) {
        this.chargeUserNo = chargeUserNo;
    }

    public int getCheckUserNo() {
        return checkUserNo;
    }

    public void setCheckUserNo(int checkUserNo) {
        this.checkUserNo = checkUserNo;
    }

    public int getObj_count() {
        return obj_count;
    }

    public void setObj_count(int obj_count) {
        this.obj_count = obj_count;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public String getPickerViewText() {
        return projectName;
    }
}
