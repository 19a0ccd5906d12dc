/*
 * Holds one salary line for a worker: the line's name and number plus two amounts as text. One
 * amount is the previous unsettled part and the other is this payment. Fields are only stored and
 * returned.
 */
package com.renvovex.com.renvovex.bean;

public class SalarylistsBean {
    /**
     * 上期未结清：单位已付款金额，元
     * salary_last : 1
     * salary_name : 2
     * salary_no : 3
     * salary_pay : 4
     * 本期实发：合同结算金额-合同花费
     */

    private String salary_last;
    private String salary_name;
    private String salary_no;
    /**
     * Like salary_last, this is held as a String, so its value is not parsed or validated here.
     */
    private String salary_pay;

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

    public String getSalary_pay() {
        return salary_pay;
    }

    public void setSalary_pay(String salary_pay) {
        this.salary_pay = salary_pay;
    }
}
