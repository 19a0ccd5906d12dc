/*
 * Links a user (user_no, user_name) to a space (space_id, space_name) and is serializable. For
 * picker views it supplies user_name, so a list of these shows users rather than spaces. A null
 * user_name gives a null label.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.io.Serializable;

public class SpaceSimpleUserBean implements Serializable, IPickerViewData {
    /**
     * An int, so it reads 0 until it is set.
     */
    private int user_no;
    private int space_id;
    private String user_name;
    private String space_name;

    public int getUser_no() {
        return user_no;
    }

    public void setUser_no(int user_no) {
        this.user_no = user_no;
    }

    public int getSpace_id() {
        return space_id;
    }

    public void setSpace_id(int space_id) {
        this.space_id = space_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getSpace_name() {
        return space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }

    @Override
    public String getPickerViewText() {
        return user_name;
    }
}
