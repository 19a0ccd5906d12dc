/*
 * Describes a task type with an id, name, obj_title and obj_unit, is serializable, and gives
 * type_name as its picker view text. A public checked flag sits beside these fields without
 * accessors.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.io.Serializable;

public class TaskTypeBean implements Serializable, IPickerViewData {
    /**
     * Read and written directly by callers. It starts false and is not derived from any other
     * field.
     */
    public boolean checked;
    private int type_id;
    private String type_name;
    private String obj_title;
    private String obj_unit;

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getObj_title() {
        return obj_title;
    }

    public void setObj_title(String obj_title) {
        this.obj_title = obj_title;
    }

    public String getObj_unit() {
        return obj_unit;
    }

    public void setObj_unit(String obj_unit) {
        this.obj_unit = obj_unit;
    }

    @Override
    public String getPickerViewText() {
        return type_name;
    }
}
