/*
 * Serializable row for one party owed money: an entprId and entpName, the amount as text, and a
 * contact name and phone.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class PayableBean implements Serializable {
    private int entprId;
    private String entpName;
    /**
     * The amount is a String, so a total across rows needs parsing, and a null or blank value must
     * be handled before that.
     */
    private String shouldPayMoney;
    private String contactName;
    private String phone;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public int getEntprId() {
        return entprId;
    }

    public void setEntprId(int entprId) {
        this.entprId = entprId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShouldPayMoney() {
        return shouldPayMoney;
    }

    public void setShouldPayMoney(String shouldPayMoney) {
        this.shouldPayMoney = shouldPayMoney;
    }
}
