/*
 * Holds a reminder with an id, a remind time as a long and the remind text, as a Serializable
 * value with direct accessors.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class NoteBean implements Serializable {
    private int id;
    /**
     * Stored as given with no unit conversion; 0 until set.
     */
    private long remindTime;
    private String remindContent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }
}
