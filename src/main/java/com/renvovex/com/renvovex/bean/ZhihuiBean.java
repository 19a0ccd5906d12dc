/*
 * Holds one entry of exe_type, user_no, obj_id, user_name and obj_name. The three ints default to
 * 0 and the two strings to null, with no checks in the accessors.
 */
package com.renvovex.com.renvovex.bean;

public class ZhihuiBean {
    private int exe_type;
    private int user_no;
    private int obj_id;
    private String user_name;
    private String obj_name;

    public int getExe_type() {
        return exe_type;
    }

    public void setExe_type(int exe_type) {
        this.exe_type = exe_type;
    }

    public int getUser_no() {
        return user_no;
    }

    public void setUser_no(int user_no) {
        this.user_no = user_no;
    }

    public int getObj_id() {
        return obj_id;
    }

    public void setObj_id(int obj_id) {
        this.obj_id = obj_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getObj_name() {
        return obj_name;
    }

    public void setObj_name(String obj_name) {
        this.obj_name = obj_name;
    }
}
