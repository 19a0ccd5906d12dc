/*
 * Describes one blog task type by its id and name, plus an isSubmit flag held as an int rather
 * than a boolean, so its values are whatever the source sends.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class BlogTaskListBean implements Serializable {
    private int type_id;
    private int isSubmit;
    private String type_name;

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(int isSubmit) {
        this.isSubmit = isSubmit;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
