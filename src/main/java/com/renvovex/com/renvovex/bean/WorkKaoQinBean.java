/*
 * Holds one attendance entry ready for display. It carries numeric type, daka_type and b_allNight
 * codes, preformatted strings (attendance time, type label, clock-in way, machine, serial number,
 * who added it and when, remark, project) and an attachment list. Times arrive here as text, so
 * this class does no formatting or parsing. It is the only bean of this kind here that is not
 * Serializable.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class WorkKaoQinBean {
    private int type;
    private int daka_type;
    /**
     * An int rather than a boolean; whatever values it takes are passed through unchanged.
     */
    private int b_allNight;
    /**
     * attendTimeStr and addTimeStr are plain text, so any ordering by them is string ordering, not
     * time ordering.
     */
    private String attendTimeStr;
    private String type_str;
    private String dakaWay_name;
    private String machineName;
    private String serialNo;
    private String addUserName;
    private String addTimeStr;
    private String remark;
    private String projectName;
    /**
     * Upload items here are parsed through UploadAttach.UploadReader. The list is null when the
     * field is absent and empty when an empty array arrives.
     */
    private List<UploadAttach.Upload> attaches;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDaka_type() {
        return daka_type;
    }

    public void setDaka_type(int daka_type) {
        this.daka_type = daka_type;
    }

    public int getB_allNight() {
        return b_allNight;
    }

    public void setB_allNight(int b_allNight) {
        this.b_allNight = b_allNight;
    }

    public String getAttendTimeStr() {
        return attendTimeStr;
    }

    public void setAttendTimeStr(String attendTimeStr) {
        this.attendTimeStr = attendTimeStr;
    }

    public String getType_str() {
        return type_str;
    }

    public void setType_str(String type_str) {
        this.type_str = type_str;
    }

    public String getDakaWay_name() {
        return dakaWay_name;
    }

    public void setDakaWay_name(String dakaWay_name) {
        this.dakaWay_name = dakaWay_name;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public void setAddTimeStr(String addTimeStr) {
        this.addTimeStr = addTimeStr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
