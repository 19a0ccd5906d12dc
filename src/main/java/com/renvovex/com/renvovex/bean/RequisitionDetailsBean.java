/*
 * Holds one requisition detail row as private fields behind getter and setter pairs, with no
 * logic, validation or derived values. Every field starts at Java's default (null, 0 or false)
 * until a setter runs.
 */
package com.renvovex.com.renvovex.bean;

public class RequisitionDetailsBean {
    private String unit;

    private String stock_no;

    private String specBrand;

    /**
     * Plain int with no range check; an unset value reads as 0.
     */
    private int sign_type;

    private String remark;

    private String mtrlName;

    private int id;

    private String chuku_user_name;

    private String chuku_time_str;

    /**
     * Kept as a String while attach_count is an int, so any arithmetic on chuku_count needs the
     * caller to parse it first, and an unset value is null rather than 0.
     */
    private String chuku_count;

    /**
     * Both flags default to false, and their getters use the is prefix: isB_hezhun and isB_guiji.
     */
    private boolean b_hezhun;

    private boolean b_guiji;

    /**
     * Stored apart from attach_count, and nothing here keeps the two in step, so a URL can be set
     * while the count stays 0, or the other way round.
     */
    private String attach_sign_url;

    private int attach_count;

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
    }

    public String getAttach_sign_url() {
        return attach_sign_url;
    }

    public void setAttach_sign_url(String attach_sign_url) {
        this.attach_sign_url = attach_sign_url;
    }

    public boolean isB_guiji() {
        return b_guiji;
    }

    public void setB_guiji(boolean b_guiji) {
        this.b_guiji = b_guiji;
    }

    public boolean isB_hezhun() {
        return b_hezhun;
    }

    public void setB_hezhun(boolean b_hezhun) {
        this.b_hezhun = b_hezhun;
    }

    public String getChuku_count() {
        return chuku_count;
    }

    public void setChuku_count(String chuku_count) {
        this.chuku_count = chuku_count;
    }

    public String getChuku_time_str() {
        return chuku_time_str;
    }

    public void setChuku_time_str(String chuku_time_str) {
        this.chuku_time_str = chuku_time_str;
    }

    public String getChuku_user_name() {
        return chuku_user_name;
    }

    public void setChuku_user_name(String chuku_user_name) {
        this.chuku_user_name = chuku_user_name;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSign_type() {
        return sign_type;
    }

    public void setSign_type(int sign_type) {
        this.sign_type = sign_type;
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
}
