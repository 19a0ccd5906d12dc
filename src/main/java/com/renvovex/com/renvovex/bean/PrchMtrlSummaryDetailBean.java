/*
 * Mutable summary of one purchase with its contract, enterprise, cost and attachment details; each
 * private field sits behind a getter and setter that store and return it unchanged. prchCount and
 * prchPrice are kept as Strings, unlike the double planCount and planPrice in PrchMtrlDetailBean,
 * so sums or products need parsing first.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class PrchMtrlSummaryDetailBean {
    /**
     * attachCount is a separate int and is not tied to the size of attachVOS, so either can change
     * without the other.
     */
    private int attachCount;
    private List<UploadAttach.Upload> attachVOS;
    private int cntrId;
    private String cntrName;
    private String cntrNo;
    private String costNo;
    private String entpName;
    /**
     * An int id paired with the text entpName; nothing here keeps the two in step.
     */
    private int entprId;
    private int id;
    private String planRemark;
    /**
     * Stored as text, so a count "3" and a price "2.5" must be parsed to numbers before they can
     * be multiplied to give 7.5.
     */
    private String prchCount;
    private String prchPlace;
    private String prchPrice;
    /**
     * An int code that this class never interprets or checks.
     */
    private int prchTaxType;
    private String prchUserName;

    public int getAttachCount() {
        return attachCount;
    }

    public void setAttachCount(int attachCount) {
        this.attachCount = attachCount;
    }

    public int getCntrId() {
        return cntrId;
    }

    public void setCntrId(int cntrId) {
        this.cntrId = cntrId;
    }

    public String getCntrName() {
        return cntrName;
    }

    public void setCntrName(String cntrName) {
        this.cntrName = cntrName;
    }

    public String getCntrNo() {
        return cntrNo;
    }

    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }

    public String getCostNo() {
        return costNo;
    }

    public void setCostNo(String costNo) {
        this.costNo = costNo;
    }

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public int getEntprId() {
        return entprId;
    }

    public void setEntprId(int entprId) {
        this.entprId = entprId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlanRemark() {
        return planRemark;
    }

    public void setPlanRemark(String planRemark) {
        this.planRemark = planRemark;
    }

    public String getPrchCount() {
        return prchCount;
    }

    public void setPrchCount(String prchCount) {
        this.prchCount = prchCount;
    }

    public String getPrchPlace() {
        return prchPlace;
    }

    public void setPrchPlace(String prchPlace) {
        this.prchPlace = prchPlace;
    }

    public String getPrchPrice() {
        return prchPrice;
    }

    public void setPrchPrice(String prchPrice) {
        this.prchPrice = prchPrice;
    }

    public int getPrchTaxType() {
        return prchTaxType;
    }

    public void setPrchTaxType(int prchTaxType) {
        this.prchTaxType = prchTaxType;
    }

    public String getPrchUserName() {
        return prchUserName;
    }

    public void setPrchUserName(String prchUserName) {
        this.prchUserName = prchUserName;
    }

    /**
     * Returns the stored list itself, which is null until set.
     */
    public List<UploadAttach.Upload> getAttachVOS() {
        return attachVOS;
    }

    public void setAttachVOS(List<UploadAttach.Upload> attachVOS) {
        this.attachVOS = attachVOS;
    }
}
