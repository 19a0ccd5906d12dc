/*
 * Records one entry: an id, a start and end time, an add time, a money amount as text, a remark
 * and the adding user's name, with accessors only. It is Serializable and holds only primitives
 * and Strings.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class PRT1ItemBean implements Serializable {
    private int id;
    /**
     * start_time and end_time are independent longs that default to 0. Nothing here checks that
     * end_time is not before start_time.
     */
    private long start_time;
    private long end_time;
    private long addTime;
    /**
     * Stored as text, so it must be parsed before it is summed or compared.
     */
    private String out_put_money;
    private String remark;
    private String addUserName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getOut_put_money() {
        return out_put_money;
    }

    public void setOut_put_money(String out_put_money) {
        this.out_put_money = out_put_money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }
}
