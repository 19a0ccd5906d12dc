/*
 * Company entry with a name, an int number and a list of UserListsBean users. It is neither
 * Serializable nor a BaseBean subclass.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

//受理方
public class AcceptsBean {
    private String acceptCompanyName;
    private int acceptCompanyNo;
    private List<UserListsBean> userLists;

    /**
     * Returns the stored list itself, which is null until setUserLists is called.
     */
    public List<UserListsBean> getUserLists() {
        return userLists;
    }

    public void setUserLists(List<UserListsBean> userLists) {
        this.userLists = userLists;
    }

    public String getAcceptCompanyName() {
        return acceptCompanyName;
    }

    public void setAcceptCompanyName(String acceptCompanyName) {
        this.acceptCompanyName = acceptCompanyName;
    }

    public int getAcceptCompanyNo() {
        return acceptCompanyNo;
    }

    public void setAcceptCompanyNo(int acceptCompanyNo) {
        this.acceptCompanyNo = acceptCompanyNo;
    }
}
