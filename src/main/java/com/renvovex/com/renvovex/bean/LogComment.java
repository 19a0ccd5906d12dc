/*
 * Holds one comment record with author, content, reply target name, type code, time and
 * attachments, as a mutable Serializable bean.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class LogComment implements Serializable {
    private int id;
    /**
     * comment_type is a plain int code with no range check and defaults to 0; addTime is a raw
     * long with no unit applied here.
     */
    private int comment_type;
    private long addTime;
    private String userName;
    private String headImageUrl;
    private String content;
    private String reply_userName;
    /**
     * Serializing an instance also writes this list, so it succeeds only if the list and its
     * UploadAttach.Upload elements are serializable. The list is null until set, and the getter
     * returns the stored reference.
     */
    private List<UploadAttach.Upload> attaches;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getComment_type() {
        return comment_type;
    }

    public void setComment_type(int comment_type) {
        this.comment_type = comment_type;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReply_userName() {
        return reply_userName;
    }

    public void setReply_userName(String reply_userName) {
        this.reply_userName = reply_userName;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
