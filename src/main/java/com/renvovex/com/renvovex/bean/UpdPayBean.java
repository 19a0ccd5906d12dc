/*
 * Holds a payment record's fields: bill and tax amounts, cost name and remark, ids for the bill,
 * payable, project, template and contract, and attachments.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class UpdPayBean {

    /**
     * billMoney and taxMoney are set independently, and this class never derives one from the
     * other or adds them.
     */
    private double billMoney;
    private String costName;
    /**
     * All ids are primitive ints, so an id that was never set reads as 0.
     */
    private int myBillId;
    private int payableId;
    private int projId;
    private double taxMoney;
    private int tmplId;

    private int cntrId;
    private String costRemark;
    /**
     * attaches is null until setAttaches is called, and the getter returns that same list.
     */
    private List<UploadAttach.Upload> attaches;

    public double getBillMoney() {
        return billMoney;
    }

    public void setBillMoney(double billMoney) {
        this.billMoney = billMoney;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public int getMyBillId() {
        return myBillId;
    }

    public void setMyBillId(int myBillId) {
        this.myBillId = myBillId;
    }

    public int getPayableId() {
        return payableId;
    }

    public void setPayableId(int payableId) {
        this.payableId = payableId;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public double getTaxMoney() {
        return taxMoney;
    }

    public void setTaxMoney(double taxMoney) {
        this.taxMoney = taxMoney;
    }

    public int getTmplId() {
        return tmplId;
    }

    public void setTmplId(int tmplId) {
        this.tmplId = tmplId;
    }

    public int getCntrId() {
        return cntrId;
    }

    public void setCntrId(int cntrId) {
        this.cntrId = cntrId;
    }

    public String getCostRemark() {
        return costRemark;
    }

    public void setCostRemark(String costRemark) {
        this.costRemark = costRemark;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
