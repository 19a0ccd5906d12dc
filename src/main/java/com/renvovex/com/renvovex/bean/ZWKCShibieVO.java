/*
 * Serializable container pairing an id with a list of AIShiBieMtrl items. The list is null until
 * set and is kept as the reference passed in.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class ZWKCShibieVO implements Serializable {
    private int id;
    private List<AIShiBieMtrl> lists;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<AIShiBieMtrl> getLists() {
        return lists;
    }

    public void setLists(List<AIShiBieMtrl> lists) {
        this.lists = lists;
    }
}
