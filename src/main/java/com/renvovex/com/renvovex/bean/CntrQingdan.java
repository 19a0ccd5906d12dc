/*
 * Holds one contract's header fields together with its CntrQingdanItem lines and an int
 * price_taxType, each kept by a plain getter and setter.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class CntrQingdan {

    /**
     * cntrNo : 12321
     * cntrName : 我是描述
     * lists : [{"id":248,"mtrlName":"测试2","prchCount":2,"prchPrice":2000,"prchPriceTotal":4000,"unit":"吨"}]
     * price_taxType
     */

    private String cntrNo;
    private String cntrName;
    private String cntrParty;
    private List<CntrQingdanItem> lists;
    /**
     * An int whose values are not defined here; it reads 0 when unset.
     */
    private int price_taxType;

    /**
     * An int separate from the text cntrNo; when absent it reads 0, which cannot be told apart
     * from a real id of 0.
     */
    private int cntrId;

    public List<CntrQingdanItem> getLists() {
        return lists;
    }

    /**
     * Keeps the caller's list reference, so edits made to that list after the call show in
     * getLists.
     */
    public void setLists(List<CntrQingdanItem> lists) {
        this.lists = lists;
    }

    public int getCntrId() {
        return cntrId;
    }

    public void setCntrId(int cntrId) {
        this.cntrId = cntrId;
    }

    public String getCntrName() {
        return cntrName;
    }

    public void setCntrName(String cntrName) {
        this.cntrName = cntrName;
    }

    public String getCntrNo() {
        return cntrNo;
    }

    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }

    public String getCntrParty() {
        return cntrParty;
    }

    public void setCntrParty(String cntrParty) {
        this.cntrParty = cntrParty;
    }

    public int getPrice_taxType() {
        return price_taxType;
    }

    public void setPrice_taxType(int price_taxType) {
        this.price_taxType = price_taxType;
    }
}
