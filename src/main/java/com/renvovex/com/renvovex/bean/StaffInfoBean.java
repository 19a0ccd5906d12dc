/*
 * Holds three strings for a staff entry: userName, postOrEntpName and phone. None is validated or
 * formatted, so the phone keeps whatever characters it was given and any field may be null.
 */
package com.renvovex.com.renvovex.bean;

public class StaffInfoBean {
    private String userName;
    private String postOrEntpName;
    private String phone;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPostOrEntpName() {
        return postOrEntpName;
    }

    public void setPostOrEntpName(String postOrEntpName) {
        this.postOrEntpName = postOrEntpName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
