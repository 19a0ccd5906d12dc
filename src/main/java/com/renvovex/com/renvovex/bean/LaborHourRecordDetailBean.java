/*
 * Holds one worker record entry: an attachment count, an attendance time, two counts, a remark,
 * sign labels, a year-month and a detail id, all as plain get/set fields.
 */
package com.renvovex.com.renvovex.bean;

//分包工时workerRecord
public class LaborHourRecordDetailBean {
    /**
     * attach_count is a bare number; the class holds no attachment list to compare it with.
     */
    private int attach_count;
    private String attendTimeStr;
    /**
     * overTimeCount and recordCount are text, so sums or comparisons need parsing by the caller.
     */
    private String overTimeCount;
    private String recordCount;
    private String remark;
    private String sign_class;
    private String sign_name;
    /**
     * yearMonth is stored as given, with no format check.
     */
    private String yearMonth;
    /**
     * detailId is an int that reads 0 when unset.
     */
    private int detailId;

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
    }

    public String getAttendTimeStr() {
        return attendTimeStr;
    }

    public void setAttendTimeStr(String attendTimeStr) {
        this.attendTimeStr = attendTimeStr;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSign_class() {
        return sign_class;
    }

    public void setSign_class(String sign_class) {
        this.sign_class = sign_class;
    }

    public String getSign_name() {
        return sign_name;
    }

    public void setSign_name(String sign_name) {
        this.sign_name = sign_name;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public int getDetailId() {
        return detailId;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }
}
