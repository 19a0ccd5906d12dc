/*
 * Serializable, mutable holder pairing an int id with two strings, signClass and signName, each
 * read and set only through its own getter and setter; no method links the strings to the id.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class AttendanceStatusBean implements Serializable {
    private int id;
    private String signClass;
    private String signName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSignClass() {
        return signClass;
    }

    public void setSignClass(String signClass) {
        this.signClass = signClass;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }
}
