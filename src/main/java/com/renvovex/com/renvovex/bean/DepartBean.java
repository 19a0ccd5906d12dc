/*
 * BaseBean subclass whose data lists departments, each with a count and a list of employees. The
 * inner classes are non-static and Serializable. Serializing a Depart or DepartPeople therefore
 * also writes its hidden reference to the enclosing object.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DepartBean extends BaseBean implements Serializable {
    public List<Depart> data;

    public class Depart implements Serializable {
        public String deptName;
        public int choType;//0：未选 1：勾选（选人信息才有）
        public int choTypeOC;//0:未选中（组织机构部员工）1:选中
        /**
         * id and empCount are Strings, so a numeric count must be parsed before use.
         */
        public String id;
        public String empCount;
        public ArrayList<DepartPeople> employees;


        public class DepartPeople implements Serializable {
            public String postName;
            /**
             * userName and user_name, and likewise userNo and user_no, are separate fields.
             * Nothing here copies one into the other, so either pair may be the only one filled.
             */
            public String userName;
            public String user_name;
            public int userNo;
            public int user_no;
            public int choType;
            public int level;
            public int sex;
            public int postId;
            public String headImageUrl;
            public String mobile;
            public boolean hide_phone_num;
        }
    }
}
