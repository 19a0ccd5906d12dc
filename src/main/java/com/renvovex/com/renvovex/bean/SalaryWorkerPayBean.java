/*
 * Holds one worker's pay row: identity, phone, job, team, head image URL, a check period, and the
 * previous, this-time and actual amounts as text. It is Serializable and does no computation, so
 * every amount is stored exactly as given.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class SalaryWorkerPayBean implements Serializable {
    private String actual_salary;	// 本期实发劳务费，元
    /**
     * The times are boxed Long rather than long, so the begin and end times can be null. Assigning
     * a null result from the getter to a primitive long throws NullPointerException on unboxing.
     */
    private Long check_begin_time;
    private Long check_end_time;
    private String headImgUrl;
    private int id;
    private String jobName;
    /**
     * last_salary, pay_money and actual_salary are independent strings, and the class does not
     * check that they add up.
     */
    private String last_salary;
    private String pay_money;
    private String phone;
    /**
     * A primitive int, so a missing team reads as 0. workerNo below is an Integer instead and can
     * be null.
     */
    private int teamId;
    private String workerName;
    private Integer workerNo;

    public String getActual_salary() {
        return actual_salary;
    }

    public void setActual_salary(String actual_salary) {
        this.actual_salary = actual_salary;
    }

    public Long getCheck_begin_time() {
        return check_begin_time;
    }

    public void setCheck_begin_time(Long check_begin_time) {
        this.check_begin_time = check_begin_time;
    }

    public Long getCheck_end_time() {
        return check_end_time;
    }

    public void setCheck_end_time(Long check_end_time) {
        this.check_end_time = check_end_time;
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

    public String getLast_salary() {
        return last_salary;
    }

    public void setLast_salary(String last_salary) {
        this.last_salary = last_salary;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public Integer getWorkerNo() {
        return workerNo;
    }

    public void setWorkerNo(Integer workerNo) {
        this.workerNo = workerNo;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
