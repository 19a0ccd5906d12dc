/*
 * Models one blog entry: ids and counts, author and content text, one extra name/value pair, a
 * unit string, a homepage flag and a list of uploaded attachments. MyProjectBlogBean groups these
 * entries in its list. All accessors store and return fields directly.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class MyBlogBean implements Serializable {
    private int blog_id;
    /**
     * attach_count is stored separately from attaches, and nothing here keeps it equal to the list
     * size; for example, a list of three uploads and a count set to 0 both stay as set.
     */
    private int attach_count;
    private String userName;
    private String content;
    private String extra_name1;
    private String extra_value1;
    private String obj_unit;
    private boolean to_homepage;
    /**
     * getAttaches and setAttaches share the list reference with callers, so changes made through
     * either side show up in this bean; the field is null until set.
     */
    private List<UploadAttach.Upload> attaches;

    public int getBlog_id() {
        return blog_id;
    }

    public void setBlog_id(int blog_id) {
        this.blog_id = blog_id;
    }

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra_name1() {
        return extra_name1;
    }

    public void setExtra_name1(String extra_name1) {
        this.extra_name1 = extra_name1;
    }

    public String getExtra_value1() {
        return extra_value1;
    }

    public void setExtra_value1(String extra_value1) {
        this.extra_value1 = extra_value1;
    }

    public String getObj_unit() {
        return obj_unit;
    }

    public void setObj_unit(String obj_unit) {
        this.obj_unit = obj_unit;
    }

    public boolean isTo_homepage() {
        return to_homepage;
    }

    public void setTo_homepage(boolean to_homepage) {
        this.to_homepage = to_homepage;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
