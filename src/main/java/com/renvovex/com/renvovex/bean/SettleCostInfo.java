/*
 * Mutable record of one settlement's cost figures: ten money_ amounts held as Strings, plus an id,
 * a type number and its text, a remark, a user name and a list of attachment objects. Each
 * accessor only stores or returns its field, so no figure is computed from the others, and nothing
 * here keeps money_total consistent with the other amounts.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class SettleCostInfo {

    private String acctType_name;
    /**
     * getAttachVOS returns the stored list itself, so changes made through it show up in this
     * object.
     */
    private List<UploadAttach.Upload> attachVOS;
    private String chargeUserName;
    private int id;
    /**
     * The amounts are Strings and are never checked, so a non-numeric value passes through.
     * Parsing with new BigDecimal("12.30") keeps the two decimal places, which Double.parseDouble
     * would reduce to 12.3.
     */
    private String money_cost;
    private String money_final;
    private String money_guazhang;
    private String money_jiangfa;
    private String money_kouchu;
    private String money_offset;
    private String money_ruzhang;
    private String money_settle;
    private String money_total;
    private String money_youhui;
    private String remark;
    /**
     * settle_type and settle_type_str are set separately, so nothing ensures that the text matches
     * the number.
     */
    private int settle_type;
    private String settle_type_str;

    public String getChargeUserName() {
        return chargeUserName;
    }

    public void setChargeUserName(String chargeUserName) {
        this.chargeUserName = chargeUserName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMoney_cost() {
        return money_cost;
    }

    public void setMoney_cost(String money_cost) {
        this.money_cost = money_cost;
    }

    public String getMoney_final() {
        return money_final;
    }

    public void setMoney_final(String money_final) {
        this.money_final = money_final;
    }

    public String getMoney_guazhang() {
        return money_guazhang;
    }

    public void setMoney_guazhang(String money_guazhang) {
        this.money_guazhang = money_guazhang;
    }

    public String getMoney_jiangfa() {
        return money_jiangfa;
    }

    public void setMoney_jiangfa(String money_jiangfa) {
        this.money_jiangfa = money_jiangfa;
    }

    public String getMoney_kouchu() {
        return money_kouchu;
    }

    public void setMoney_kouchu(String money_kouchu) {
        this.money_kouchu = money_kouchu;
    }

    public String getMoney_offset() {
        return money_offset;
    }

    public void setMoney_offset(String money_offset) {
        this.money_offset = money_offset;
    }

    public String getMoney_ruzhang() {
        return money_ruzhang;
    }

    public void setMoney_ruzhang(String money_ruzhang) {
        this.money_ruzhang = money_ruzhang;
    }

    public String getMoney_settle() {
        return money_settle;
    }

    public void setMoney_settle(String money_settle) {
        this.money_settle = money_settle;
    }

    public String getMoney_total() {
        return money_total;
    }

    public void setMoney_total(String money_total) {
        this.money_total = money_total;
    }

    public String getMoney_youhui() {
        return money_youhui;
    }

    public void setMoney_youhui(String money_youhui) {
        this.money_youhui = money_youhui;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSettle_type() {
        return settle_type;
    }

    public void setSettle_type(int settle_type) {
        this.settle_type = settle_type;
    }

    public String getSettle_type_str() {
        return settle_type_str;
    }

    public void setSettle_type_str(String settle_type_str) {
        this.settle_type_str = settle_type_str;
    }

    public List<UploadAttach.Upload> getAttachVOS() {
        return attachVOS;
    }

    public void setAttachVOS(List<UploadAttach.Upload> attachVOS) {
        this.attachVOS = attachVOS;
    }

    /**
     * getAcctType_name gives the JavaBeans property acctType_name with the underscore kept, as
     * with the other underscored fields.
     */
    public String getAcctType_name() {
        return acctType_name;
    }

    public void setAcctType_name(String acctType_name) {
        this.acctType_name = acctType_name;
    }
}
