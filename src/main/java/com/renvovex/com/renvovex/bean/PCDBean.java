/*
 * Pairs an id with a name and implements IPickerViewData, so getPickerViewText returns name as the
 * label.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class PCDBean implements IPickerViewData {
    /**
     * An Integer, not an int, so id can be null. Unboxing a null id into an int throws
     * NullPointerException.
     */
    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
