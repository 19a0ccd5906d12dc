/*
 * Describes a blog type: its id, its name, an object title and unit, and a select_status int. It
 * is a Serializable bean with plain accessors.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class BlogTypeBean implements Serializable {
    private int type_id;
    /**
     * select_status is an int, not a boolean, so any number may be stored; this class does not
     * limit it to two states.
     */
    private int select_status;
    private String type_name;
    private String obj_title;
    private String obj_unit;

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getSelect_status() {
        return select_status;
    }

    public void setSelect_status(int select_status) {
        this.select_status = select_status;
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
}
