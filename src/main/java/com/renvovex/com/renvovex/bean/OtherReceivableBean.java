/*
 * Pairs a total with a list of OtherIncomeDetailList rows behind plain getters and setters.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class OtherReceivableBean {

    /**
     * otherIncomeTotal : 300000
     * lists : [{"pay_id":138,"pay_money":"500000","province":"安徽",
     * "pay_money_not_shouhou":"5000","vote_no":"1234531234",
     * "isAccountantChecked":"2","payName":"类型","region":"合肥"}]
     */

    private String otherIncomeTotal;
    /**
     * The total is a String and is not computed from the list here, so callers must keep the two
     * consistent.
     */
    private List<OtherIncomeDetailList> lists;

    public String getOtherIncomeTotal() {
        return otherIncomeTotal;
    }

    public void setOtherIncomeTotal(String otherIncomeTotal) {
        this.otherIncomeTotal = otherIncomeTotal;
    }

    public List<OtherIncomeDetailList> getLists() {
        return lists;
    }

    public void setLists(List<OtherIncomeDetailList> lists) {
        this.lists = lists;
    }
}
