/*
 * Base for message reminders such as AttendanceNotifyBean, giving each an int id and an int
 * read_status that subclasses inherit along with their accessors.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class BaseMessageRemind implements Serializable {
    private int id;
    private int read_status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRead_status() {
        return read_status;
    }

    public void setRead_status(int read_status) {
        this.read_status = read_status;
    }
}
