/*
 * Describes one project member: name, phone, a project position name, a system post name, and the
 * member's list of ProjectTaskBean tasks. It has plain accessors and is not Serializable.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProjEmplyoeeInfo {
    private String userName;
    private String phone;
    /**
     * projPosName and sysPostName are two separate position labels, and neither is derived from
     * the other.
     */
    private String projPosName;
    private String sysPostName;
    /**
     * Null until set. Each ProjectTaskBean carries its own isChecked flag, so selection state
     * travels with the list reference returned here.
     */
    private List<ProjectTaskBean> myTaskLists;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProjPosName() {
        return projPosName;
    }

    public void setProjPosName(String projPosName) {
        this.projPosName = projPosName;
    }

    public String getSysPostName() {
        return sysPostName;
    }

    public void setSysPostName(String sysPostName) {
        this.sysPostName = sysPostName;
    }

    public List<ProjectTaskBean> getMyTaskLists() {
        return myTaskLists;
    }

    public void setMyTaskLists(List<ProjectTaskBean> myTaskLists) {
        this.myTaskLists = myTaskLists;
    }
}
