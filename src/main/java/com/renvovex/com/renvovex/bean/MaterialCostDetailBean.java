/*
 * Holds one cost record as plain mutable state: project and sub-project, contract and enterprise,
 * status and account type with their display names, remarks, a set of monetary amounts, a settle
 * time and attachments. Every field is private and reached through a getter/setter pair that only
 * stores or returns the value, with no validation, conversion or cross-field update. Values stay
 * exactly as the last setter left them, and no call order is required. Fields never set keep Java
 * defaults: 0 for int, and null for Integer, String and List.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MaterialCostDetailBean {

    /**
     * As a primitive int the id reads 0 until setId is called, so a 0 here cannot be told apart
     * from a record whose id was never filled in.
     */
    private int id;
    private int projId;
    private String projectName;
    private int subProjId;
    private String subProjName;
    private String costNo;
    /**
     * The contract id is an Integer rather than an int, so it stays null until set; unboxing it
     * into an int without a null check throws a NullPointerException.
     */
    private Integer cntrId;
    private String cntrNo;
    private String cntrName;
    /**
     * Like cntrId, the enterprise id is boxed and may be null when read.
     */
    private Integer entpId;
    private String entpName;
    /**
     * The status code and its display text in status_name are separate fields. Changing one
     * through its setter leaves the other untouched, so both must be set together to stay
     * consistent.
     */
    private int status;
    private int user_no;
    private String user_name;
    private String status_name;
    /**
     * acctType and acctType_name are independent in the same way as status and status_name;
     * nothing maps the code to its name here.
     */
    private int acctType;
    private String acctType_name;
    private String remark;
    /**
     * Boxed and possibly null, and kept apart from other_type_name, which no setter updates from
     * it.
     */
    private Integer other_type_id;
    private String other_type_name;
    private String remark_other;
    /**
     * All amounts from here through money_settle are held as String, so this class does no
     * arithmetic and keeps no relation between them. For example, money_total is not computed from
     * money_settle and money_other. A caller that needs numbers must parse them and handle null or
     * non-numeric text itself.
     */
    private String noBalanceMoney;
    private String money_cost;
    private String money_payable;
    private String money_pay;
    private String money_offset_spare;
    private String money_offset_cntr;
    /**
     * Boxed, so it reads null rather than 0 when never set.
     */
    private Integer prchTaxType;
    private String money_tax_total;
    private String money_tax_other;
    private String money_tax_settle;
    private String money_total;
    private String money_other;
    private String money_settle;
    private String chargeUserName;
    private String costName;
    /**
     * The settle time is kept as text and never parsed, so no date format is enforced.
     */
    private String settle_time;
    /**
     * attach_count is independent of attaches because setAttaches does not update it. A list of 3
     * uploads can therefore sit beside a count of 0 unless both setters are called.
     */
    private int attach_count;
    /**
     * The list is null until setAttaches runs. The setter stores the caller's list reference, so
     * later changes to that list show through getAttaches.
     */
    private List<UploadAttach.Upload> attaches;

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

    public String getCostNo() {
        return costNo;
    }

    public void setCostNo(String costNo) {
        this.costNo = costNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public int getAcctType() {
        return acctType;
    }

    public void setAcctType(int acctType) {
        this.acctType = acctType;
    }

    public String getAcctType_name() {
        return acctType_name;
    }

    public void setAcctType_name(String acctType_name) {
        this.acctType_name = acctType_name;
    }

    public String getCntrNo() {
        return cntrNo;
    }

    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }

    public String getCntrName() {
        return cntrName;
    }

    public void setCntrName(String cntrName) {
        this.cntrName = cntrName;
    }

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public String getMoney_settle() {
        return money_settle;
    }

    public void setMoney_settle(String money_settle) {
        this.money_settle = money_settle;
    }

    public String getMoney_other() {
        return money_other;
    }

    public void setMoney_other(String money_other) {
        this.money_other = money_other;
    }

    public String getMoney_total() {
        return money_total;
    }

    public void setMoney_total(String money_total) {
        this.money_total = money_total;
    }

    public String getMoney_tax_settle() {
        return money_tax_settle;
    }

    public void setMoney_tax_settle(String money_tax_settle) {
        this.money_tax_settle = money_tax_settle;
    }

    public String getMoney_tax_other() {
        return money_tax_other;
    }

    public void setMoney_tax_other(String money_tax_other) {
        this.money_tax_other = money_tax_other;
    }

    public String getMoney_tax_total() {
        return money_tax_total;
    }

    public void setMoney_tax_total(String money_tax_total) {
        this.money_tax_total = money_tax_total;
    }

    public String getMoney_offset_cntr() {
        return money_offset_cntr;
    }

    public void setMoney_offset_cntr(String money_offset_cntr) {
        this.money_offset_cntr = money_offset_cntr;
    }

    public String getMoney_offset_spare() {
        return money_offset_spare;
    }

    public void setMoney_offset_spare(String money_offset_spare) {
        this.money_offset_spare = money_offset_spare;
    }

    public String getMoney_pay() {
        return money_pay;
    }

    public void setMoney_pay(String money_pay) {
        this.money_pay = money_pay;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    /**
     * Returns the boxed value, which may be null. Assigning it to an int unboxes it and throws
     * when it is null.
     */
    public Integer getCntrId() {
        return cntrId;
    }

    public void setCntrId(Integer cntrId) {
        this.cntrId = cntrId;
    }

    public String getNoBalanceMoney() {
        return noBalanceMoney;
    }

    public void setNoBalanceMoney(String noBalanceMoney) {
        this.noBalanceMoney = noBalanceMoney;
    }

    public Integer getEntpId() {
        return entpId;
    }

    public void setEntpId(Integer entpId) {
        this.entpId = entpId;
    }

    public Integer getPrchTaxType() {
        return prchTaxType;
    }

    public void setPrchTaxType(Integer prchTaxType) {
        this.prchTaxType = prchTaxType;
    }

    public String getRemark_other() {
        return remark_other;
    }

    public void setRemark_other(String remark_other) {
        this.remark_other = remark_other;
    }

    public Integer getOther_type_id() {
        return other_type_id;
    }

    public void setOther_type_id(Integer other_type_id) {
        this.other_type_id = other_type_id;
    }

    public String getOther_type_name() {
        return other_type_name;
    }

    public void setOther_type_name(String other_type_name) {
        this.other_type_name = other_type_name;
    }

    public String getMoney_cost() {
        return money_cost;
    }

    public void setMoney_cost(String money_cost) {
        this.money_cost = money_cost;
    }

    public String getMoney_payable() {
        return money_payable;
    }

    public void setMoney_payable(String money_payable) {
        this.money_payable = money_payable;
    }

    public String getChargeUserName() {
        return chargeUserName;
    }

    public void setChargeUserName(String chargeUserName) {
        this.chargeUserName = chargeUserName;
    }

    public String getSettle_time() {
        return settle_time;
    }

    public void setSettle_time(String settle_time) {
        this.settle_time = settle_time;
    }

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getUser_no() {
        return user_no;
    }

    public void setUser_no(int user_no) {
        this.user_no = user_no;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Returns the stored reference itself rather than a copy, so edits made by the caller change
     * this bean's list.
     */
    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

}
