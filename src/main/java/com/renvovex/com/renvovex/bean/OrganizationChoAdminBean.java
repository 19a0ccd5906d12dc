/*
 * Extends BaseBean with a data list of employee rows, each with department, post and user
 * identity, a phone and a sysType code as described on its fields.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class OrganizationChoAdminBean extends BaseBean {

    public ArrayList<OrganizationChoAdmin> data;

    public class OrganizationChoAdmin{
        public int empId;
        public int deptId;
        public int postId;
        //职位名称
        public String postName;
        //用户名称
        public String userName;
        //用户编号
        public int userNo;
        //用户性别，0：男，1：女
        public int sex;
        //手机号
        public String phone;
        //部门名称
        public String deptName;
        //0:后台用户， 1：APP用户，2：其他类型，例如应用中心，机械设备等
        public int sysType;
    }



}
