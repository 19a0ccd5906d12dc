/*
 * Holds one row with a user number, a source type, user and post names and a surplus money amount.
 * Despite the name, it is a single entry, not a list.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class OtherIncomeDetailList implements Serializable {
    private int userNo;
    private int source_type;
    private String userName;
    private String postName;
    /**
     * surplusMoney is a String, so any sum across rows needs parsing first; for example, "12.50"
     * and "7.50" add to 20.00 only after conversion to a decimal type.
     */
    private String surplusMoney;

    public int getUserNo() {
        return userNo;
    }

    public void setUserNo(int userNo) {
        this.userNo = userNo;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getSurplusMoney() {
        return surplusMoney;
    }

    public void setSurplusMoney(String surplusMoney) {
        this.surplusMoney = surplusMoney;
    }
}
