/*
 * Holds one material settlement line (acceptance, plan and purchase quantities, place, price,
 * total, tax type, unit, approval number, attachments) on top of what CostsToSubmitBean carries.
 * The acctType, entpName and cntrName accessors override the parent's methods and read and write
 * the inherited fields directly, so both types see the same value. Quantities and prices are kept
 * as strings or Object, so any sum or comparison must check the type and parse first.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MaterialSettleDetailBean extends CostsToSubmitBean{

    /**
     * Reads the acctType field inherited from CostsToSubmitBean; no field of that name is declared
     * in this class.
     */
    @Override
    public int getAcctType() {
        return acctType;
    }

    @Override
    public void setAcctType(int acctType) {
        this.acctType = acctType;
    }

    private String checkCount;                  //	验收数量
    private String planCount;                  //	计划数量
    /**
     * Typed as Object, so it may hold a number or a string; readers must check its type before
     * casting.
     */
    private Object prchCount;                  //	采购数量
    private String prchPlace;                  //	采购地点

    public void setPrchPlace(String prchPlace) {
        this.prchPlace = prchPlace;
    }

    /**
     * Also Object: it can be filled through either setPrchPrice overload, and getPrchPrice hands
     * it back untyped.
     */
    private Object prchPrice;                  //	采购单价

    public Object getPrchPrice() {
        return prchPrice;
    }

    public void setPrchPrice(Object prchPrice) {
        this.prchPrice = prchPrice;
    }

    public String getPrchPlace() {
        return prchPlace;
    }

    /**
     * String overload of the setter above; a call with a String argument resolves here at compile
     * time, but both overloads store into the same Object field.
     */
    public void setPrchPrice(String prchPrice) {
        this.prchPrice = prchPrice;
    }

    private String prchPriceTotal;                  //	采购总价
    private int prchTaxType;                  //	采购税费	0-不含税；1-含税
    private String unit;                  //	单位

    private String prchNo;//	采购审批编号
    /**
     * Null until setAttaches is called; the given list is stored by reference.
     */
    private List<UploadAttach.Upload> attaches;                  //	附件

    public String getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(String checkCount) {
        this.checkCount = checkCount;
    }

    @Override
    public String getEntpName() {
        return entpName;
    }

    @Override
    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public String getPlanCount() {
        return planCount;
    }

    public void setPlanCount(String planCount) {
        this.planCount = planCount;
    }

    public Object getPrchCount() {
        return prchCount;
    }

    public void setPrchCount(Object prchCount) {
        this.prchCount = prchCount;
    }

    public String getPrchPriceTotal() {
        return prchPriceTotal;
    }

    public void setPrchPriceTotal(String prchPriceTotal) {
        this.prchPriceTotal = prchPriceTotal;
    }

    public int getPrchTaxType() {
        return prchTaxType;
    }

    public void setPrchTaxType(int prchTaxType) {
        this.prchTaxType = prchTaxType;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String getCntrName() {
        return cntrName;
    }

    @Override
    public void setCntrName(String cntrName) {
        this.cntrName = cntrName;
    }

    public String getPrchNo() {
        return prchNo;
    }

    public void setPrchNo(String prchNo) {
        this.prchNo = prchNo;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

}
