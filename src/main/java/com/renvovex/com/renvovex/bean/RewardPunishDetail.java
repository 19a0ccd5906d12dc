/*
 * Holds a record's money amounts, ids, status codes, times and attachment list as private fields
 * behind plain getters and setters, with no computation between them. It implements Serializable
 * so instances can go through Java object serialization. That only succeeds if every non-null
 * value it reaches, including each attachment element, is itself serializable.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's shape; adding,
 * removing or retyping a field changes it, and older serialized forms then fail to deserialize.
 */
public class RewardPunishDetail implements Serializable {

    /**
     * Null until setAttaches runs; getAttaches hands back this same list reference, so a caller
     * that adds or removes items changes this object's state.
     */
    private List<UploadAttach.Upload> attaches;

    /**
     * Both times are longs that default to 0; the class does not interpret their unit or check
     * that completeTime comes after addTime.
     */
    private long addTime;

    private String applyUserName;

    private int applyUserNo;

    /**
     * Amounts are binary doubles, so sums of them can carry rounding error (0.1 + 0.2 gives
     * 0.30000000000000004); round or format before showing or comparing them.
     */
    private double billMoney;

    private int billStatus;

    private int chargeUserNo;

    private int cntrId;

    private int companyNo;

    private long completeTime;

    private String costName;

    private String costNo;

    private String costRemark;

    /**
     * costType and costTypeName are set independently, and nothing here maps the code to the name.
     */
    private int costType;

    private String costTypeName;

    private int dealType;

    private int fundResc;

    private int id;

    /**
     * An int rather than a boolean, so any value is accepted; it reads 0 until set.
     */
    private int isNotice;

    private int mtrlCostId;

    private int mtrlPlanId;

    private String overHeadTypeName;

    /**
     * payMoneyAlready and payTaxMoneyAlready are not compared with billMoney or taxMoney here, so
     * nothing limits them to those amounts.
     */
    private double payMoneyAlready;

    private double payTaxMoneyAlready;

    /**
     * payableId and payableIds are separate fields, one int and one String, and nothing keeps the
     * single id in step with the String.
     */
    private int payableId;

    private String payableIds;

    private int projId;

    /**
     * recObjId and recObjName, like the other id and name pairs, are stored apart with no link
     * checked between them.
     */
    private int recObjId;

    private String recObjName;

    private int recType;

    private int subProjId;

    private String subProjName;

    private double taxMoney;

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public int getApplyUserNo() {
        return applyUserNo;
    }

    public void setApplyUserNo(int applyUserNo) {
        this.applyUserNo = applyUserNo;
    }

    public double getBillMoney() {
        return billMoney;
    }

    public void setBillMoney(double billMoney) {
        this.billMoney = billMoney;
    }

    public int getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(int billStatus) {
        this.billStatus = billStatus;
    }

    public int getChargeUserNo() {
        return chargeUserNo;
    }

    public void setChargeUserNo(int chargeUserNo) {
        this.chargeUserNo = chargeUserNo;
    }

    public int getCntrId() {
        return cntrId;
    }

    public void setCntrId(int cntrId) {
        this.cntrId = cntrId;
    }

    public int getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(int companyNo) {
        this.companyNo = companyNo;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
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

    public String getCostTypeName() {
        return costTypeName;
    }

    public void setCostTypeName(String costTypeName) {
        this.costTypeName = costTypeName;
    }

    public int getDealType() {
        return dealType;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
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

    public int getIsNotice() {
        return isNotice;
    }

    public void setIsNotice(int isNotice) {
        this.isNotice = isNotice;
    }

    public int getMtrlCostId() {
        return mtrlCostId;
    }

    public void setMtrlCostId(int mtrlCostId) {
        this.mtrlCostId = mtrlCostId;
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

    public double getPayMoneyAlready() {
        return payMoneyAlready;
    }

    public void setPayMoneyAlready(double payMoneyAlready) {
        this.payMoneyAlready = payMoneyAlready;
    }

    public double getPayTaxMoneyAlready() {
        return payTaxMoneyAlready;
    }

    public void setPayTaxMoneyAlready(double payTaxMoneyAlready) {
        this.payTaxMoneyAlready = payTaxMoneyAlready;
    }

    public int getPayableId() {
        return payableId;
    }

    public void setPayableId(int payableId) {
        this.payableId = payableId;
    }

    public String getPayableIds() {
        return payableIds;
    }

    public void setPayableIds(String payableIds) {
        this.payableIds = payableIds;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getRecObjId() {
        return recObjId;
    }

    public void setRecObjId(int recObjId) {
        this.recObjId = recObjId;
    }

    public String getRecObjName() {
        return recObjName;
    }

    public void setRecObjName(String recObjName) {
        this.recObjName = recObjName;
    }

    public int getRecType() {
        return recType;
    }

    public void setRecType(int recType) {
        this.recType = recType;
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

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
