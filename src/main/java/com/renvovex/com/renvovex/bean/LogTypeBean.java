/*
 * Describes one template with its id, name, last edit time text and user names, and offers the
 * template name as its picker text.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.util.List;

public class LogTypeBean implements IPickerViewData {
    private int id;
    private String tempName;
    private String lastEditTimeStr;
    /**
     * users is null until set, and the getter returns the same list reference it holds.
     */
    private List<String> users;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public String getLastEditTimeStr() {
        return lastEditTimeStr;
    }

    public void setLastEditTimeStr(String lastEditTimeStr) {
        this.lastEditTimeStr = lastEditTimeStr;
    }

    public List<String> getUsers() {
        return users;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    /**
     * Uses tempName as the picker text, so the text follows any later setTempName.
     */
    @Override
    public String getPickerViewText() {
        return tempName;
    }
}
