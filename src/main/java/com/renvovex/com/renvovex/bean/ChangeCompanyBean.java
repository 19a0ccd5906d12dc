/*
 * Nests data in ChangeCompany, which holds an Employee and an EntpPowerCode. As non-static inner
 * classes, each one needs its enclosing instance when built with new.
 */
package com.renvovex.com.renvovex.bean;

public class ChangeCompanyBean extends BaseBean {
    public ChangeCompany data;

    public class ChangeCompany {
        public Employee employee;

        public EntpPowerCode entpPowerCode;

        public class Employee {
            public int postId;
            public int sysType;
            public int versionStyle;
        }

        public class EntpPowerCode {
            public int supplierState;
        }
    }
}
