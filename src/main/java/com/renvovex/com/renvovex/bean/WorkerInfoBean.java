/*
 * Lightweight worker card holding a work number, head image URL, work name, job name and phone,
 * all plain storage with no checks.
 */
package com.renvovex.com.renvovex.bean;

public class WorkerInfoBean {
    /**
     * An int that defaults to 0 when not set, while the String fields stay null.
     */
    private int workNo;
    private String headUrl;
    private String workName;
    private String jobName;
    private String phone;

    public int getWorkNo() {
        return workNo;
    }

    public void setWorkNo(int workNo) {
        this.workNo = workNo;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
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
}
