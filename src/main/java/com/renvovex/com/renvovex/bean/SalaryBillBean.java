/*
 * Holds one worker's bill line as private fields behind getters and setters: ids, name, phone,
 * job, two head image addresses and money values. It implements Serializable for Java object
 * serialization.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the fields and methods, and
 * changing them breaks reading of previously serialized instances.
 */
public class SalaryBillBean implements Serializable{
    private int id;

    /**
     * The money values here are Strings, so callers parse them before any arithmetic; unset ones
     * are null.
     */
    private String confirmMoney;

    /**
     * headUrl and headImgUrl are two independent fields with their own accessors, so setting one
     * leaves the other unchanged.
     */
    private String headUrl;
    private String headImgUrl;

    private String jobName;

    private String last_salary;

    private String phone;

    /**
     * record_worker_id, workerNo and id are separate ints, and nothing here links or checks them.
     */
    private int record_worker_id;

    private String workerName;

    private int workerNo;

    /**
     * An int code with no range check; it reads 0 until set.
     */
    private int worker_type;

    private String money_hesuan;

    private String money_payable;

    public String getConfirmMoney() {
        return confirmMoney;
    }

    public void setConfirmMoney(String confirmMoney) {
        this.confirmMoney = confirmMoney;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getRecord_worker_id() {
        return record_worker_id;
    }

    public void setRecord_worker_id(int record_worker_id) {
        this.record_worker_id = record_worker_id;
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

    public int getWorker_type() {
        return worker_type;
    }

    public void setWorker_type(int worker_type) {
        this.worker_type = worker_type;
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

    public String getMoney_hesuan() {
        return money_hesuan;
    }

    public void setMoney_hesuan(String money_hesuan) {
        this.money_hesuan = money_hesuan;
    }

    public String getMoney_payable() {
        return money_payable;
    }

    public void setMoney_payable(String money_payable) {
        this.money_payable = money_payable;
    }
}
