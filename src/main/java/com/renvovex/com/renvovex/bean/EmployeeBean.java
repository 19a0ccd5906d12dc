/*
 * Carries a list of employees whose display name feeds a picker through IPickerViewData.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.util.List;

/**
 * 选择项目员工使用的
 */
public class EmployeeBean extends BaseBean {
    public List<Employee> data;

    public class Employee implements IPickerViewData {
        public String userNo;  //员工UserNO
        public String userName;  //员工名称

        /**
         * Returns userName as-is, so an unset name yields null.
         */
        @Override
        public String getPickerViewText() {
            return userName;
        }
    }
}
