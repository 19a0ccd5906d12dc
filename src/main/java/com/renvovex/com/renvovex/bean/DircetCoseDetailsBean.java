/*
 * Holds the details of one direct cost: bill and tax money, its cost number and type, project and
 * sub-project, a Double spare amount, and three child lists. The lists hold attachments, direct
 * detail rows and other cost rows. Fields are public and also have getters and setters, so they
 * can be changed either way. Nothing here computes a total from the child lists.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class DircetCoseDetailsBean {

    /**
     * Public field, so writes can bypass setBillMoney. The setter adds no checks anyway.
     */
    public double billMoney;
    public String costName;
    public String costNo;
    public String costRemark;
    public int costType;
    public int fundResc;
    public int id;
    public int mtrlPlanId;
    public String overHeadTypeName;
    public int projId;
    public String projectName;
    /**
     * Boxed Double, so it is null until set, even though setSpare_money takes a primitive double.
     */
    public Double spare_money;
    public int subProjId;
    public String subProjName;
    /**
     * None of the three lists is initialised here, so each getter returns null until a list is
     * assigned.
     */
    public List<UploadAttach.Upload> attach;
    /**
     * The list element types are DirectCostsListBean and OtherCostBean. DirectCostInfoBean uses
     * FinanceDirectDetail and OtherCostBean1 for lists of the same names.
     */
    public List<DirectCostsListBean> directDetails;
    public List<OtherCostBean> otherCostDetails;
    public double taxMoney;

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

    public String getCostNo() {
        return costNo;
    }

    public void setCostNo(String costNo) {
        this.costNo = costNo;
    }

    public String getCostRemark() {
        return costRemark;
    }

    public void setCostRemark(String costRemark) {
        this.costRemark = costRemark;
    }

    public int getCostType() {
        return costType;
    }

    public void setCostType(int costType) {
        this.costType = costType;
    }

    public int getFundResc() {
        return fundResc;
    }

    public void setFundResc(int fundResc) {
        this.fundResc = fundResc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMtrlPlanId() {
        return mtrlPlanId;
    }

    public void setMtrlPlanId(int mtrlPlanId) {
        this.mtrlPlanId = mtrlPlanId;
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

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getSubProjId() {
        return subProjId;
    }

    public void setSubProjId(int subProjId) {
        this.subProjId = subProjId;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    public double getTaxMoney() {
        return taxMoney;
    }

    public void setTaxMoney(double taxMoney) {
        this.taxMoney = taxMoney;
    }

    public List<UploadAttach.Upload> getAttach() {
        return attach;
    }

    public void setAttach(List<UploadAttach.Upload> attach) {
        this.attach = attach;
    }


    public List<DirectCostsListBean> getDirectDetails() {
        return directDetails;
    }

    public void setDirectDetails(List<DirectCostsListBean> directDetails) {
        this.directDetails = directDetails;
    }

    public List<OtherCostBean> getOtherCostDetails() {
        return otherCostDetails;
    }

    public void setOtherCostDetails(List<OtherCostBean> otherCostDetails) {
        this.otherCostDetails = otherCostDetails;
    }

    /**
     * Returns null when spare_money was never set. Assigning the result to a double then throws
     * NullPointerException.
     */
    public Double getSpare_money() {
        return spare_money;
    }

    /**
     * The primitive parameter is autoboxed when stored, so this setter can never store null.
     */
    public void setSpare_money(double spare_money) {
        this.spare_money = spare_money;
    }
}
