/*
 * Extends BaseBean with a data list of department nodes carrying a parent id, a name, a selection
 * flag and an employee count.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class OrganizationBean extends BaseBean {

    public List<Organization> data;

    public class Organization implements Serializable{
        public int pId;
        public int deptId;
        public String deptName;
        //是否选中
        public boolean checked;
        public int empCount;
    }
}
