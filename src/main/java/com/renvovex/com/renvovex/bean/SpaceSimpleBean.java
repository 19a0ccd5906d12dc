/*
 * A pair of space name and space id, set only in the constructor. No setter exists, so both values
 * stay fixed once the object is constructed.
 */
package com.renvovex.com.renvovex.bean;

public class SpaceSimpleBean {
    private String space_name;
    private int space_id;

    public SpaceSimpleBean(String space_name, int space_id) {
        this.space_name = space_name;
        this.space_id = space_id;
    }

    public String getSpace_name() {
        return space_name;
    }

    public int getSpace_id() {
        return space_id;
    }
}
