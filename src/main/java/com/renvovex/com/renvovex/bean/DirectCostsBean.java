/*
 * Holds the input for a direct cost: bill and tax money, name, remark, overhead type name,
 * project, template and bill ids, and an offset amount. It also holds four separate lists of
 * DirectCostsListBean detail rows, a list of other cost rows and the attachments. Every list
 * except attaches starts empty. Getters return the live lists, so callers can add rows in place.
 * The class is Serializable, so every object in those lists must be serializable too, or
 * serialization fails with NotSerializableException.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DirectCostsBean implements Serializable {

    /**
     * No method here derives billMoney or taxMoney from the detail lists. Callers set them, and
     * they are 0.0 until then.
     */
    private double billMoney;
    private String costName;
    private String costRemark;
    private String overHeadTypeName;
    private int projId;
    private int subProjId;
    private double taxMoney;
    private int tmplId;
    private int myBillId;

    /**
     * The four lists share one element type but are kept apart. Nothing in this class merges them
     * or checks for the same row appearing in more than one.
     */
    private List<DirectCostsListBean> addDirectDetails1 = new ArrayList<>();
    private List<DirectCostsListBean> addDirectDetails2 = new ArrayList<>();
    private List<DirectCostsListBean> addDirectDetails3 = new ArrayList<>();
    private List<DirectCostsListBean> addDirectDetails4 = new ArrayList<>();
    private List<OtherCostBean> otherCostDetails = new ArrayList<>();
    /**
     * Not initialised, unlike the lists above, so getAttaches returns null until setAttaches is
     * called.
     */
    private List<UploadAttach.Upload> attaches;

    /**
     * A double that defaults to 0.0, so an unset offset reads the same as an offset of zero.
     */
    private double offset_money;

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

    public String getCostRemark() {
        return costRemark;
    }

    public void setCostRemark(String costRemark) {
        this.costRemark = costRemark;
    }

    public String getOverHeadTypeName() {
        return overHeadTypeName;
    }

    public void setOverHeadTypeName(String overHeadTypeName) {
        this.overHeadTypeName = overHeadTypeName;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getSubProjId() {
        return subProjId;
    }

    public void setSubProjId(int subProjId) {
        this.subProjId = subProjId;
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

    public int getMyBillId() {
        return myBillId;
    }

    public void setMyBillId(int myBillId) {
        this.myBillId = myBillId;
    }

    public List<DirectCostsListBean> getAddDirectDetails1() {
        return addDirectDetails1;
    }

    /**
     * Replaces the whole list with the caller's reference and does not copy it. Passing null makes
     * the getter return null.
     */
    public void setAddDirectDetails1(List<DirectCostsListBean> addDirectDetails1) {

        this.addDirectDetails1 = addDirectDetails1;
    }

    public List<DirectCostsListBean> getAddDirectDetails2() {

        return addDirectDetails2;
    }

    public void setAddDirectDetails2(List<DirectCostsListBean> addDirectDetails2) {

        this.addDirectDetails2 = addDirectDetails2;
    }

    public List<DirectCostsListBean> getAddDirectDetails3() {

        return addDirectDetails3;
    }

    public void setAddDirectDetails3(List<DirectCostsListBean> addDirectDetails3) {

        this.addDirectDetails3 = addDirectDetails3;
    }


    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public List<DirectCostsListBean> getAddDirectDetails4() {
        return addDirectDetails4;
    }

    public void setAddDirectDetails4(List<DirectCostsListBean> addDirectDetails4) {
        this.addDirectDetails4 = addDirectDetails4;
    }

    public List<OtherCostBean> getOtherCostDetails() {
        return otherCostDetails;
    }

    public void setOtherCostDetails(List<OtherCostBean> otherCostDetails) {
        this.otherCostDetails = otherCostDetails;
    }

    public double getOffset_money() {
        return offset_money;
    }

    public void setOffset_money(double offset_money) {
        this.offset_money = offset_money;
    }
}
