/*
 * Pairs a user number with a user name. getPickerViewText returns userName, so a null name gives a
 * null label, and userNo never appears in the text.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class PPCUserBean implements IPickerViewData {
    private int userNo;
    private String userName;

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

    @Override
    public String getPickerViewText() {
        return userName;
    }
}
