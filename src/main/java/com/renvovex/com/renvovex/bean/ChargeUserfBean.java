/*
 * Holds a user name and a user number; unlike EmpsBean, the number is a String here, so comparing
 * the two needs a conversion.
 */
package com.renvovex.com.renvovex.bean;

public class ChargeUserfBean {
    private String userName;
    private String userNo;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
