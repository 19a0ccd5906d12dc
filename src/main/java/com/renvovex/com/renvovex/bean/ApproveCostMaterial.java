/*
 * Holds one cost record for approval: account type and status, each as a code plus a name, settle
 * and other amounts with and without tax, a remark, and the list of material lines under it. All
 * money values are Strings, so any total or comparison needs parsing elsewhere. Accessors are
 * direct field reads and writes.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ApproveCostMaterial {
    /**
     * acctType and acctType_name are stored separately, and setting the code does not update the
     * name, so both must be set together to stay consistent.
     */
    private int acctType;
    private String acctType_name;
    private int costId;
    private String costNo;
    private String entpName;
    private String money_other;
    private String money_settle;
    private String money_tax_other;
    private String money_tax_settle;
    private String other_type_name;
    private String remark_other;
    private String status_name;
    /**
     * Same split as acctType: status is the code and status_name is its text, each with its own
     * setter, and nothing here keeps them in step.
     */
    private int     status;
    /**
     * Element type is ApplyMaterialBean, the list starts as null, and the setter keeps the
     * caller's reference.
     */
    private List<ApplyMaterialBean> mtrl_lists;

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

    public int getCostId() {
        return costId;
    }

    public void setCostId(int costId) {
        this.costId = costId;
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

    public String getMoney_other() {
        return money_other;
    }

    public void setMoney_other(String money_other) {
        this.money_other = money_other;
    }

    public String getMoney_settle() {
        return money_settle;
    }

    public void setMoney_settle(String money_settle) {
        this.money_settle = money_settle;
    }

    public String getMoney_tax_other() {
        return money_tax_other;
    }

    public void setMoney_tax_other(String money_tax_other) {
        this.money_tax_other = money_tax_other;
    }

    public String getMoney_tax_settle() {
        return money_tax_settle;
    }

    public void setMoney_tax_settle(String money_tax_settle) {
        this.money_tax_settle = money_tax_settle;
    }

    public String getOther_type_name() {
        return other_type_name;
    }

    public void setOther_type_name(String other_type_name) {
        this.other_type_name = other_type_name;
    }

    public String getRemark_other() {
        return remark_other;
    }

    public void setRemark_other(String remark_other) {
        this.remark_other = remark_other;
    }

    public String getStatus_name() {
        return status_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public List<ApplyMaterialBean> getMtrl_lists() {
        return mtrl_lists;
    }

    public void setMtrl_lists(List<ApplyMaterialBean> mtrl_lists) {
        this.mtrl_lists = mtrl_lists;
    }
}
