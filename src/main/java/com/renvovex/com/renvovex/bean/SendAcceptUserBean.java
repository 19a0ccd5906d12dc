/*
 * Holds two lists of EmpsBean, one of accepting users and one of sending users, each behind a
 * getter and setter that pass the list reference through unchanged.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class SendAcceptUserBean {
    private List<EmpsBean> acceptUser;
    private List<EmpsBean> sendUser;

    public List<EmpsBean> getAcceptUser() {
        return acceptUser;
    }

    public void setAcceptUser(List<EmpsBean> acceptUser) {
        this.acceptUser = acceptUser;
    }

    public List<EmpsBean> getSendUser() {
        return sendUser;
    }

    public void setSendUser(List<EmpsBean> sendUser) {
        this.sendUser = sendUser;
    }
}
