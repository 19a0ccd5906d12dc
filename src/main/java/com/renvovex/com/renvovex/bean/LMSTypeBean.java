/*
 * Holds one selectable type entry and implements IPickerViewData. Besides plain getters and
 * setters, its only logic chooses the label a picker shows from the three type-name fields.
 */
package com.renvovex.com.renvovex.bean;

import android.text.TextUtils;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class LMSTypeBean implements IPickerViewData {
    /**
     * addTime is a long stored as given; no unit or conversion is applied here.
     */
    private long addTime;
    private int addUserNo;
    private int companyNo;
    private int id;
    private int showLevel;
    private String subletTypeName;
    private String measureTypeName;
    private String laborTypeName;
    private String unit;
    private String workContent;
    private String name;
    /**
     * isFlag, cycle and originUnit mirror the same-named fields in LMSBean, but no code here
     * copies values between the two classes.
     */
    private int isFlag;
    private String cycle;
    private String originUnit;

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public int getAddUserNo() {
        return addUserNo;
    }

    public void setAddUserNo(int addUserNo) {
        this.addUserNo = addUserNo;
    }

    public int getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(int companyNo) {
        this.companyNo = companyNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShowLevel() {
        return showLevel;
    }

    public void setShowLevel(int showLevel) {
        this.showLevel = showLevel;
    }

    public String getSubletTypeName() {
        return subletTypeName;
    }

    public void setSubletTypeName(String subletTypeName) {
        this.subletTypeName = subletTypeName;
    }

    public String getMeasureTypeName() {
        return measureTypeName;
    }

    public void setMeasureTypeName(String measureTypeName) {
        this.measureTypeName = measureTypeName;
    }

    public String getLaborTypeName() {
        return laborTypeName;
    }

    public void setLaborTypeName(String laborTypeName) {
        this.laborTypeName = laborTypeName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getWorkContent() {
        return workContent;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(int isFlag) {
        this.isFlag = isFlag;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getOriginUnit() {
        return originUnit;
    }

    public void setOriginUnit(String originUnit) {
        this.originUnit = originUnit;
    }

    /**
     * Returns the first of measureTypeName, subletTypeName and laborTypeName that
     * TextUtils.isEmpty reports as non-empty, checked in that fixed order; name is never
     * consulted. For example, with measureTypeName null and both others set, the result is
     * subletTypeName.
     */
    @Override
    public String getPickerViewText() {
        // The order of these checks sets the priority: when more than one name is present,
        // measureTypeName wins over the other two.
        if (!TextUtils.isEmpty(measureTypeName)) {
            return measureTypeName;
        }
        if (!TextUtils.isEmpty(subletTypeName)) {
            return subletTypeName;
        }
        if (!TextUtils.isEmpty(laborTypeName)) {
            return laborTypeName;
        }
        // This line is reached only when all three names are null or empty, so the picker text is
        // null.
        return null;
    }
}
