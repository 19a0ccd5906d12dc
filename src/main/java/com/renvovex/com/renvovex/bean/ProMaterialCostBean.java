/*
 * Holds one material cost row as private fields behind plain getters and setters, with no
 * validation or derived values. Each coded value comes with a ready-made text form: status with
 * status_str and acctType with acctType_str. The display text is supplied from outside rather than
 * computed here.
 */
package com.renvovex.com.renvovex.bean;

/**
 * Unlike the response beans in this package, this class does not extend BaseBean and has no data
 * wrapper, so it describes a single row.
 */
public class ProMaterialCostBean {

    private int id;
    private String costNo;
    private String costName;
    private String cntrName;
    private String entpName;
    private String chargeUserName;
    private int status;
    private String status_str;
    /**
     * money_total is a String, so any arithmetic on it needs parsing first.
     */
    private String money_total;//总价
    private String acctType_str;
    /**
     * acctType is an int, so it reads 0 until setAcctType is called, and acctType_str is not
     * updated when it changes.
     */
    private int acctType;
    /**
     * create_user_status reads 0 until it is set, since int fields default to zero.
     */
    private int create_user_status;//当前登录用户是否为成本创建者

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

    public String getChargeUserName() {
        return chargeUserName;
    }

    public void setChargeUserName(String chargeUserName) {
        this.chargeUserName = chargeUserName;
    }

    public String getCntrName() {
        return cntrName;
    }

    public void setCntrName(String cntrName) {
        this.cntrName = cntrName;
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

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMoney_total() {
        return money_total;
    }

    public void setMoney_total(String money_total) {
        this.money_total = money_total;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public int getCreate_user_status() {
        return create_user_status;
    }

    public void setCreate_user_status(int create_user_status) {
        this.create_user_status = create_user_status;
    }
}
