/*
 * Holds one offer line for a stock order: material, purchase figures, source and award state, with
 * a getter and setter for each field. Unlike StockOrdersBean it does not implement Serializable.
 * Its block comment lists sample values in which prchCount holds text while the prices hold
 * numbers, and the three Object fields accept either.
 */
package com.renvovex.com.renvovex.bean;

public class StockOrdersOffersBean {


    /**
     * id : 1
     * lay_DISABLED : true
     * mtrlName : 创口贴（10片/卷）
     * mtrl_status_str : test
     * prchNo : test
     * prchPlace : Sdf
     * prchCount : wefwef
     * prchPrice : 99
     * prchPriceTotal : 99
     * source_type : 1
     * specBrand : 00.0.0
     * unit : fff
     */

    private int id;
    private boolean lay_DISABLED;
    private String mtrlName;
    private String mtrl_status_str;
    private String prchNo;
    private String prchPlace;
    /**
     * Because these three are typed Object they accept any value; a caller must test the runtime
     * type, for example String versus Number, before doing arithmetic, and a cast to the wrong
     * type throws ClassCastException.
     */
    private Object prchCount;
    private Object prchPrice;
    private Object prchPriceTotal;
    private int source_type;
    private String specBrand;
    private String unit;
    /**
     * checked is public and also has isChecked/setChecked, so it can be changed directly or
     * through the accessors; both reach the same field, which starts false.
     */
    public boolean checked;//是否选择
    private int select_status;//中标状态，0未中标，1已中标
    /**
     * detail_id is an Integer rather than an int, so it stays null until set, and unboxing it
     * while null, for example by assigning it to an int, throws NullPointerException.
     */
    private Integer detail_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isLay_DISABLED() {
        return lay_DISABLED;
    }

    public void setLay_DISABLED(boolean lay_DISABLED) {
        this.lay_DISABLED = lay_DISABLED;
    }

    public String getMtrlName() {
        return mtrlName;
    }

    public void setMtrlName(String mtrlName) {
        this.mtrlName = mtrlName;
    }

    public String getMtrl_status_str() {
        return mtrl_status_str;
    }

    public void setMtrl_status_str(String mtrl_status_str) {
        this.mtrl_status_str = mtrl_status_str;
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

    public Object getPrchCount() {
        return prchCount;
    }

    public void setPrchCount(Object prchCount) {
        this.prchCount = prchCount;
    }

    public Object getPrchPrice() {
        return prchPrice;
    }

    public void setPrchPrice(Object prchPrice) {
        this.prchPrice = prchPrice;
    }

    public Object getPrchPriceTotal() {
        return prchPriceTotal;
    }

    public void setPrchPriceTotal(Object prchPriceTotal) {
        this.prchPriceTotal = prchPriceTotal;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getSelect_status() {
        return select_status;
    }

    public void setSelect_status(int select_status) {
        this.select_status = select_status;
    }

    public Integer getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(Integer detail_id) {
        this.detail_id = detail_id;
    }
}
