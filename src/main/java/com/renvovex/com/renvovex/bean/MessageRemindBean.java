/*
 * Carries a module type, a remind count and four text fields (module name, content, status, time)
 * as one Serializable record. Every accessor touches exactly one field and validates nothing.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class MessageRemindBean implements Serializable {
    private int module_type;
    private int remind_count;
    private String module_name;
    private String remind_content;
    /**
     * Status is free text; this class enforces no set of allowed values.
     */
    private String remind_status;
    /**
     * Time is kept as text rather than as a number, so no parsing or time-zone handling happens
     * here and whatever string is set is returned unchanged.
     */
    private String remind_time;

    public int getModule_type() {
        return module_type;
    }

    public void setModule_type(int module_type) {
        this.module_type = module_type;
    }

    public int getRemind_count() {
        return remind_count;
    }

    public void setRemind_count(int remind_count) {
        this.remind_count = remind_count;
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public String getRemind_content() {
        return remind_content;
    }

    public void setRemind_content(String remind_content) {
        this.remind_content = remind_content;
    }

    public String getRemind_status() {
        return remind_status;
    }

    public void setRemind_status(String remind_status) {
        this.remind_status = remind_status;
    }

    public String getRemind_time() {
        return remind_time;
    }

    public void setRemind_time(String remind_time) {
        this.remind_time = remind_time;
    }
}
