/*
 * Holds one entry of the list carried by RealNameRecordResp, with a getter and setter for each
 * private field that store and return values unchanged.
 */
package com.renvovex.com.renvovex.bean;

public class RealNameRecordBean {
    /**
     * attach_count is an int while overTimeCount and recordCount are strings, so only the first
     * can be compared as a number without parsing. An unset int reads 0 and an unset string reads
     * null.
     */
    private int attach_count;
    /**
     * headUrl is stored as given, with no check of its format.
     */
    private String headUrl;
    private String overTimeCount;
    private String recordCount;
    private String workName;
    private int id;

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getOverTimeCount() {
        return overTimeCount;
    }

    public void setOverTimeCount(String overTimeCount) {
        this.overTimeCount = overTimeCount;
    }

    public String getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(String recordCount) {
        this.recordCount = recordCount;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
