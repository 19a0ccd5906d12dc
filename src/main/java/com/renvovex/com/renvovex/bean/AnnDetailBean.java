/*
 * Holds an announcement's detail: type name, content, the author's head image URL, name and post,
 * publish time, an isDelete flag and attachments, all read and written through plain getters and
 * setters.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AnnDetailBean {
    private String typeName;
    private String content;
    private String headImageUrl;
    private String userName;
    private String postName;
    /**
     * Stored as a long with no conversion here, so its unit is whatever the caller puts in.
     */
    private long pblshTime;
    /**
     * An int flag rather than a boolean, kept exactly as received.
     */
    private int isDelete;
    private List<UploadAttach.Upload> attaches;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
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

    public long getPblshTime() {
        return pblshTime;
    }

    public void setPblshTime(long pblshTime) {
        this.pblshTime = pblshTime;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
