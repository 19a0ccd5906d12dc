/*
 * Holds one user_name string behind a plain getter and setter.
 */
package com.renvovex.com.renvovex.bean;

public class UserBean {
    private String user_name;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
