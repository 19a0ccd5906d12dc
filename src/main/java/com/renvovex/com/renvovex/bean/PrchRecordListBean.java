/*
 * Mutable record of one purchase entry, with every private field behind a getter and setter that
 * pass the value through unchanged. It implements Serializable, and since every field is a String
 * or an int, the whole object can go through standard Java serialization. All quantities here,
 * including prch_count, settle_count and xishu, are text, so comparing or combining them needs
 * parsing first.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class PrchRecordListBean implements Serializable {

    private String costNo;
    private String entpName;
    private String mtrlName;
    private String prchNo;
    private String prchPlace;
    /**
     * prch_count and settle_count are separate strings, and nothing here checks one against the
     * other.
     */
    private String prch_count;
    private String prch_user_name;
    /**
     * The only field that is not text; it defaults to 0 until set, and its values are not
     * interpreted here.
     */
    private int replace_status;
    private String settle_count;
    private String specBrand;
    private String unit;
    /**
     * Stored as text like the counts and never parsed in this class.
     */
    private String xishu;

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

    public String getPrch_count() {
        return prch_count;
    }

    public void setPrch_count(String prch_count) {
        this.prch_count = prch_count;
    }

    public String getPrch_user_name() {
        return prch_user_name;
    }

    public void setPrch_user_name(String prch_user_name) {
        this.prch_user_name = prch_user_name;
    }

    public int getReplace_status() {
        return replace_status;
    }

    public void setReplace_status(int replace_status) {
        this.replace_status = replace_status;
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

    public String getXishu() {
        return xishu;
    }

    public void setXishu(String xishu) {
        this.xishu = xishu;
    }
}
