/*
 * Holds one inventory row: material name, spec, unit, stock and parent numbers, total and
 * remaining counts, a price, and several int status flags, each with a plain getter and setter.
 * Counts and the price are strings passed through as set. The flags are ints with no range checks.
 */
package com.renvovex.com.renvovex.bean;

/**
 * Neither Serializable nor a BaseBean subclass, so it cannot go where a Serializable is required.
 */
public class InventoryManageBean {
    private String cangku_name;
    /**
     * Each int status field defaults to 0 when never set; what a value means is decided by the
     * code that reads it, not here.
     */
    private int cangku_status;
    /**
     * Counts are strings, so comparing or summing them needs parsing by the caller, and a null
     * count stays null.
     */
    private String count_total;
    private String count_last;
    private String diaobo_price;
    private int diaobo_status;
    private int hebing_guanli_status;
    private int hebing_status;
    /**
     * Defaults to 0 when no id is set, which callers cannot tell apart from a real id of 0.
     */
    private int id;
    private String mtrlName;
    private String parentNo;
    private String specBrand;
    private String stock_no;
    private String unit;
    private int zhuanru_status;

    /**
     * The accessors are ordered differently from the fields, with the cangku_name pair last; the
     * order has no effect on behavior.
     */
    public int getCangku_status() {
        return cangku_status;
    }

    public void setCangku_status(int cangku_status) {
        this.cangku_status = cangku_status;
    }

    public String getCount_last() {
        return count_last;
    }

    public void setCount_last(String count_last) {
        this.count_last = count_last;
    }

    public String getCount_total() {
        return count_total;
    }

    public void setCount_total(String count_total) {
        this.count_total = count_total;
    }

    public int getDiaobo_status() {
        return diaobo_status;
    }

    public void setDiaobo_status(int diaobo_status) {
        this.diaobo_status = diaobo_status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMtrlName() {
        return mtrlName;
    }

    public void setMtrlName(String mtrlName) {
        this.mtrlName = mtrlName;
    }

    public String getSpecBrand() {
        return specBrand;
    }

    public void setSpecBrand(String specBrand) {
        this.specBrand = specBrand;
    }

    public String getStock_no() {
        return stock_no;
    }

    public void setStock_no(String stock_no) {
        this.stock_no = stock_no;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getZhuanru_status() {
        return zhuanru_status;
    }

    public void setZhuanru_status(int zhuanru_status) {
        this.zhuanru_status = zhuanru_status;
    }

    public int getHebing_guanli_status() {
        return hebing_guanli_status;
    }

    public void setHebing_guanli_status(int hebing_guanli_status) {
        this.hebing_guanli_status = hebing_guanli_status;
    }

    public int getHebing_status() {
        return hebing_status;
    }

    public void setHebing_status(int hebing_status) {
        this.hebing_status = hebing_status;
    }

    public String getDiaobo_price() {
        return diaobo_price;
    }

    public void setDiaobo_price(String diaobo_price) {
        this.diaobo_price = diaobo_price;
    }

    public String getParentNo() {
        return parentNo;
    }

    public void setParentNo(String parentNo) {
        this.parentNo = parentNo;
    }

    public String getCangku_name() {
        return cangku_name;
    }

    public void setCangku_name(String cangku_name) {
        this.cangku_name = cangku_name;
    }
}
