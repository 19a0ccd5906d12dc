/*
 * A serializable pair of title_name and content_remark strings, each stored and returned
 * unchanged, so either may be null or empty as supplied.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class TempContent implements Serializable {
    private String title_name;
    private String content_remark;

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    public String getContent_remark() {
        return content_remark;
    }

    public void setContent_remark(String content_remark) {
        this.content_remark = content_remark;
    }
}
