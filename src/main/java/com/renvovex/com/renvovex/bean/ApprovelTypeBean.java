/*
 * Describes one template type with counts and a remark, and makes itself usable as a picker item
 * through IPickerViewData.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class ApprovelTypeBean implements IPickerViewData {

    /**
     * Fields are public and also have getters and setters, so writes can bypass the setters.
     */
    public int tempTypeId;
    public int excpCount;
    public String remark;
    public int tempCount;
    public String tmplTypeName;

    public int getTempTypeId() {
        return tempTypeId;
    }

    public void setTempTypeId(int tempTypeId) {
        this.tempTypeId = tempTypeId;
    }

    public String getTmplTypeName() {
        return tmplTypeName;
    }

    public void setTmplTypeName(String tmplTypeName) {
        this.tmplTypeName = tmplTypeName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTempCount() {
        return tempCount;
    }

    public void setTempCount(int tempCount) {
        this.tempCount = tempCount;
    }

    public int getExcpCount() {
        return excpCount;
    }

    public void setExcpCount(int excpCount) {
        this.excpCount = excpCount;
    }

    /**
     * The picker label is tmplTypeName itself, so this returns null if that field was never set.
     */
    @Override
    public String getPickerViewText() {
        return this.tmplTypeName;
    }

}
