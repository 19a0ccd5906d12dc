/*
 * Serializable holder of two price strings and a list of SettleCntrPreparePayListBean rows. The
 * accessors store and return the values and the list reference exactly as given, with no copying.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class SettleCntrPrepareBean implements Serializable {

    /**
     * The prices are kept as text, so no rounding happens here, and any arithmetic on them needs
     * parsing first.
     */
    private String preparePrice;
    private String qiChuPreparePrice;
    private List<SettleCntrPreparePayListBean> lists;

    public String getPreparePrice() {
        return preparePrice;
    }

    public void setPreparePrice(String preparePrice) {
        this.preparePrice = preparePrice;
    }

    public String getQiChuPreparePrice() {
        return qiChuPreparePrice;
    }

    public void setQiChuPreparePrice(String qiChuPreparePrice) {
        this.qiChuPreparePrice = qiChuPreparePrice;
    }

    public List<SettleCntrPreparePayListBean> getLists() {
        return lists;
    }

    public void setLists(List<SettleCntrPreparePayListBean> lists) {
        this.lists = lists;
    }
}
