/*
 * Pairs a total count with a list of HardwareBean entries; total is stored separately and is never
 * derived from the list size.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MachineListBean {
    private int total;
    private List<HardwareBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<HardwareBean> getData() {
        return data;
    }

    public void setData(List<HardwareBean> data) {
        this.data = data;
    }
}
