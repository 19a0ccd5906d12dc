/*
 * Describes one share space: its name, who added it and when, its file count and size, its member
 * list and a mark_type flag. Sizes and times arrive as ready-made strings, so this class does no
 * formatting, and every method only returns or assigns one field.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class ShareSpaceBean implements Serializable{

    private int id;
    /**
     * user_count and file_count are stored values, not derived from user_list or any file list, so
     * they can differ from the list sizes unless the source keeps them aligned.
     */
    private int user_count;
    private String space_name;
    private int file_count;
    private String file_size_str;
    private String add_user_name;
    private String add_time_str;

    private List<UserListsBean> user_list;
    /**
     * 可见范围状态 2有维护权限 其他没有
     */
    private int mark_type;


    public String getAdd_time_str() {
        return add_time_str;
    }

    public void setAdd_time_str(String add_time_str) {
        this.add_time_str = add_time_str;
    }


    public List<UserListsBean> getUser_list() {
        return user_list;
    }

    public void setUser_list(List<UserListsBean> user_list) {
        this.user_list = user_list;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getSpace_name() {
        return space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }


    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public int getFile_count() {
        return file_count;
    }

    public void setFile_count(int file_count) {
        this.file_count = file_count;
    }


    public String getFile_size_str() {
        return file_size_str;
    }

    public void setFile_size_str(String file_size_str) {
        this.file_size_str = file_size_str;
    }


    public int getUser_count() {
        return user_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    /**
     * An unset bean reads 0 here, which falls in the case without maintenance rights.
     */
    public int getMark_type() {
        return mark_type;
    }

    public void setMark_type(int mark_type) {
        this.mark_type = mark_type;
    }
}
