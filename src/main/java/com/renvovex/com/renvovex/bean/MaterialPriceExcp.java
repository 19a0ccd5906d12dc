/*
 * Groups a list of ExcpMtr entries under one purchase number. The list is null until setLists runs
 * and is stored by reference, not copied.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MaterialPriceExcp {

    private String prchNo;
    private List<ExcpMtr> lists;

    public String getPrchNo() {
        return prchNo;
    }

    public void setPrchNo(String prchNo) {
        this.prchNo = prchNo;
    }

    public List<ExcpMtr> getLists() {
        return lists;
    }

    public void setLists(List<ExcpMtr> lists) {
        this.lists = lists;
    }

}
