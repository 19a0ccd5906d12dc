/*
 * Holds one item with a name, a number, a spec, a unit, details of its last registration, a count
 * string and a settle flag, as private fields whose getters and setters pass values through
 * unchanged.
 */
package com.renvovex.com.renvovex.bean;

public class RentBean {
    private String rentName;
    private String rent_no;
    private String specBrand;
    private String unit;
    /**
     * last_regist_opr_type is an int code, while the time beside it comes as preformatted text
     * that is never parsed here, so the two are updated separately.
     */
    private int last_regist_opr_type;
    private String last_regist_time_str;
    /**
     * count_rent_str is already a string, so the count arrives formatted and cannot be summed
     * without parsing.
     */
    private String count_rent_str;
    /**
     * b_settle is a boolean, so following the JavaBeans convention its getter is isB_settle rather
     * than a get form; it reads false until set.
     */
    private boolean b_settle;
    /**
     * id is a primitive int and reads 0 on a bean that was never filled in.
     */
    private int id;

    public boolean isB_settle() {
        return b_settle;
    }

    public void setB_settle(boolean b_settle) {
        this.b_settle = b_settle;
    }

    public String getCount_rent_str() {
        return count_rent_str;
    }

    public void setCount_rent_str(String count_rent_str) {
        this.count_rent_str = count_rent_str;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLast_regist_opr_type() {
        return last_regist_opr_type;
    }

    public void setLast_regist_opr_type(int last_regist_opr_type) {
        this.last_regist_opr_type = last_regist_opr_type;
    }

    public String getLast_regist_time_str() {
        return last_regist_time_str;
    }

    public void setLast_regist_time_str(String last_regist_time_str) {
        this.last_regist_time_str = last_regist_time_str;
    }

    public String getRentName() {
        return rentName;
    }

    public void setRentName(String rentName) {
        this.rentName = rentName;
    }

    public String getRent_no() {
        return rent_no;
    }

    public void setRent_no(String rent_no) {
        this.rent_no = rent_no;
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
}
