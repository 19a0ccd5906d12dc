/*
 * Pairs an id with a type name and offers that name as the picker text through IPickerViewData.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class NusualTypeBean implements IPickerViewData {
    private int id;
    private String type_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * Returns type_name as is, or null if it was never set.
     */
    @Override
    public String getPickerViewText() {
        return type_name;
    }
}
