/*
 * Represents one selectable option with a type id, an object id and a display name. It hands that
 * name to the IPickerViewData interface it implements.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class MtrSourceTypeBean implements IPickerViewData {
    private int type_id;
    private int object_id;
    private String object_name;

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getObject_id() {
        return object_id;
    }

    public void setObject_id(int object_id) {
        this.object_id = object_id;
    }

    public String getObject_name() {
        return object_name;
    }

    public void setObject_name(String object_name) {
        this.object_name = object_name;
    }

    /**
     * Returns object_name as is, so an option whose name was never set yields null as its picker
     * text.
     */
    @Override
    public String getPickerViewText() {
        return object_name;
    }
}
