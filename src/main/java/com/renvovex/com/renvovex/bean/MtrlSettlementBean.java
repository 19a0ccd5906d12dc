/*
 * Holds one material line of a settlement: descriptive text fields, plus plan, demand and budget
 * figures kept as strings, plus three numeric working values for the current entry. The budget
 * setters for count, price and total also parse their string into the matching numeric field.
 * Setting a string therefore overwrites any value put there earlier by the numeric setters, and a
 * later numeric setter call overwrites the parsed value in turn. The class is Serializable, so
 * every field listed here, including the public checked flag, travels with an instance when it is
 * serialized.
 */
package com.renvovex.com.renvovex.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 预算收支-决算材料明细
 * */

public class MtrlSettlementBean implements Serializable {

    private int id;

    private String mtrlName; //材料名称
    private String specBrand; //规格型号/品牌产地
    private String unit;//单位
    private String settle_count;//结算主数量
    private String remark;//备注(结算明细)

    private String prchNo;
    private String prchPlace;//提货地
    private int wait_prch_id;
    private boolean b_excp_price;//价格异常
    private boolean b_excp_check;//数量异常
    private String excpStr;//异常原因

    private int costId;
    private int data_type;
    private int entpId;
    private String entpName;
    private String planCount; //计划数量
    private int plan_attach_count;
    private String plan_remark; //计划备注
    private String checkCount; //需求数量
    private int attach_count;
    private String attach_ids;

    private int prchTaxType; //含税性质（1=含税，0=不含税）
    private String prchCount; //预算数量
    private String prchPrice; //预算单价
    private String prchPriceTotal; // 预算总额

    /**
     * Parsed from prchCount by setPrchCount, or set directly; 0 when prchCount was empty or null.
     */
    private double thisPrchCount;
    /**
     * Boxed so it can be null: setPrchPrice stores null for an empty price string, which keeps a
     * missing price apart from a real 0.
     */
    private Double thisPrchPrice;
    /**
     * Parsed from prchPriceTotal by setPrchPriceTotal, or set directly; 0 when the total string
     * was empty or null.
     */
    private double thisPrchPriceTotal;

    public boolean isB_excp_check() {
        return b_excp_check;
    }

    public void setB_excp_check(boolean b_excp_check) {
        this.b_excp_check = b_excp_check;
    }

    public boolean isB_excp_price() {
        return b_excp_price;
    }

    public void setB_excp_price(boolean b_excp_price) {
        this.b_excp_price = b_excp_price;
    }

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
    }

    public String getAttach_ids() {
        return attach_ids;
    }

    public void setAttach_ids(String attach_ids) {
        this.attach_ids = attach_ids;
    }

    public String getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(String checkCount) {
        this.checkCount = checkCount;
    }

    public String getExcpStr() {
        return excpStr;
    }

    public void setExcpStr(String excpStr) {
        this.excpStr = excpStr;
    }

    public String getMtrlName() {
        return mtrlName;
    }

    public void setMtrlName(String mtrlName) {
        this.mtrlName = mtrlName;
    }

    public String getPrchNo() {
        return prchNo;
    }

    public void setPrchNo(String prchNo) {
        this.prchNo = prchNo;
    }

    public String getPrchPlace() {
        return prchPlace;
    }

    public void setPrchPlace(String prchPlace) {
        this.prchPlace = prchPlace;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSettle_count() {
        return settle_count;
    }

    public void setSettle_count(String settle_count) {
        this.settle_count = settle_count;
    }

    public String getSpecBrand() {
        return specBrand;
    }

    public void setSpecBrand(String specBrand) {
        this.specBrand = specBrand;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getWait_prch_id() {
        return wait_prch_id;
    }

    public void setWait_prch_id(int wait_prch_id) {
        this.wait_prch_id = wait_prch_id;
    }

    public int getCostId() {
        return costId;
    }

    public void setCostId(int costId) {
        this.costId = costId;
    }

    public int getData_type() {
        return data_type;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlanCount() {
        return planCount;
    }

    public void setPlanCount(String planCount) {
        this.planCount = planCount;
    }

    public int getPlan_attach_count() {
        return plan_attach_count;
    }

    public void setPlan_attach_count(int plan_attach_count) {
        this.plan_attach_count = plan_attach_count;
    }

    public String getPlan_remark() {
        return plan_remark;
    }

    public void setPlan_remark(String plan_remark) {
        this.plan_remark = plan_remark;
    }

    public int getPrchTaxType() {
        return prchTaxType;
    }

    public void setPrchTaxType(int prchTaxType) {
        this.prchTaxType = prchTaxType;
    }

    public String getPrchCount() {
        return prchCount;
    }

    /**
     * Stores the text and parses it into thisPrchCount, e.g. "12.5" gives 12.5, and "" or null
     * gives 0; text that Double.valueOf cannot parse throws NumberFormatException after prchCount
     * has already been assigned.
     */
    public void setPrchCount(String prchCount) {
        this.prchCount = prchCount;
        if(!TextUtils.isEmpty(prchCount)){
            thisPrchCount = Double.valueOf(prchCount);
        }else{
            thisPrchCount = 0d;
        }
    }

    public String getPrchPrice() {
        return prchPrice;
    }

    /**
     * Unlike the count and total setters, an empty or null price leaves thisPrchPrice null instead
     * of 0, e.g. "3.20" gives 3.2 but "" gives null.
     */
    public void setPrchPrice(String prchPrice) {
        this.prchPrice = prchPrice;
        if(!TextUtils.isEmpty(prchPrice)){
            thisPrchPrice = Double.valueOf(prchPrice);
        }else{
            thisPrchPrice = null;
        }
    }

    public String getPrchPriceTotal() {
        return prchPriceTotal;
    }

    /**
     * Parses the total the same way as setPrchCount; the total is not recomputed from count and
     * price, so the three values can disagree.
     */
    public void setPrchPriceTotal(String prchPriceTotal) {
        this.prchPriceTotal = prchPriceTotal;
        if(!TextUtils.isEmpty(prchPriceTotal)){
            thisPrchPriceTotal = Double.valueOf(prchPriceTotal);
        }else{
            thisPrchPriceTotal = 0d;
        }
    }

    /**
     * 本次发生
     * */
    public double getThisPrchCount() {
        return thisPrchCount;
    }

    /**
     * Changes only the numeric value; prchCount keeps its old text.
     */
    public void setThisPrchCount(double thisPrchCount) {
        this.thisPrchCount = thisPrchCount;
    }

    /**
     * May return null; unboxing the result into a double then throws NullPointerException.
     */
    public Double getThisPrchPrice() {
        return thisPrchPrice;
    }

    /**
     * Takes a primitive, so it always stores a non-null value; only setPrchPrice can put null
     * back.
     */
    public void setThisPrchPrice(double thisPrchPrice) {
        this.thisPrchPrice = thisPrchPrice;
    }

    public double getThisPrchPriceTotal() {
        return thisPrchPriceTotal;
    }

    public void setThisPrchPriceTotal(double thisPrchPriceTotal) {
        this.thisPrchPriceTotal = thisPrchPriceTotal;
    }

    /**
     * Public field with no accessor, read and written directly.
     */
    public boolean checked;
}
