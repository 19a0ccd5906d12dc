/*
 * Represents one employee choice: an int userNo, a userName and a checked flag. It works both as a
 * Serializable value and as a picker entry through IPickerViewData.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.io.Serializable;

public class EmpsBean implements Serializable, IPickerViewData {
    private int userNo;
    private String userName;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns userName only, so two employees with the same name look alike in the picker.
     */
    @Override
    public String getPickerViewText() {
        return userName;
    }
}
