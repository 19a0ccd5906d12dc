/*
 * Holds one log entry for editing, adding content, an optional extra name-value pair, a home-page
 * flag and attachments to what BlogTypeBean carries. Private fields are reached through getters
 * and setters, while position and checked stay public for local list state.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 修改项目日志的时候，有用到
 */
public class EditProjectLogBean extends BlogTypeBean implements Serializable {

    /**
     * attach_count is stored on its own; no setter here updates it when attaches changes, so
     * callers keep the two in step.
     */
    private int attach_count;//	number		是	1	附件数量
    private int blog_id;//	number		是	2	日志id
    private String content;//	string		是	给测试数据	内容
    private String extra_name1;//	string		否	工时	项目日志有工时
    private String extra_value1;//	string		否	5	项目日志有工时值
    private boolean to_homepage;// 没有就默认不显示
    private List<UploadAttach.Upload> attaches;

    /*此属性只作为本地添加已经上传oss的附件使用*/
    public int position;
    /**
     * Like position, checked is left public and outside the getter pairs, starting false until a
     * caller sets it.
     */
    public boolean checked;

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
    }

    public int getBlog_id() {
        return blog_id;
    }

    public void setBlog_id(int blog_id) {
        this.blog_id = blog_id;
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
