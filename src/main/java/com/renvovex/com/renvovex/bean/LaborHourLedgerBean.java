/*
 * Holds one worker row in a list: a count, two ids, a name, a job, a sex code and an image URL,
 * all as plain get/set fields.
 */
package com.renvovex.com.renvovex.bean;

//分包工时 工人列表
public class LaborHourLedgerBean {
    /**
     * count_c is an int that defaults to 0 and is never computed here.
     */
    private int count_c;
    /**
     * headImgUrl is stored as given, with no check that it is a well-formed URL.
     */
    private String headImgUrl;
    private String jobName;
    /**
     * record_worker_id and workerNo are separate ids; nothing here relates one to the other.
     */
    private int record_worker_id;
    /**
     * sex is an int code with no mapping in this class.
     */
    private int sex;
    private String workerName;
    private int workerNo;

    public int getCount_c() {
        return count_c;
    }

    public void setCount_c(int count_c) {
        this.count_c = count_c;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public int getRecord_worker_id() {
        return record_worker_id;
    }

    public void setRecord_worker_id(int record_worker_id) {
        this.record_worker_id = record_worker_id;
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

    public int getWorkerNo() {
        return workerNo;
    }

    public void setWorkerNo(int workerNo) {
        this.workerNo = workerNo;
    }
}
