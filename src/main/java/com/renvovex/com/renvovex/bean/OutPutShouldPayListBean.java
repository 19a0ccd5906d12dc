/*
 * Holds one payable row: a cost name, a last paid amount as a String, a pay id, and an amount kept
 * both as a Double and as a String.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class OutPutShouldPayListBean implements Serializable{

    /**
     * cost_name : 基金
     * last_pay_money : 1
     * pay_id : 44
     */
    private String cost_name;
    private String last_pay_money;
    private int pay_id;
    /**
     * money and moneyStr are set separately and never synced here. money is boxed, so it starts
     * null, and unboxing it while unset throws NullPointerException.
     */
    private Double money;
    private String moneyStr;

    public String getCost_name() {
        return cost_name;
    }

    public void setCost_name(String cost_name) {
        this.cost_name = cost_name;
    }

    public String getLast_pay_money() {
        return last_pay_money;
    }

    public void setLast_pay_money(String last_pay_money) {
        this.last_pay_money = last_pay_money;
    }

    public int getPay_id() {
        return pay_id;
    }

    public void setPay_id(int pay_id) {
        this.pay_id = pay_id;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }
}
