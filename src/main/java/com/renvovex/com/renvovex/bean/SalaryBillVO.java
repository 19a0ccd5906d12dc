/*
 * Pairs a list of SalaryBillBean rows with a total held as a String.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class SalaryBillVO {
    private List<SalaryBillBean> list;

    /**
     * The total is stored as given and not summed from list, so the two can disagree.
     */
    private String bill_money_total;

    public List<SalaryBillBean> getList() {
        return list;
    }

    public void setList(List<SalaryBillBean> list) {
        this.list = list;
    }

    public String getBill_money_total() {
        return bill_money_total;
    }

    public void setBill_money_total(String bill_money_total) {
        this.bill_money_total = bill_money_total;
    }
}
