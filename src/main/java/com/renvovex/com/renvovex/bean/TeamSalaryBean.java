/*
 * Carries one salary entry tied to a contract and a sub-project: ids and type codes as ints,
 * names, numbers and most money amounts as strings, plus two selection flags. Each field has only
 * a plain getter and setter, so no value is checked or derived here. The class is Serializable, so
 * an instance, flags included, can be passed wherever Java serialization is used.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class TeamSalaryBean implements Serializable {

    /**
     * Contract and sub-project ids are primitive ints, so an id that was never set reads as 0
     * rather than null.
     */
    private int cntrId;
    private int salary_id;
    private int subProjId;
    private int salary_type;
    private String cntrName;
    private String cntrNo;
    /**
     * Amounts such as salary_last and salary_total are strings, so any arithmetic on them needs
     * the caller to parse them first.
     */
    private String salary_last;
    private String salary_name;
    private String salary_no;
    private String salary_total;
    private String subProjName;

    /**
     * checked and select are separate flags, both false on a new instance; setting one leaves the
     * other unchanged.
     */
    private boolean checked;

    private String check_user_name;

    /**
     * salary_pay_type is a bare int code with no constants or range check here.
     */
    private int salary_pay_type;
    private String lastPayablePrice;
    private String lastPayableTax;

    /**
     * Returns the boxed Double as stored, so it is null until setCost_money is called, and
     * unboxing that null into a double throws NullPointerException.
     */
    public Double getCost_money() {
        return cost_money;
    }

    /**
     * cost_money is the only numeric money field in this class; the other amounts are strings.
     */
    private Double cost_money;

    public void setCost_money(Double cost_money) {
        this.cost_money = cost_money;
    }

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

    public int getCntrId() {
        return cntrId;
    }

    public void setCntrId(int cntrId) {
        this.cntrId = cntrId;
    }

    public int getSalary_id() {
        return salary_id;
    }

    public void setSalary_id(int salary_id) {
        this.salary_id = salary_id;
    }

    public int getSubProjId() {
        return subProjId;
    }

    public void setSubProjId(int subProjId) {
        this.subProjId = subProjId;
    }

    public String getSalary_last() {
        return salary_last;
    }

    public void setSalary_last(String salary_last) {
        this.salary_last = salary_last;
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

    public String getSalary_total() {
        return salary_total;
    }

    public void setSalary_total(String salary_total) {
        this.salary_total = salary_total;
    }

    public int getSalary_type() {
        return salary_type;
    }

    public void setSalary_type(int salary_type) {
        this.salary_type = salary_type;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    private boolean select;

    public int getSalary_pay_type() {
        return salary_pay_type;
    }

    public void setSalary_pay_type(int salary_pay_type) {
        this.salary_pay_type = salary_pay_type;
    }

    public String getLastPayablePrice() {
        return lastPayablePrice;
    }

    public void setLastPayablePrice(String lastPayablePrice) {
        this.lastPayablePrice = lastPayablePrice;
    }

    public String getLastPayableTax() {
        return lastPayableTax;
    }

    public void setLastPayableTax(String lastPayableTax) {
        this.lastPayableTax = lastPayableTax;
    }
}
