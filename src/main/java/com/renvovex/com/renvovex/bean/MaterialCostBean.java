/*
 * Holds one order's cost summary: project, sub-project and enterprise ids and names, an account
 * type code with its text, a settled amount, and a list of StockOrdersOffersBean entries.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MaterialCostBean {
    private int order_id;
    private int projId;
    private int subProjId;
    private int entpId;
    /**
     * acctType and acctType_str are set separately; nothing keeps the text in step with the int
     * code.
     */
    private int acctType;
    private String subProjName;
    private String entpName;
    private String acctType_str;
    /**
     * Unlike the string money fields in the other beans, money_settle is a double, so it starts at
     * 0.0 and carries binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004. Nothing here sums
     * the list into it.
     */
    private double money_settle;
    /**
     * lists is null until setLists runs, and the getter returns the stored reference.
     */
    private List<StockOrdersOffersBean> lists;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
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

    public int getEntpId() {
        return entpId;
    }

    public void setEntpId(int entpId) {
        this.entpId = entpId;
    }

    public int getAcctType() {
        return acctType;
    }

    public void setAcctType(int acctType) {
        this.acctType = acctType;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public String getAcctType_str() {
        return acctType_str;
    }

    public void setAcctType_str(String acctType_str) {
        this.acctType_str = acctType_str;
    }

    public double getMoney_settle() {
        return money_settle;
    }

    public void setMoney_settle(double money_settle) {
        this.money_settle = money_settle;
    }

    public List<StockOrdersOffersBean> getLists() {
        return lists;
    }

    public void setLists(List<StockOrdersOffersBean> lists) {
        this.lists = lists;
    }
}
