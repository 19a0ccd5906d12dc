/*
 * Carries one item of a cost list. Every field is private with a matching getter and setter, and
 * no method does more than read or write one field. Money appears in two shapes, costMoney as
 * double and spare_money and billMoney as String, so display or arithmetic code must handle each
 * separately. The checked flag sits beside the record fields and is read through isChecked, the
 * boolean getter form.
 */
package com.renvovex.com.renvovex.bean;

/**
 * 重点关注
 */
public class BookFocusBean {

    /**
     * addTime is a long and nothing here states its time unit, so converting it to a date must
     * match whatever sets it.
     */
    private long addTime;//申报时间
    private int applyId;//审批编号
    /**
     * apprStatus is a bare int code with no constants here, so the meaning of each value lives
     * with the code that sets or reads it.
     */
    private int apprStatus;//审批状态
    private int companyNo;//公司编号
    private double costMoney;//费用金额
    private String costName;//费用名称
    private String costNo;//费用编号
    private int id;
    private int projId;//项目编号
    private int relateUserNo;//经办人编号
    private String sourceName;//费用来源
    private String applyUserName;//         申报人名称
    private int applyUserNo;//          申报人编号
    private String costTypeName;//底部显示文本 申请类型 例如：资金申请
    private String projectName;//       项目名称
    /**
     * checked starts false for every new instance, as Java's default for boolean, until setChecked
     * is called.
     */
    private boolean checked;
    /**
     * spare_money and billMoney are Strings, unlike costMoney, so a null or non-numeric value
     * reaches callers unchanged and must be checked before parsing.
     */
    private String spare_money;//剩余金额
    private String billMoney;//底部维修单金额


    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public int getApprStatus() {
        return apprStatus;
    }

    public void setApprStatus(int apprStatus) {
        this.apprStatus = apprStatus;
    }

    public int getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(int companyNo) {
        this.companyNo = companyNo;
    }

    public double getCostMoney() {
        return costMoney;
    }

    public void setCostMoney(double costMoney) {
        this.costMoney = costMoney;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getRelateUserNo() {
        return relateUserNo;
    }

    public void setRelateUserNo(int relateUserNo) {
        this.relateUserNo = relateUserNo;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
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

    public String getCostTypeName() {
        return costTypeName;
    }

    public void setCostTypeName(String costTypeName) {
        this.costTypeName = costTypeName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getSpare_money() {
        return spare_money;
    }

    public void setSpare_money(String spare_money) {
        this.spare_money = spare_money;
    }

    public String getBillMoney() {
        return billMoney;
    }

    public void setBillMoney(String billMoney) {
        this.billMoney = billMoney;
    }
}
