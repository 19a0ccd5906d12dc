/*
 * Groups one worker's salary payment information: identity, job, sex, head image URL, an overall
 * money total as text, a count, and the individual salary lines as SalarylistsBean items. Values
 * are only stored and returned. The total and the count are not derived from the list.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class SalaryPayMing {

    /**
     * headImgUrl : null
     * jobName : 木工
     * money_total : 100.0
     * record_worker_id : 65
     * salary_count : 1
     * salarylists :
     * 1
     * SalarylistsBean{salary_last='1', salary_name='2', salary_no='3', salary_pay='4'}
     * workerNo : 65
     */
    private String headImgUrl;
    private String jobName;
    private String money_total;
    private int record_worker_id;
    /**
     * This count is set independently of salarylists, so nothing keeps it equal to
     * salarylists.size(). A list of two items can sit beside a count of 1.
     */
    private int salary_count; //  劳务数量
    /**
     * A plain int with no mapping to text here, so an unset value reads as 0.
     */
    private int sex;
    private String workerName;
    private List<SalarylistsBean> salarylists;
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

    public String getMoney_total() {
        return money_total;
    }

    public void setMoney_total(String money_total) {
        this.money_total = money_total;
    }

    public int getRecord_worker_id() {
        return record_worker_id;
    }

    public void setRecord_worker_id(int record_worker_id) {
        this.record_worker_id = record_worker_id;
    }

    public int getSalary_count() {
        return salary_count;
    }

    public void setSalary_count(int salary_count) {
        this.salary_count = salary_count;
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


    public List<SalarylistsBean> getSalarylists() {
        return salarylists;
    }

    public void setSalarylists(List<SalarylistsBean> salarylists) {
        this.salarylists = salarylists;
    }

    /**
     * Declared after the other accessors, but it is an ordinary field like the rest and starts at
     * 0.
     */
    private int workerNo;

    public int getWorkerNo() {
        return workerNo;
    }

    public void setWorkerNo(int workerNo) {
        this.workerNo = workerNo;
    }
}
