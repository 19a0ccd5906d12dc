/*
 * Holds two separate StaffInfoBean lists, companyEmpList and entpEmpList; each is null until set,
 * and the class does nothing but store them.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class StaffInfoSearchBean {

    private List<StaffInfoBean> companyEmpList;
    private List<StaffInfoBean> entpEmpList;

    public List<StaffInfoBean> getCompanyEmpList() {
        return companyEmpList;
    }

    public void setCompanyEmpList(List<StaffInfoBean> companyEmpList) {
        this.companyEmpList = companyEmpList;
    }

    public List<StaffInfoBean> getEntpEmpList() {
        return entpEmpList;
    }

    public void setEntpEmpList(List<StaffInfoBean> entpEmpList) {
        this.entpEmpList = entpEmpList;
    }
}
