/*
 * Extends BaseMessageRemind, so each notification also carries that class's id and read_status. It
 * adds the sign-in details shown for the notification: time, status, user, post, position, remark,
 * head image, one attachment URL plus an attachment count, and a reminder time text. All members
 * are plain accessors with no checks.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class AttendanceNotifyBean extends BaseMessageRemind implements Serializable {
    /**
     * sign_time is a long while remind_time_str is text; nothing here converts between them, so
     * the caller decides the unit and the format.
     */
    private long sign_time;
    /**
     * attach_count is stored separately from attach_url, so this class does not keep the two in
     * step.
     */
    private int attach_count;
    private int status;
    private String userName;
    private String postName;
    private String position;
    private String remark;
    private String headImageUrl;
    private String attach_url;
    private String remind_time_str;

    public long getSign_time() {
        return sign_time;
    }

    public void setSign_time(long sign_time) {
        this.sign_time = sign_time;
    }

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getAttach_url() {
        return attach_url;
    }

    public void setAttach_url(String attach_url) {
        this.attach_url = attach_url;
    }

    public String getRemind_time_str() {
        return remind_time_str;
    }

    public void setRemind_time_str(String remind_time_str) {
        this.remind_time_str = remind_time_str;
    }
}
