/*
 * Describes one submitted order for settlement: sub-project, total amount, submission time as
 * text, account and tax types, enterprise and order contact, plus a remark. It is a flat holder of
 * private fields with getter/setter pairs and no logic, so values are returned exactly as last
 * set.
 */
package com.renvovex.com.renvovex.bean;

public class MaterialNewOrderSettle {

    private int id;
    private int subProjId;
    private String subProjName;
    /**
     * The total is text and is never parsed or recomputed here.
     */
    private String money_total;
    /**
     * The submission time is stored only as a String, so no date format is checked.
     */
    private String submit_time_str;
    /**
     * acctType and acctType_str are independent fields; setting the code does not fill in its
     * text.
     */
    private int acctType;
    private String acctType_str;
    /**
     * prchTaxType, entpId and orderEntpType are primitive int, unlike the Integer fields in
     * MaterialCostDetailBean. They therefore cannot be null and read 0 when never set.
     */
    private int prchTaxType;
    private int entpId;
    private String entpName;
    private int orderEntpType;
    private String order_user_phone;
    private String order_user_name;
    private String remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getMoney_total() {
        return money_total;
    }

    public void setMoney_total(String money_total) {
        this.money_total = money_total;
    }

    public String getSubmit_time_str() {
        return submit_time_str;
    }

    public void setSubmit_time_str(String submit_time_str) {
        this.submit_time_str = submit_time_str;
    }

    public int getAcctType() {
        return acctType;
    }

    public void setAcctType(int acctType) {
        this.acctType = acctType;
    }

    public String getAcctType_str() {
        return acctType_str;
    }

    public void setAcctType_str(String acctType_str) {
        this.acctType_str = acctType_str;
    }

    public int getPrchTaxType() {
        return prchTaxType;
    }

    public void setPrchTaxType(int prchTaxType) {
        this.prchTaxType = prchTaxType;
    }

    public int getEntpId() {
        return entpId;
    }

    public void setEntpId(int entpId) {
        this.entpId = entpId;
    }

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public int getOrderEntpType() {
        return orderEntpType;
    }

    public void setOrderEntpType(int orderEntpType) {
        this.orderEntpType = orderEntpType;
    }

    public String getOrder_user_phone() {
        return order_user_phone;
    }

    public void setOrder_user_phone(String order_user_phone) {
        this.order_user_phone = order_user_phone;
    }

    public String getOrder_user_name() {
        return order_user_name;
    }

    public void setOrder_user_name(String order_user_name) {
        this.order_user_name = order_user_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
