/*
 * Groups one worker's attendance: a head image url, names, workerNo and projId, plus a list of
 * AttendRecordsBean entries. Each entry pairs a time string with an int daka_type. The nested
 * record class is static, so records can be created without an outer PersonnelAttendanceBean.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class PersonnelAttendanceBean {

    private String headUrl;
    private String sign_name;
    private String workerName;
    private int workerNo;
    private int projId;
    /**
     * getAttendRecords returns the stored list, not a copy, and it is null until setAttendRecords
     * runs, so callers should check it before iterating.
     */
    private List<AttendRecordsBean> attendRecords;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getSign_name() {
        return sign_name;
    }

    public void setSign_name(String sign_name) {
        this.sign_name = sign_name;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public int getWorkerNo() {
        return workerNo;
    }

    public void setWorkerNo(int workerNo) {
        this.workerNo = workerNo;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public List<AttendRecordsBean> getAttendRecords() {
        return attendRecords;
    }

    public void setAttendRecords(List<AttendRecordsBean> attendRecords) {
        this.attendRecords = attendRecords;
    }

    public  static class AttendRecordsBean {

        /**
         * The time is kept as preformatted text, so sorting records by it follows string order
         * rather than time order unless the format has a fixed width.
         */
        private String attendTimeStr;
        private int daka_type;

        public String getAttendTimeStr() {
            return attendTimeStr;
        }

        public void setAttendTimeStr(String attendTimeStr) {
            this.attendTimeStr = attendTimeStr;
        }

        public int getDaka_type() {
            return daka_type;
        }

        public void setDaka_type(int daka_type) {
            this.daka_type = daka_type;
        }
    }
}
