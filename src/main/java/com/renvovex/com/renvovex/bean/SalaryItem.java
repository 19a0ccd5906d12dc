/*
 * Holds one entry of a salary list: contract name and number, checker name, ids and numeric codes,
 * and display strings for status, type and total. Each accessor only reads or writes its own
 * field. Keeping the int codes and their text forms in step is left to whoever fills the object,
 * not to this class.
 */
package com.renvovex.com.renvovex.bean;

public class SalaryItem {

    private String check_user_name;
    private String cntrName;
    private String cntrNo;
    private int id;
    private int salary_category;
    private String salary_name;
    private String salary_no;
    /**
     * salary_status pairs with salary_status_str in the same way, and both start unset (0 and
     * null).
     */
    private int salary_status;
    private String salary_status_str;
    /**
     * Only the formatted total is held here, as text; there is no numeric total field to compute
     * with.
     */
    private String salary_total_str;
    /**
     * salary_type and salary_type_str are set separately. Changing the code through setSalary_type
     * does not update the text, and the reverse is also true.
     */
    private int salary_type;

    private String salary_type_str; //人工费/材料费

    /**
     * This int has no text partner in this class, unlike salary_type and salary_status.
     */
    private int zijin_type;

    public String getCheck_user_name() {
        return check_user_name;
    }

    public void setCheck_user_name(String check_user_name) {
        this.check_user_name = check_user_name;
    }

    public String getCntrName() {
        return cntrName;
    }

    public void setCntrName(String cntrName) {
        this.cntrName = cntrName;
    }

    public String getCntrNo() {
        return cntrNo;
    }

    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSalary_category() {
        return salary_category;
    }

    public void setSalary_category(int salary_category) {
        this.salary_category = salary_category;
    }

    public String getSalary_name() {
        return salary_name;
    }

    public void setSalary_name(String salary_name) {
        this.salary_name = salary_name;
    }

    public String getSalary_no() {
        return salary_no;
    }

    public void setSalary_no(String salary_no) {
        this.salary_no = salary_no;
    }

    public int getSalary_status() {
        return salary_status;
    }

    public void setSalary_status(int salary_status) {
        this.salary_status = salary_status;
    }

    public String getSalary_status_str() {
        return salary_status_str;
    }

    public void setSalary_status_str(String salary_status_str) {
        this.salary_status_str = salary_status_str;
    }

    public String getSalary_total_str() {
        return salary_total_str;
    }

    public void setSalary_total_str(String salary_total_str) {
        this.salary_total_str = salary_total_str;
    }

    public int getSalary_type() {
        return salary_type;
    }

    public void setSalary_type(int salary_type) {
        this.salary_type = salary_type;
    }

    public String getSalary_type_str() {
        return salary_type_str;
    }

    public void setSalary_type_str(String salary_type_str) {
        this.salary_type_str = salary_type_str;
    }

    public int getZijin_type() {
        return zijin_type;
    }

    public void setZijin_type(int zijin_type) {
        this.zijin_type = zijin_type;
    }
}
