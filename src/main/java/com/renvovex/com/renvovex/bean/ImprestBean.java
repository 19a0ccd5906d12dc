/*
 * Holds one imprest entry: user and worker numbers and names, enterprise fields, a project count
 * and several money amounts, all as a mutable Serializable bean with direct accessors.
 * Serializable lets the whole instance pass through Java serialization, and because every field is
 * an int or a String nothing extra is needed for that.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class ImprestBean implements Serializable {
    /**
     * The numeric ids and projCount default to 0, which cannot be told apart from a 0 that was
     * set.
     */
    private int userNo;
    private int workerNo;
    private int entpId;
    private int projCount;
    private String userName;
    private String postName;
    private String headImageUrl;
    private String workerName;
    private String jobName;
    /**
     * All money values are strings held as set. Nothing here derives surplusMoney, money_payable
     * or money_notOffset from one another, so any comparison or sum must parse them first and cope
     * with null or non-numeric text.
     */
    private String surplusMoney;
    /**
     * Accessor names keep the underscores, e.g. getMoney_payable, so bean introspection names the
     * property money_payable.
     */
    private String money_payable;
    private String entpName;
    private String contactName;
    private String money_notOffset;

    public int getUserNo() {
        return userNo;
    }

    public void setUserNo(int userNo) {
        this.userNo = userNo;
    }

    public int getWorkerNo() {
        return workerNo;
    }

    public void setWorkerNo(int workerNo) {
        this.workerNo = workerNo;
    }

    public int getEntpId() {
        return entpId;
    }

    public void setEntpId(int entpId) {
        this.entpId = entpId;
    }

    public int getProjCount() {
        return projCount;
    }

    public void setProjCount(int projCount) {
        this.projCount = projCount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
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

    public String getSurplusMoney() {
        return surplusMoney;
    }

    public void setSurplusMoney(String surplusMoney) {
        this.surplusMoney = surplusMoney;
    }

    public String getMoney_payable() {
        return money_payable;
    }

    public void setMoney_payable(String money_payable) {
        this.money_payable = money_payable;
    }

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getMoney_notOffset() {
        return money_notOffset;
    }

    public void setMoney_notOffset(String money_notOffset) {
        this.money_notOffset = money_notOffset;
    }
}
