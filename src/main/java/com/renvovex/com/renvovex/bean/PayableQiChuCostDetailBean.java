/*
 * Flat detail record for one cost entry: cntr, cost, entp, sub-project and user fields, several
 * amounts, preformatted time strings and a list of attachments. Every money_ field is a String and
 * both times are already text, so this class neither computes nor formats anything; callers show
 * the values as given or parse them first. It does not implement Serializable, so it can't be
 * passed where a Serializable is required.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class PayableQiChuCostDetailBean {
    /**
     * cntrId, entpId, id and subProjId are ints that read 0 until set, and callers can't tell that
     * apart from a real id of 0.
     */
    private int cntrId;
    private String cntrName;
    private String cntrNo;
    private String costName;
    private String costNo;
    private int entpId;
    private String entpName;
    private String fundRescName;
    private int id;
    /**
     * The five money_ fields (final, guazhang, offset, tax, pay) are all text. Summing or
     * comparing them needs parsing and a rule for null or blank values.
     */
    private String money_final;
    private String money_guazhang;
    private String money_offset;
    private String money_tax;
    private String oprUserName;
    private String payTimeStr;
    /**
     * The field and its accessors spell the name registTImeStr with a capital I, so any mapping by
     * field or property name must use that exact spelling.
     */
    private String registTImeStr;
    private String registUserName;
    private String subProjName;
    private int subProjId;
    private String money_pay;
    /**
     * source_type_str is text, unlike the int source_type in PendingProcurementSettlemenBean, so
     * it is only for display and can't be compared as a code.
     */
    private String source_type_str;
    /**
     * The getter returns the stored list itself, so changes made through it show up in this bean.
     * It stays null until setAttachs is called.
     */
    private List<UploadAttach.Upload> attachs;

    public int getCntrId() {
        return cntrId;
    }

    public void setCntrId(int cntrId) {
        this.cntrId = cntrId;
    }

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

    public String getFundRescName() {
        return fundRescName;
    }

    public void setFundRescName(String fundRescName) {
        this.fundRescName = fundRescName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getMoney_offset() {
        return money_offset;
    }

    public void setMoney_offset(String money_offset) {
        this.money_offset = money_offset;
    }

    public String getMoney_tax() {
        return money_tax;
    }

    public void setMoney_tax(String money_tax) {
        this.money_tax = money_tax;
    }

    public String getOprUserName() {
        return oprUserName;
    }

    public void setOprUserName(String oprUserName) {
        this.oprUserName = oprUserName;
    }

    public String getPayTimeStr() {
        return payTimeStr;
    }

    public void setPayTimeStr(String payTimeStr) {
        this.payTimeStr = payTimeStr;
    }

    public String getRegistTImeStr() {
        return registTImeStr;
    }

    public void setRegistTImeStr(String registTImeStr) {
        this.registTImeStr = registTImeStr;
    }

    public String getRegistUserName() {
        return registUserName;
    }

    public void setRegistUserName(String registUserName) {
        this.registUserName = registUserName;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    public String getMoney_pay() {
        return money_pay;
    }

    public void setMoney_pay(String money_pay) {
        this.money_pay = money_pay;
    }

    public String getSource_type_str() {
        return source_type_str;
    }

    public void setSource_type_str(String source_type_str) {
        this.source_type_str = source_type_str;
    }

    public int getSubProjId() {
        return subProjId;
    }

    public void setSubProjId(int subProjId) {
        this.subProjId = subProjId;
    }

    public List<UploadAttach.Upload> getAttachs() {
        return attachs;
    }

    public void setAttachs(List<UploadAttach.Upload> attachs) {
        this.attachs = attachs;
    }
}
