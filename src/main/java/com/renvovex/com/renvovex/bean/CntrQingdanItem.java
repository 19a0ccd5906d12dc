/*
 * Describes one line of a contract list, including a detail number and the quantity, unit price
 * and line total as strings. It adds two selection flags: the public checked, which starts false,
 * and the private b_select, which starts true.
 */
package com.renvovex.com.renvovex.bean;

public class CntrQingdanItem {
    /**
     * id : 248
     * mtrlName : 测试2
     * prchCount : 2.00
     * prchPrice : 2000.00
     * prchPriceTotal : 4000.00
     * unit : 吨
     */
    private int id;
    private String mtrlName;
    private String prchCount;//合同量
    /**
     * Nothing here recomputes prchPriceTotal from prchCount and prchPrice, so changing one leaves
     * a relation like 2.00 x 2000.00 = 4000.00 unchecked.
     */
    private String prchPrice;
    private String prchPriceTotal;
    private String unit;
    private String detail_no;//序号
    private String specBrand;//规格
    private String remark;//备注

    public boolean checked;

    /**
     * Starts true, so a new item counts as selected until setB_select(false) is called.
     */
    private boolean b_select = true;

    public boolean isB_select() {
        return b_select;
    }

    public void setB_select(boolean b_select) {
        this.b_select = b_select;
    }

    public String getDetail_no() {
        return detail_no;
    }

    public void setDetail_no(String detail_no) {
        this.detail_no = detail_no;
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

    public String getPrchCount() {
        return prchCount;
    }

    /**
     * Stores the text as given; a value like "2.00" must be parsed before any arithmetic.
     */
    public void setPrchCount(String prchCount) {
        this.prchCount = prchCount;
    }

    public String getPrchPrice() {
        return prchPrice;
    }

    public void setPrchPrice(String prchPrice) {
        this.prchPrice = prchPrice;
    }

    public String getPrchPriceTotal() {
        return prchPriceTotal;
    }

    public void setPrchPriceTotal(String prchPriceTotal) {
        this.prchPriceTotal = prchPriceTotal;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
