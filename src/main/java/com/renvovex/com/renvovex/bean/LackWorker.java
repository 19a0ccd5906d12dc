/*
 * Records one absence entry: the responsible user's name, the project name, the number of missing
 * workers and a record_time held as a long, not as a string. All state sits in private fields
 * behind getters and setters. Being Serializable with only String, long and int fields, a whole
 * entry can go through Java object serialization.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class LackWorker implements Serializable{

    /**
     * record_time : 1513864800000
     * lack_labor_count : 2
     */

    private String charge_user_name;
    private long record_time;
    private String projectName;
    private int lack_labor_count;

    public String getCharge_user_name() {
        return charge_user_name;
    }

    public void setCharge_user_name(String charge_user_name) {
        this.charge_user_name = charge_user_name;
    }

    public int getLack_labor_count() {
        return lack_labor_count;
    }

    public void setLack_labor_count(int lack_labor_count) {
        this.lack_labor_count = lack_labor_count;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public long getRecord_time() {
        return record_time;
    }

    public void setRecord_time(long record_time) {
        this.record_time = record_time;
    }
}
