/*
 * Pairs a mobile number with a separate last-four string behind plain accessors; nothing here
 * derives one from the other or checks either value's length.
 */
package com.renvovex.com.renvovex.bean;

public class SendCodeBean {
    private String lastFourNum;
    private String mobile;

    public String getLastFourNum() {
        return lastFourNum;
    }

    public void setLastFourNum(String lastFourNum) {
        this.lastFourNum = lastFourNum;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
