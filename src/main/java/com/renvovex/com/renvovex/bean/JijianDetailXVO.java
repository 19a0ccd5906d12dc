/*
 * Groups a worker count, an amount with its unit, and a list of JiJianWork entries in a mutable
 * bean.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class JijianDetailXVO {
    private int worker_count;
    /**
     * amount is text kept as set; nothing checks it against the list or against worker_count.
     */
    private String amount;
    private String unit;
    /**
     * lists is null until setLists runs.
     */
    private List<JiJianWork> lists;

    public int getWorker_count() {
        return worker_count;
    }

    public void setWorker_count(int worker_count) {
        this.worker_count = worker_count;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<JiJianWork> getLists() {
        return lists;
    }

    public void setLists(List<JiJianWork> lists) {
        this.lists = lists;
    }
}
