/*
 * Describes one worker row in a salary list. It holds identity and job, a head image URL, a check
 * period given as two text times, a total amount as text, and an offset flag. It only stores and
 * returns values, with no formatting or checks.
 */
package com.renvovex.com.renvovex.bean;

public class SalaryDetailXList {
    /**
     * A boolean defaults to false, so a row that never receives a value reads as not offset. Its
     * getter uses the is-prefix form, isB_offset.
     */
    private boolean b_offset;
    private String check_begin_time;
    private String check_end_time;
    private String headImgUrl;
    private int id;
    private String jobName;
    private String salary_total;
    private String workerName;
    /**
     * workerNo and id are primitive ints, so a missing value reads as 0.
     */
    private int workerNo;

    public boolean isB_offset() {
        return b_offset;
    }

    public void setB_offset(boolean b_offset) {
        this.b_offset = b_offset;
    }

    public String getCheck_begin_time() {
        return check_begin_time;
    }

    public void setCheck_begin_time(String check_begin_time) {
        this.check_begin_time = check_begin_time;
    }

    public String getCheck_end_time() {
        return check_end_time;
    }

    public void setCheck_end_time(String check_end_time) {
        this.check_end_time = check_end_time;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getSalary_total() {
        return salary_total;
    }

    public void setSalary_total(String salary_total) {
        this.salary_total = salary_total;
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
