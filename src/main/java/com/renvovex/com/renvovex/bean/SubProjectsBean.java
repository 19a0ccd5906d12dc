/*
 * Pairs an id with objName and returns objName as the picker view text. A picker shows the name,
 * and callers read the id through getId.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class SubProjectsBean implements IPickerViewData {
    private int id;
    private String objName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    @Override
    public String getPickerViewText() {
        return objName;
    }
}
