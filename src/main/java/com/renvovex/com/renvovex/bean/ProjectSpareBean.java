/*
 * Holds one team's account figures and contact details as plain mutable state behind getter and
 * setter pairs. None of the accessors validate, convert or derive a value. The monetary figures
 * are kept as strings, so this class does no arithmetic on them. Any caller that totals or
 * compares them must parse them first.
 */
package com.renvovex.com.renvovex.bean;

/**
 * 项目信息 —— 班组
 */
public class ProjectSpareBean  {

    /**
     * headImageUrl                     //班长头像
     * money_can_offset                 //结余额度
     * money_offsetting                 //已抵扣
     * money_zhangmian                  //账面额度
     * phone                            //联系人
     * postName                         //岗位名字
     * surplusMoney                     //剩余额度
     * userName                         //用户名
     * userNo                           //用户NO
     * headImgUrl                       //用户头像
     * jobName                          //工种名称
     * workerName                       //班长姓名
     */
    private String headImageUrl;
    /**
     * money_can_offset, money_offsetting, money_zhangmian and surplusMoney are all plain strings.
     * Nothing here keeps them consistent with one another, so each is only what was last set.
     */
    private String money_can_offset;
    private String money_offsetting;
    private String money_zhangmian;
    private String phone;
    private String postName;
    private String surplusMoney;
    private String userName;
    /**
     * userNo and workerNo are ints and read 0 when unset, so 0 cannot be told apart from a missing
     * number.
     */
    private int userNo;
    /**
     * headImgUrl is a separate field from headImageUrl. Setting one never changes the other, so a
     * reader must pick the getter that matches the field actually filled.
     */
    private String headImgUrl;
    private String jobName;
    private String workerName;
    /**
     * workerNo is not in the field list above but has its own accessors. It is independent of
     * userNo.
     */
    private int workerNo;

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getMoney_can_offset() {
        return money_can_offset;
    }

    public void setMoney_can_offset(String money_can_offset) {
        this.money_can_offset = money_can_offset;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getSurplusMoney() {
        return surplusMoney;
    }

    public void setSurplusMoney(String surplusMoney) {
        this.surplusMoney = surplusMoney;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserNo() {
        return userNo;
    }

    public void setUserNo(int userNo) {
        this.userNo = userNo;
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

    public String getMoney_offsetting() {
        return money_offsetting;
    }

    public void setMoney_offsetting(String money_offsetting) {
        this.money_offsetting = money_offsetting;
    }

    public String getMoney_zhangmian() {
        return money_zhangmian;
    }

    public void setMoney_zhangmian(String money_zhangmian) {
        this.money_zhangmian = money_zhangmian;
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
