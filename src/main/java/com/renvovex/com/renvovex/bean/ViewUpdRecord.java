/*
 * Pairs a user name with a time kept as a String, so no parsing or time-zone handling happens
 * here.
 */
package com.renvovex.com.renvovex.bean;

public class ViewUpdRecord {
    private String user_name;
    private String time;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
