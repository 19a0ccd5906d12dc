/*
 * Extends BaseMessageRemind with seven log-reminder fields, each behind a plain getter and setter:
 * a head image URL, logbook_id, post and type names, punish_user_name, and two time strings that
 * are already formatted.
 */
package com.renvovex.com.renvovex.bean;

public class WorkLogBean extends BaseMessageRemind{

    private String headImageUrl;
    /**
     * logbook_id is a primitive int, so an unset id reads 0.
     */
    private int logbook_id;
    private String post_name;
    private String punish_user_name;
    /**
     * remind_time_str and remind_time_str2 are independent text values. Nothing here derives one
     * from the other or from a timestamp.
     */
    private String remind_time_str;
    private String remind_time_str2;
    private String type_name;

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public int getLogbook_id() {
        return logbook_id;
    }

    public void setLogbook_id(int logbook_id) {
        this.logbook_id = logbook_id;
    }

    public String getPost_name() {
        return post_name;
    }

    public void setPost_name(String post_name) {
        this.post_name = post_name;
    }

    public String getPunish_user_name() {
        return punish_user_name;
    }

    public void setPunish_user_name(String punish_user_name) {
        this.punish_user_name = punish_user_name;
    }

    public String getRemind_time_str() {
        return remind_time_str;
    }

    public void setRemind_time_str(String remind_time_str) {
        this.remind_time_str = remind_time_str;
    }

    public String getRemind_time_str2() {
        return remind_time_str2;
    }

    public void setRemind_time_str2(String remind_time_str2) {
        this.remind_time_str2 = remind_time_str2;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
