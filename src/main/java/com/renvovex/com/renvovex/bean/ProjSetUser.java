/*
 * Holds one item: its number, type, count, name, a list of ItemUserTaskSet entries and a public
 * isOpen flag. It is Serializable, so the ItemUserTaskSet elements must also be serializable for a
 * non-empty list to serialize.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class ProjSetUser implements Serializable {
    /**
     * A public field with no accessor that defaults to false, so code reads and writes it
     * directly.
     */
    public boolean isOpen;
    private int itemNo;
    private int type;
    /**
     * Stored as given and never recomputed from taskSets, so the two can disagree.
     */
    private int count;
    private String itemName;
    private List<ItemUserTaskSet> taskSets;

    public int getItemNo() {
        return itemNo;
    }

    public void setItemNo(int itemNo) {
        this.itemNo = itemNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public List<ItemUserTaskSet> getTaskSets() {
        return taskSets;
    }

    public void setTaskSets(List<ItemUserTaskSet> taskSets) {
        this.taskSets = taskSets;
    }
}
