/*
 * Pairs a total count with a list of WorkBean entries. total is stored separately, so it may
 * differ from the list's size.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class SynPeopleBean {
    private int total;
    private List<WorkBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<WorkBean> getData() {
        return data;
    }

    public void setData(List<WorkBean> data) {
        this.data = data;
    }
}
