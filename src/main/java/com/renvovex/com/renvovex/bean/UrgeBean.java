/*
 * Data holder with plain getters and setters for a time, a user name and two integer codes.
 * Nothing checks or converts the values.
 */
package com.renvovex.com.renvovex.bean;

public class UrgeBean {
    /**
     * The time is kept as a String, so any parsing or formatting is done by whoever reads it.
     */
    private String urge_time;
    private int urge_type;
    private String user_name;
    private int view_type;

    public String getUrge_time() {
        return urge_time;
    }

    public void setUrge_time(String urge_time) {
        this.urge_time = urge_time;
    }

    public int getUrge_type() {
        return urge_type;
    }

    public void setUrge_type(int urge_type) {
        this.urge_type = urge_type;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getView_type() {
        return view_type;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }
}
