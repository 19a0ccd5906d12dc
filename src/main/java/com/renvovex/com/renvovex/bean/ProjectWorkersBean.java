/*
 * Holds a worker's number, sex, name, job, phone, avatar URL and a checked flag, with plain
 * accessors, and is Serializable. Here checked is private behind isChecked and setChecked, unlike
 * ProjectTeamMemberBean, which exposes a public field.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class ProjectWorkersBean implements Serializable {
    private int workerNo;
    /**
     * A plain int defaulting to 0; this code does not define its codes.
     */
    private int sex;
    private String workerName;
    private String jobName;
    private String phone;
    private String headImgUrl;
    /**
     * Starts false and changes only through setChecked.
     */
    private boolean checked;

    public int getWorkerNo() {
        return workerNo;
    }

    public void setWorkerNo(int workerNo) {
        this.workerNo = workerNo;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
