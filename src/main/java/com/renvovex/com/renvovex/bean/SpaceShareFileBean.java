/*
 * Describes one shared file: its id, name, type, URL, the user's name, and its size and add time
 * as display strings. It is serializable. Size and time are kept as already-formatted strings, so
 * no number or date parsing happens here.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class SpaceShareFileBean implements Serializable {
    /**
     * Public and without accessors, so callers read and write it directly. It starts false and is
     * never derived from the other fields.
     */
    public boolean checked;
    private int id;
    private String file_name;
    private String file_type;
    private String file_size_str;
    private String file_url;
    private String user_name;
    private String add_time_str;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public String getFile_size_str() {
        return file_size_str;
    }

    public void setFile_size_str(String file_size_str) {
        this.file_size_str = file_size_str;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAdd_time_str() {
        return add_time_str;
    }

    public void setAdd_time_str(String add_time_str) {
        this.add_time_str = add_time_str;
    }
}
