/*
 * Serializable holder of a single int id, set and read through its getter and setter.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class TimeTaskBean implements Serializable {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
