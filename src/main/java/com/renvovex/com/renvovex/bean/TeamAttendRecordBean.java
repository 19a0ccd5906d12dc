/*
 * Holds attendance counts and two lists of AttendUserList entries behind plain getters and
 * setters.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class TeamAttendRecordBean {

    /**
     * aliveAttendCount and attendCount are stored ints, not computed from either list, so they can
     * differ from the list sizes.
     */
    private int aliveAttendCount;
    private int attendCount;
    /**
     * userList and list share an element type but are separate fields with separate setters.
     */
    private List<AttendUserList> userList;
    private List<AttendUserList> list;

    public int getAliveAttendCount() {
        return aliveAttendCount;
    }

    public void setAliveAttendCount(int aliveAttendCount) {
        this.aliveAttendCount = aliveAttendCount;
    }

    public int getAttendCount() {
        return attendCount;
    }

    public void setAttendCount(int attendCount) {
        this.attendCount = attendCount;
    }

    public List<AttendUserList> getUserList() {
        return userList;
    }

    public void setUserList(List<AttendUserList> userList) {
        this.userList = userList;
    }

    public List<AttendUserList> getList() {
        return list;
    }

    public void setList(List<AttendUserList> list) {
        this.list = list;
    }
}
