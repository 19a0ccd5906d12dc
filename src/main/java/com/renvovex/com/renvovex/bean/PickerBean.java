/*
 * Holds one worker's team id, worker number, name, phone, job and team name, with accessors only,
 * and is Serializable. It does not implement IPickerViewData, so it cannot supply a picker label
 * by itself.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class PickerBean implements Serializable {
    /**
     * teamId is a primitive int, so a team that was never set reads as 0 rather than null.
     */
    private int teamId;
    private int workerNo;
    private String workerName;
    private String phone;
    private String jobName;
    private String teamName;

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getWorkerNo() {
        return workerNo;
    }

    public void setWorkerNo(int workerNo) {
        this.workerNo = workerNo;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
