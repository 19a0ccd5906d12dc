/*
 * Holds a project user's number, name, post name, avatar URL and a checked flag, with plain
 * accessors, and is Serializable. checked starts false and changes only through setChecked, so
 * each instance carries its own selection state and that state serializes with the rest.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class ProjUserBean implements Serializable {
    private int userNo;
    private String userName;
    private String postName;
    private String headImageUrl;
    private boolean checked;

    public int getUserNo() {
        return userNo;
    }

    public void setUserNo(int userNo) {
        this.userNo = userNo;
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

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
