/*
 * Holds one salary line's amounts, counts, ids, period bounds and type code as private fields
 * behind getters and setters, with no computation between them.
 */
package com.renvovex.com.renvovex.bean;

public class SalaryBillDetailBean {
    /**
     * actual_salary, last_salary, money_hesuan and money_payable are Strings, so arithmetic needs
     * parsing first, and none of them is derived from another here.
     */
    private String actual_salary;

    private String last_salary;

    private String salary_name;

    /**
     * workerNo, teamId and projId default to 0, so a stored 0 cannot be told apart from an unset
     * value.
     */
    private int workerNo;

    private int teamId;

    private int projId;

    private String money_hesuan;

    private String money_payable;

    private String salary_no;

    /**
     * id and salary_detail_id are separate ints, and no link is kept between them.
     */
    private int id;

    /**
     * A plain int code with no range check; it reads 0 until set.
     */
    private int zijin_type;

    /**
     * The counts are Strings too, so an unset count is null, not 0.
     */
    private String overTime_count;

    private String record_count;

    /**
     * The period bounds are longs defaulting to 0. Unlike SalaryCheckXVO, which keeps them as
     * Strings, they need no parsing here, but nothing checks that the end comes after the begin.
     */
    private long check_begin_time;

    private long check_end_time;

    private int salary_detail_id;

    public String getActual_salary() {
        return actual_salary;
    }

    public void setActual_salary(String actual_salary) {
        this.actual_salary = actual_salary;
    }

    public long getCheck_begin_time() {
        return check_begin_time;
    }

    public void setCheck_begin_time(long check_begin_time) {
        this.check_begin_time = check_begin_time;
    }

    public long getCheck_end_time() {
        return check_end_time;
    }

    public void setCheck_end_time(long check_end_time) {
        this.check_end_time = check_end_time;
    }

    public String getLast_salary() {
        return last_salary;
    }

    public void setLast_salary(String last_salary) {
        this.last_salary = last_salary;
    }

    public String getOverTime_count() {
        return overTime_count;
    }

    public void setOverTime_count(String overTime_count) {
        this.overTime_count = overTime_count;
    }

    public String getRecord_count() {
        return record_count;
    }

    public void setRecord_count(String record_count) {
        this.record_count = record_count;
    }

    public int getSalary_detail_id() {
        return salary_detail_id;
    }

    public void setSalary_detail_id(int salary_detail_id) {
        this.salary_detail_id = salary_detail_id;
    }

    public String getSalary_no() {
        return salary_no;
    }

    public void setSalary_no(String salary_no) {
        this.salary_no = salary_no;
    }

    public int getWorkerNo() {
        return workerNo;
    }

    public void setWorkerNo(int workerNo) {
        this.workerNo = workerNo;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMoney_hesuan() {
        return money_hesuan;
    }

    public void setMoney_hesuan(String money_hesuan) {
        this.money_hesuan = money_hesuan;
    }

    public String getMoney_payable() {
        return money_payable;
    }

    public void setMoney_payable(String money_payable) {
        this.money_payable = money_payable;
    }

    public String getSalary_name() {
        return salary_name;
    }

    public void setSalary_name(String salary_name) {
        this.salary_name = salary_name;
    }

    public int getZijin_type() {
        return zijin_type;
    }

    public void setZijin_type(int zijin_type) {
        this.zijin_type = zijin_type;
    }
}
