/*
 * Holds one type id and name with a checked flag and a list of per-task booleans, as a mutable
 * bean.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ItemUserTaskSet {
    private int type_id;
    private String type_name;
    private boolean checked;
    /**
     * The list is null until set and holds boxed Booleans, so an entry may be null and unboxing it
     * throws. Its length is not tied to anything in this class.
     */
    private List<Boolean> task_set;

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<Boolean> getTask_set() {
        return task_set;
    }

    public void setTask_set(List<Boolean> task_set) {
        this.task_set = task_set;
    }
}
