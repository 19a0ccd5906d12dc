/*
 * Holds one contract's settlement details: ids for the contract, project, subproject and supplier,
 * start and end times in both numeric and text form, money amounts kept as strings, status, tax,
 * type and pricing codes, warranty terms, and attachments. Unlike the response beans above it does
 * not extend BaseBean and keeps every field private, with each one exposed through a getter and a
 * setter that just read or write it. The only non-default initial values are the two warranty
 * terms, which start at -1, so an untouched bean can be told apart from one given a real zero.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class SelttlementContractBean {
    private int cntrId;//子项目ID

    private String cntrName;//子项目名称

    private String cntrContent;//	合同内容描述

    private String otherDesc;//其他情况描述

    /**
     * endTime and cntrEndTime describe the same end point in two forms; no accessor here keeps
     * them in step, so setting one leaves the other unchanged.
     */
    private long endTime;//合同结束时间

    private String cntrEndTime;//合同结束时间

    private int projId;//企业资源ID

    /**
     * Money figures such as this one are held as strings, so any arithmetic on them needs the
     * caller to parse them first.
     */
    private String cntrPrice;//子项目预算

    private String entpName;//分包名称（供应商）

    private String outBudMoney;//退出预算

    /**
     * Like the end time, startTime and cntrStartTime are set independently and can disagree.
     */
    private long startTime;//合同开始时间

    private String cntrStartTime;//合同开始时间

    private String cntrPriceX;//分部分项预算

    private int subProjId;//分项项目id

    private String budMoney;//结算预算

    private int cntrStatus;//合同状态

    private String subProjName;//子项目名称

    private int entprId;//供应商ID

    /**
     * With no initializer this defaults to 0, so a bean that never had its tax type set reads as
     * the first listed category.
     */
    private int taxType;//税务类别：0：甲供材，1：乙供材

    private int cntrChargeNo;//	子项目负责人编号

    /**
     * An unset value reads -1, distinct from a real term of 0 months.
     */
    private int ensureMonth=-1;//合同约定账期

    /**
     * Also starts at -1, so an unset ratio is distinct from a real ratio of 0.
     */
    private int ensurePer=-1;//质保金比例

    private String subMoney;//超预算

    private String payTypeDesc;//付款方式

    private int cntrType;// 默认0，合同类型（0,自由分包，1订单分包）

    /**
     * Defaults to 0, which falls on the first listed pricing method when nothing sets it.
     */
    private int settlementType;//:计价方式（0：包清包干 1：计量计价）

    private int ensurePerX;//	认价金额

    private double budPrice;//-1表示不显示，手机端不综合单价，作为保留字段

    private String cntrChargeUserName;//子项目负责人名称

    /**
     * Null until setAttachs is called with a list.
     */
    private List<UploadAttach.Upload> attachs;

    public String getCntrContent() {
        return cntrContent;
    }

    public void setCntrContent(String cntrContent) {
        this.cntrContent = cntrContent;
    }

    public int getCntrId() {
        return cntrId;
    }

    public void setCntrId(int cntrId) {
        this.cntrId = cntrId;
    }

    public String getCntrEndTime() {
        return cntrEndTime;
    }

    public void setCntrEndTime(String cntrEndTime) {
        this.cntrEndTime = cntrEndTime;
    }

    public String getCntrStartTime() {
        return cntrStartTime;
    }

    public void setCntrStartTime(String cntrStartTime) {
        this.cntrStartTime = cntrStartTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getEnsureMonth() {
        return ensureMonth;
    }

    public void setEnsureMonth(int ensureMonth) {
        this.ensureMonth = ensureMonth;
    }

    public String getCntrPrice() {
        return cntrPrice;
    }

    public void setCntrPrice(String cntrPrice) {
        this.cntrPrice = cntrPrice;
    }

    public int getEnsurePer() {
        return ensurePer;
    }

    public void setEnsurePer(int ensurePer) {
        this.ensurePer = ensurePer;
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

    public String getBudMoney() {
        return budMoney;
    }

    public void setBudMoney(String budMoney) {
        this.budMoney = budMoney;
    }

    /**
     * Returns the raw double, including the -1 marker described on the field, so code that shows
     * prices needs to test for it first.
     */
    public double getBudPrice() {
        return budPrice;
    }

    public void setBudPrice(double budPrice) {
        this.budPrice = budPrice;
    }

    public int getCntrChargeNo() {
        return cntrChargeNo;
    }

    public void setCntrChargeNo(int cntrChargeNo) {
        this.cntrChargeNo = cntrChargeNo;
    }

    public String getCntrChargeUserName() {
        return cntrChargeUserName;
    }

    public void setCntrChargeUserName(String cntrChargeUserName) {
        this.cntrChargeUserName = cntrChargeUserName;
    }

    public String getCntrName() {
        return cntrName;
    }

    public void setCntrName(String cntrName) {
        this.cntrName = cntrName;
    }

    public String getCntrPriceX() {
        return cntrPriceX;
    }

    public void setCntrPriceX(String cntrPriceX) {
        this.cntrPriceX = cntrPriceX;
    }

    public int getCntrStatus() {
        return cntrStatus;
    }

    public void setCntrStatus(int cntrStatus) {
        this.cntrStatus = cntrStatus;
    }

    /**
     * Returns 0 when setEndTime was never called, since the field has no other initializer.
     */
    public long getEndTime() {
        return endTime;
    }

    public int getEnsurePerX() {
        return ensurePerX;
    }

    public void setEnsurePerX(int ensurePerX) {
        this.ensurePerX = ensurePerX;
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

    public String getOutBudMoney() {
        return outBudMoney;
    }

    public void setOutBudMoney(String outBudMoney) {
        this.outBudMoney = outBudMoney;
    }


    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    /**
     * Returns 0 when setStartTime was never called.
     */
    public long getStartTime() {
        return startTime;
    }

    public String getSubMoney() {
        return subMoney;
    }

    public void setSubMoney(String subMoney) {
        this.subMoney = subMoney;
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

    public int getCntrType() {
        return cntrType;
    }

    public void setCntrType(int cntrType) {
        this.cntrType = cntrType;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list are seen by this
     * bean.
     */
    public List<UploadAttach.Upload> getAttachs() {
        return attachs;
    }

    /**
     * Stores the given reference as is; a null argument is kept and later returned by getAttachs.
     */
    public void setAttachs(List<UploadAttach.Upload> attachs) {
        this.attachs = attachs;
    }
}
