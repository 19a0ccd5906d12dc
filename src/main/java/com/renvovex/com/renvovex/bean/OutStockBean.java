/*
 * Holds one stock row for an outbound selection: material identity, count_last and count_total
 * strings, outbound and used counts, attachments, a remark, a checked flag and two int codes.
 * Setting the outbound count also overwrites the used count, and attachments start as an empty
 * list.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because the class is Serializable, the attaches list and its Upload elements must also be
 * serializable for writing to succeed.
 */
public class OutStockBean implements Serializable{

    /**
     * mtrlName : 8-22#槽钢
     * count : 100
     * unit : 吨
     * specBrand : 规格：800MM 品牌：无
     * id : 100280
     */
    private int id;
    private String count_last;
    private String count_total;
    private String mtrlName;
    private String specBrand;
    private String stock_no;
    private String unit;
    //出库数量
    private Double chuku_count;
    //实际使用出库数量
    private Double count_jieyong;
    /**
     * attaches starts as an empty ArrayList, so getAttaches returns a usable list until
     * setAttaches replaces it, possibly with null.
     */
    private List<UploadAttach.Upload> attaches = new ArrayList<>();
    private String remark;
    private String guiji;
    //默认选中的出库（和库存是一样的）
    private int cangku_status;
    private int guankong_id;
    /**
     * checked is a public field read and written directly, outside the getter and setter pattern.
     */
    public boolean checked;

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

    public Double getChuku_count() {
        return chuku_count;
    }

    /**
     * Writes the same value into count_jieyong, which has no setter of its own. For example,
     * setChuku_count(5.0) leaves both at 5.0, and any earlier used count is overwritten.
     */
    public void setChuku_count(Double chuku_count) {
        this.chuku_count = chuku_count;
        this.count_jieyong = chuku_count;
    }

    /**
     * Returns null until setChuku_count has been called, because count_jieyong is boxed and is set
     * only there.
     */
    public Double getCount_jieyong() {
        return count_jieyong;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGuiji() {
        return guiji;
    }

    public void setGuiji(String guiji) {
        this.guiji = guiji;
    }

    public int getCangku_status() {
        return cangku_status;
    }

    public void setCangku_status(int cangku_status) {
        this.cangku_status = cangku_status;
    }

    public int getGuankong_id() {
        return guankong_id;
    }

    public void setGuankong_id(int guankong_id) {
        this.guankong_id = guankong_id;
    }
}
