/*
 * Maps the login response. data groups a one-off code, the employee's company and user numbers
 * with post, system type and version style, a permission object with no fields, the system URL
 * prefix and upload URL, and the enterprise's supplierState. Every level is a non-static inner
 * class, so each one is created through an instance of its enclosing class.
 */
package com.renvovex.com.renvovex.bean;

/**
 * 登录解析Bean
 */

public class LoginBean extends BaseBean {


    public Login data;

    public class Login {

        /**
         * Reading the code string takes data.codeCode.codeCode, since this field and the value
         * inside OnlyCode share a name.
         */
        public OnlyCode codeCode;
        public Employee employee;
        public Permission permission;
        public SystemVO systemVO;
        public EntpPowerCode entpPowerCode;

        public class OnlyCode {

            public String codeCode;
        }

        public class Employee {
            /**
             * companyNo : 60000
             * userNo : 100000
             * userName : 测试3段
             * companyName : 测试1公司
             * postId : 2
             * sysType : 1
             * versionStyle : 1
             */

            public int companyNo;
            public int userNo;
            public String userName;
            public String companyName;
            public int postId;
            public int sysType;
            public int versionStyle;
        }

        /**
         * Permission declares no fields, so it carries nothing beyond whether it is present.
         */
        public class Permission {
        }

        public class SystemVO {
            /**
             * prefix : http://api.example/app/
             * upload_url : http://upload.example/
             */

            public String prefix;
            public String upload_url;
        }

        public class EntpPowerCode {
            /**
             * supplierState : 1
             */

            public int supplierState;
        }
    }
}
