/*
 * Serializable record of an object's id, name, type name and remark, together with two double
 * values, usedValue and sysValue. The accessors only store and return these fields, and nothing in
 * this class compares the two values or derives one from the other.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class UnusualBean implements Serializable {
    private int id;
    private String objName;
    private String objTypeName;
    private String remark;
    /**
     * Both doubles default to 0.0, so an unset value cannot be told apart from a real zero.
     */
    private double usedValue;
    private double sysValue;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public String getObjTypeName() {
        return objTypeName;
    }

    public void setObjTypeName(String objTypeName) {
        this.objTypeName = objTypeName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getUsedValue() {
        return usedValue;
    }

    public void setUsedValue(double usedValue) {
        this.usedValue = usedValue;
    }

    public double getSysValue() {
        return sysValue;
    }

    public void setSysValue(double sysValue) {
        this.sysValue = sysValue;
    }
}
