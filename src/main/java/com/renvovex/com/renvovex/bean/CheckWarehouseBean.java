/*
 * Carries one warehouse acceptance row as strings and ints behind getters and setters that only
 * store and return the value. It also has a public checked flag that has no accessor and is read
 * and written directly.
 */
package com.renvovex.com.renvovex.bean;

public class CheckWarehouseBean {
    /**
     * Kept as a String, so a caller must parse it before any arithmetic; a value like "2.5" needs
     * converting to a number first.
     */
    private String check_count;//本次验收数量
    private int exp_status;//是否异常(0:无异常，1有异常)
    private int id;//对应的任务单id
    /**
     * Despite the _status suffix, the existing note calls this a quantity; as an int it cannot
     * hold a fractional stock amount.
     */
    private int kucun_status;//当前库存数量
    private String mtrlName;
    private int provide_status;
    private String specBrand;
    /**
     * A String, while the id field above is an int; the two are set independently.
     */
    private String stock_no;//对应stock_id
    private String task_no;
    private String unit;
    /**
     * Outside the getter and setter pairs, starts false and is changed by direct assignment.
     */
    public boolean checked;

    /**
     * Returns the stored text unchanged, or null if setCheck_count was never called.
     */
    public String getCheck_count() {
        return check_count;
    }

    public void setCheck_count(String check_count) {
        this.check_count = check_count;
    }

    public int getExp_status() {
        return exp_status;
    }

    public void setExp_status(int exp_status) {
        this.exp_status = exp_status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getKucun_status() {
        return kucun_status;
    }

    public void setKucun_status(int kucun_status) {
        this.kucun_status = kucun_status;
    }

    public String getMtrlName() {
        return mtrlName;
    }

    public void setMtrlName(String mtrlName) {
        this.mtrlName = mtrlName;
    }

    public int getProvide_status() {
        return provide_status;
    }

    public void setProvide_status(int provide_status) {
        this.provide_status = provide_status;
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

    public String getTask_no() {
        return task_no;
    }

    public void setTask_no(String task_no) {
        this.task_no = task_no;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
