/*
 * Pairs a user name with an int user number and supplies the name as picker text through
 * IPickerViewData.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class AttendanceNotifyUserBean implements IPickerViewData {
    private String userName;
    private int userNo;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserNo() {
        return userNo;
    }

    public void setUserNo(int userNo) {
        this.userNo = userNo;
    }

    /**
     * Returns userName unchanged; the userNo does not appear in the picker.
     */
    @Override
    public String getPickerViewText() {
        return userName;
    }
}
