/*
 * Holds one log entry with an id, a red-point status number, the add time both as a long and as a
 * preformatted string, a user name and head image URL, a template name, content and a cover image
 * string. All accessors are direct.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class NewWorkLogBean implements Serializable {
    private int id;
    /**
     * redPoint_status is an int set from outside; this class defines no meaning for its values.
     */
    private int redPoint_status;
    private long addTime;
    private String userName;
    private String headImageUrl;
    /**
     * addTimeStr is not derived from addTime, so updating one leaves the other as it was; both
     * must be set for them to agree.
     */
    private String addTimeStr;
    private String tempName;
    private String content;
    private String cover_img;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRedPoint_status() {
        return redPoint_status;
    }

    public void setRedPoint_status(int redPoint_status) {
        this.redPoint_status = redPoint_status;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public void setAddTimeStr(String addTimeStr) {
        this.addTimeStr = addTimeStr;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }
}
