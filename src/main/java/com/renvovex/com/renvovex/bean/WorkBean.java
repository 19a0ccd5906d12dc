/*
 * Describes one worker record of eleven values, including nested WorkInfoBean details, and
 * implements IPickerViewData so a picker list can show it. The getters and setters only store and
 * return values. The one piece of behavior is getPickerViewText, which decides the label the
 * picker draws for each entry.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class WorkBean implements IPickerViewData {
    /**
     * addTime is a raw long with no unit conversion here, and it reads 0 when unset.
     */
    private long addTime;
    private int companyNo;
    private int id;
    private String phone;
    private int projId;
    private String reason;
    private String serialNo;
    private int teamId;
    /**
     * The nested WorkInfoBean is held by reference and stays null until setWorkerInfo is called.
     */
    private WorkInfoBean workerInfo;
    private String workerName;
    private int workerNo;

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public WorkInfoBean getWorkerInfo() {
        return workerInfo;
    }

    public void setWorkerInfo(WorkInfoBean workerInfo) {
        this.workerInfo = workerInfo;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public int getWorkerNo() {
        return workerNo;
    }

    public void setWorkerNo(int workerNo) {
        this.workerNo = workerNo;
    }

    /**
     * Returns workerName unchanged as the picker label. If the name was never set, the label is
     * null, and two workers with the same name look identical in the list.
     */
    @Override
    public String getPickerViewText() {
        return workerName;
    }
}
