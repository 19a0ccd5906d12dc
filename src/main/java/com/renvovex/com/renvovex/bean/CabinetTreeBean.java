/*
 * Models one node of a tree: each node has an id, a parentId, a grade_type, a file name, open and
 * checked flags, and a list of child nodes of the same type. The tree can be built either by
 * nesting nodes through list or by linking ids through parentId; this class keeps both without
 * checking that they agree.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class CabinetTreeBean implements Serializable {
    private int id;
    private int parentId;
    private int grade_type;
    private String fileName;
    private boolean open;
    private boolean checked;
    /**
     * list starts null, so a leaf may hold null rather than an empty list.
     */
    private List<CabinetTreeBean> list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getGrade_type() {
        return grade_type;
    }

    public void setGrade_type(int grade_type) {
        this.grade_type = grade_type;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<CabinetTreeBean> getList() {
        return list;
    }

    public void setList(List<CabinetTreeBean> list) {
        this.list = list;
    }
}
