/*
 * Groups a list of MyBlogBean entries under one type id and type name, together with an int
 * select_status. The group and its entries serialize together.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class MyProjectBlogBean implements Serializable {
    private int type_id;
    private int select_status;
    private String type_name;
    /**
     * Serializing this bean also serializes each MyBlogBean in the list, so the List object passed
     * to setList must itself be Serializable.
     */
    private List<MyBlogBean> list;

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getSelect_status() {
        return select_status;
    }

    public void setSelect_status(int select_status) {
        this.select_status = select_status;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public List<MyBlogBean> getList() {
        return list;
    }

    public void setList(List<MyBlogBean> list) {
        this.list = list;
    }
}
