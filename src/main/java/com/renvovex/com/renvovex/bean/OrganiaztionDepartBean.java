/*
 * Extends BaseBean with a data list of department rows, each an id and a name.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class OrganiaztionDepartBean extends BaseBean {

    public List<OrganiaztionDepart> data;

    public class OrganiaztionDepart{
        public int deptId;
        public String deptName;
    }

}
