/*
 * Groups ObjectItemBean entries under one company, with the company's number, its name and an
 * object_type int.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;
import java.util.List;

public class ExecuteItem {
    private int companyNo;
    private int object_type;
    private String companyName;
    /**
     * list starts as an empty ArrayList, so getList never returns null unless setList is given
     * null; getList returns the live list, so edits made by callers change this bean.
     */
    private List<ObjectItemBean> list = new ArrayList<>();

    public int getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(int companyNo) {
        this.companyNo = companyNo;
    }

    public int getObject_type() {
        return object_type;
    }

    public void setObject_type(int object_type) {
        this.object_type = object_type;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public List<ObjectItemBean> getList() {
        return list;
    }

    public void setList(List<ObjectItemBean> list) {
        this.list = list;
    }
}
