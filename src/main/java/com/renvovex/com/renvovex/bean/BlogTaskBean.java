/*
 * Groups a list of BlogTaskListBean entries under one item name; the list is not created here, so
 * it stays null until setList is called.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class BlogTaskBean {
    private String item_name;
    private List<BlogTaskListBean> list;

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public List<BlogTaskListBean> getList() {
        return list;
    }

    public void setList(List<BlogTaskListBean> list) {
        this.list = list;
    }
}
