/*
 * Pairs one money string with a list of ImprestBean rows.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ImprestVoBean {
    /**
     * The fields are package-private, so code outside this package must go through the accessors.
     */
    String money_1;
    List<ImprestBean> list;

    public String getMoney_1() {
        return money_1;
    }

    public void setMoney_1(String money_1) {
        this.money_1 = money_1;
    }

    public List<ImprestBean> getList() {
        return list;
    }

    public void setList(List<ImprestBean> list) {
        this.list = list;
    }
}
