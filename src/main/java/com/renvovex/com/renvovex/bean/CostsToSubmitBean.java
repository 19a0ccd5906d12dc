/*
 * Holds one cost record for a picker list: its ids, numbers, names, status, settled money as text,
 * material count and account type. Apart from plain getters and setters, getPickerViewText is the
 * only method that computes anything. It joins three of the string fields into the row text. The
 * class is Serializable, so the whole record can go through Java serialization with its boxed ids
 * and strings.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.io.Serializable;

public class CostsToSubmitBean implements Serializable, IPickerViewData {
    /**
     * id, entpId, cntrId and costId are boxed Integers, so they read as null until set. The int
     * fields such as status, mtrl_count and acctType read as 0 until set.
     */
    protected Integer id;
    protected String costNo;
    protected Integer entpId;
    protected String entpName;
    protected String cntrName;
    protected String cntrNo;
    protected int status;
    protected String status_name;
    protected String costName;
    protected String subProjName;
    /**
     * Money is kept as a String, so any sum or comparison has to parse it first.
     */
    protected String money_settle;
    protected int mtrl_count;
    protected int acctType;
    protected String acctType_name;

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

    public Integer getCostId() {
        return costId;
    }

    public void setCostId(Integer costId) {
        this.costId = costId;
    }

    /**
     * This is the only private field, and it is reached only through getCostId and setCostId,
     * which are declared above it.
     */
    private Integer costId;//所属台帐id
    protected Integer cntrId;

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

    public Integer getCntrId() {
        return cntrId;
    }

    public void setCntrId(Integer cntrId) {
        this.cntrId = cntrId;
    }

    public Integer getEntpId() {
        return entpId;
    }

    public void setEntpId(Integer entpId) {
        this.entpId = entpId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public Integer getId() {
        return id;
    }

    public String getMoney_settle() {
        return money_settle;
    }

    public void setMoney_settle(String money_settle) {
        this.money_settle = money_settle;
    }

    public int getMtrl_count() {
        return mtrl_count;
    }

    public void setMtrl_count(int mtrl_count) {
        this.mtrl_count = mtrl_count;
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

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    @Override
    public String getPickerViewText() {
        // Builds the label by joining three fields with four spaces between each. For example,
        // status_name "A", costNo "C1" and acctType_name "B" give "A    C1    B". String
        // concatenation turns a null field into the text "null" rather than failing.
        return status_name + "    " + costNo + "    " + acctType_name;
    }
}
