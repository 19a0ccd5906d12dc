/*
 * Carries the input for one piecework contract entry: the amount, price and remark as strings, the
 * uploaded attachments, and a list of integer ids. It is a Serializable bean with plain accessors.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class ContractPieceworkContentBean implements Serializable {
    /**
     * The amount and price stay as text, so this class does no multiplication or checks on them;
     * callers must parse them first.
     */
    private String amountStr;
    private String priceStr;
    private String remarkStr;
    private List<UploadAttach.Upload> attaches;
    /**
     * The ids are boxed Integers, so the list may hold null entries.
     */
    private List<Integer> ids;

    public String getAmountStr() {
        return amountStr;
    }

    public void setAmountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getRemarkStr() {
        return remarkStr;
    }

    public void setRemarkStr(String remarkStr) {
        this.remarkStr = remarkStr;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
