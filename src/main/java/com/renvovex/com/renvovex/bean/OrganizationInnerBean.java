/*
 * Holds one department's detail: a post name, the charge user's name and number, and two employee
 * lists split into enabled and disabled users.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class OrganizationInnerBean extends BaseBean {

    public OrganizationInner data;

    public class OrganizationInner{
        //职务（没有开通app的用户为负责人）
        public String postName;
        //负责人姓名（开通app的用户）
        public String chargeUserName;
        //负责人编号(开通app的用户)
        public String chargeUserNo;
        /**
         * Both lists start null. chargeUserNo above is a String while each row's userNo is an int,
         * so comparing them needs conversion.
         */
        public List<EnAble> enAble;
        public List<DisEnAble> disEnAble;

        public class EnAble{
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
            //0:不是部门领导，  1：部门领导
            public int isManager;
            //是否隐藏手机号
            public boolean hide_phone_num;
            /**
             * phone_code sits beside phone and hide_phone_num; this class applies neither of them
             * and only stores them.
             */
            public String phone_code;
        }

        /**
         * DisEnAble repeats EnAble's fields but adds reason and has no sysType, so the two row
         * types are not interchangeable.
         */
        public class DisEnAble{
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
            //禁用用户的禁用原因
            public String reason;
            //0:不是部门领导，  1：部门领导
            public int isManager;
            //是否隐藏手机号
            public boolean hide_phone_num;
            public String phone_code;
        }
    }



}
