/*
 * Collects contract terms: content, start and end times, price, guarantee percent and months,
 * payment and other descriptions, settlement and tax type codes, and attachments. All access goes
 * through plain getters and setters with no checks.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class UpSelttlementContractBean {

    private String cntrContent;
    /**
     * cntrStartTime and cntrEndTime are stored as given; nothing here compares them.
     */
    private long cntrEndTime;
    /**
     * ensurePer starts at -1 rather than 0, so a new instance reports -1 until set, which is
     * distinct from a real 0 percent.
     */
    private double ensurePer =-1;
    private int cntrId;
    private double cntrPrice;
    private long cntrStartTime;
    /**
     * ensureMonth also starts at -1, so a new instance reports -1 months until setEnsureMonth is
     * called.
     */
    private int ensureMonth=-1;
    private String otherDesc;
    private String payTypeDesc;
    /**
     * settlementType and taxType are bare int codes defaulting to 0, and no valid range is
     * enforced.
     */
    private int settlementType;
    private int taxType;
    private List<UploadAttach.Upload> attaches;

    public String getCntrContent() {
        return cntrContent;
    }

    public void setCntrContent(String cntrContent) {
        this.cntrContent = cntrContent;
    }

    public long getCntrEndTime() {
        return cntrEndTime;
    }

    public void setCntrEndTime(long cntrEndTime) {
        this.cntrEndTime = cntrEndTime;
    }

    public long getCntrStartTime() {
        return cntrStartTime;
    }

    public void setCntrStartTime(long cntrStartTime) {
        this.cntrStartTime = cntrStartTime;
    }

    public double getEnsurePer() {
        return ensurePer;
    }

    public void setEnsurePer(double ensurePer) {
        this.ensurePer = ensurePer;
    }

    public int getCntrId() {
        return cntrId;
    }

    public void setCntrId(int cntrId) {
        this.cntrId = cntrId;
    }

    public double getCntrPrice() {
        return cntrPrice;
    }

    public void setCntrPrice(double cntrPrice) {
        this.cntrPrice = cntrPrice;
    }

    public int getEnsureMonth() {
        return ensureMonth;
    }

    public void setEnsureMonth(int ensureMonth) {
        this.ensureMonth = ensureMonth;
    }

    public String getOtherDesc() {
        return otherDesc;
    }

    public void setOtherDesc(String otherDesc) {
        this.otherDesc = otherDesc;
    }

    public String getPayTypeDesc() {
        return payTypeDesc;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
    }

    public int getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(int settlementType) {
        this.settlementType = settlementType;
    }

    public int getTaxType() {
        return taxType;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

}
