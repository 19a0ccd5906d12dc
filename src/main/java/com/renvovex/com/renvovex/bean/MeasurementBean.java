/*
 * Holds one measurement sheet row with its sheet id and number, received quantity, last receipt
 * time, unit, and work name and content, as plain fields behind getters and setters. The quantity
 * and time are kept as preformatted strings, so any sum or date comparison has to parse them
 * first.
 */
package com.renvovex.com.renvovex.bean;

public class MeasurementBean {

    /**
     * Selection flag stored beside the record data; its getter uses the is prefix, as Java bean
     * naming does for a boolean.
     */
    private boolean b_select;//是否选中
    private String count_shoufang_str;//已收方数量
    private int id;//收方计量单Id
    private String lastRegistTimeStr;//上次收方时间
    private String shoufang_no;//收方计量单号
    private String unit;//单位
    private String workContent;//工作内容
    private String workName;//工作名称

    public boolean isB_select() {
        return b_select;
    }

    public void setB_select(boolean b_select) {
        this.b_select = b_select;
    }

    public String getCount_shoufang_str() {
        return count_shoufang_str;
    }

    public void setCount_shoufang_str(String count_shoufang_str) {
        this.count_shoufang_str = count_shoufang_str;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLastRegistTimeStr() {
        return lastRegistTimeStr;
    }

    public void setLastRegistTimeStr(String lastRegistTimeStr) {
        this.lastRegistTimeStr = lastRegistTimeStr;
    }

    public String getShoufang_no() {
        return shoufang_no;
    }

    public void setShoufang_no(String shoufang_no) {
        this.shoufang_no = shoufang_no;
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

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
