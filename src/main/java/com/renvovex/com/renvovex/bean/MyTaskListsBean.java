/*
 * Holds a named task category with a number, a list of strings and a check flag. Unlike most beans
 * beside it, the class is not Serializable.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MyTaskListsBean {
    /**
     * The field is public and has no getter: setChecked writes it, and readers access isChecked
     * directly.
     */
    public boolean isChecked;
    private String name;
    private String category;
    private int num;
    private List<String> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
