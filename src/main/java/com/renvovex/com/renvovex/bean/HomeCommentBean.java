/*
 * Holds one comment with its text, like count, author display fields and attachments as a mutable
 * bean with direct accessors.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class HomeCommentBean {
    private int id;
    private String content;
    /**
     * The like count and the add time are kept as preformatted strings, so no counting or date
     * parsing happens here.
     */
    private String like_count;
    private String headImageUrl;
    private String add_time_str;
    private String user_name;
    /**
     * Attachments start as null, not as an empty list, until setAttaches runs. The getter hands
     * back the same list reference, so changes made through it change this bean.
     */
    private List<UploadAttach.Upload> attaches;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getAdd_time_str() {
        return add_time_str;
    }

    public void setAdd_time_str(String add_time_str) {
        this.add_time_str = add_time_str;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
