/*
 * Describes one contract item: its id, a b_select int, the work name and content, cntrQpy, the
 * unit and a remark, plus a public checked flag. Every field except checked goes through plain
 * accessors.
 */
package com.renvovex.com.renvovex.bean;

public class CntrItemBean {
    /**
     * checked is public with no accessor, while b_select is a separate int; this class does not
     * keep the two in step.
     */
    public boolean checked;
    private int id;
    private int b_select;
    private String workName;
    private String workContent;
    /**
     * cntrQpy is kept as text, so it must be parsed before any arithmetic.
     */
    private String cntrQpy;
    private String unit;
    private String remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getB_select() {
        return b_select;
    }

    public void setB_select(int b_select) {
        this.b_select = b_select;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public String getWorkContent() {
        return workContent;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }

    public String getCntrQpy() {
        return cntrQpy;
    }

    public void setCntrQpy(String cntrQpy) {
        this.cntrQpy = cntrQpy;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
