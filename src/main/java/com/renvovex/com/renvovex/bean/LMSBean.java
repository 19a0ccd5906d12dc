/*
 * A serializable row carrying one item's labor, measure and sublet classifications plus unit,
 * content and flag fields, through plain getters and setters. Each of the three classifications
 * has a name, an int type and a type name. LMSTypeBean has matching type-name fields and picks one
 * of them for picker display. Nothing here checks which group is filled.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class LMSBean implements Serializable {

    private int id;
    /**
     * laborName, laborType and laborTypeName form one group; the int type defaults to 0 when
     * unset.
     */
    private String laborName;
    private int laborType;
    private String laborTypeName;
    /**
     * measureName, measureType and measureTypeName form the second group and are set independently
     * of the others.
     */
    private String measureName;
    private int measureType;
    private String measureTypeName;
    /**
     * originUnit is kept next to unit, with no conversion between them.
     */
    private String originUnit;
    /**
     * sourseType is an int code with no mapping here; it defaults to 0.
     */
    private int sourseType;
    /**
     * subletName, subletType and subletTypeName form the third group.
     */
    private String subletName;
    private int subletType;
    private String subletTypeName;
    private String unit;
    private String workContent;//工作内容

    /**
     * flag and isFlag are separate ints, each with its own getter and setter; setting one does not
     * change the other.
     */
    private int flag;
    private int isFlag;
    /**
     * cycle is stored as text, so any numeric use needs parsing by the caller.
     */
    private String cycle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLaborName() {
        return laborName;
    }

    public void setLaborName(String laborName) {
        this.laborName = laborName;
    }

    public int getLaborType() {
        return laborType;
    }

    public void setLaborType(int laborType) {
        this.laborType = laborType;
    }

    public String getLaborTypeName() {
        return laborTypeName;
    }

    public void setLaborTypeName(String laborTypeName) {
        this.laborTypeName = laborTypeName;
    }

    public int getSourseType() {
        return sourseType;
    }

    public void setSourseType(int sourseType) {
        this.sourseType = sourseType;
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

    public String getMeasureName() {
        return measureName;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
    }

    public int getMeasureType() {
        return measureType;
    }

    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }

    public String getMeasureTypeName() {
        return measureTypeName;
    }

    public void setMeasureTypeName(String measureTypeName) {
        this.measureTypeName = measureTypeName;
    }

    public String getSubletTypeName() {
        return subletTypeName;
    }

    public void setSubletTypeName(String subletTypeName) {
        this.subletTypeName = subletTypeName;
    }

    public String getSubletName() {
        return subletName;
    }

    public void setSubletName(String subletName) {
        this.subletName = subletName;
    }

    public int getSubletType() {
        return subletType;
    }

    public void setSubletType(int subletType) {
        this.subletType = subletType;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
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
}
