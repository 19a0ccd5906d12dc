/*
 * Holds the detail of one worker's record: several int ids, sign name and class, record and
 * overtime amounts, remark, job and team names, phone, head image address, two work-time strings,
 * uploaded attachments, and a list of attendance entries held in the nested AttendRecordsBean. All
 * values are returned exactly as stored, with no unit labels added. The ints default to zero and
 * the objects to null until set.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class WorkerRecordDetailBean {

    private String overTimeCount;
    private String recordCount;
    private int record_worker_id;
    private String remark;
    private String sign_name;
    private String sign_class;
    private String jobName;

    public int getSign_id() {
        return sign_id;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }

    /**
     * Kept alongside sign_name and sign_class; setting one does not change the others.
     */
    private int sign_id;


    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    private String phone;
    private String headUrl;    //头像地址
    /**
     * Stored next to teamId; nothing here checks that the name and the id match.
     */
    private String teamName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int id;

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getOverTimeCount() {
        return overTimeCount;
    }

    public void setOverTimeCount(String overTimeCount) {
        this.overTimeCount = overTimeCount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(String recordCount) {
        this.recordCount = recordCount;
    }

    public int getRecord_worker_id() {
        return record_worker_id;
    }

    public void setRecord_worker_id(int record_worker_id) {
        this.record_worker_id = record_worker_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSign_class() {
        return sign_class;
    }

    public void setSign_class(String sign_class) {
        this.sign_class = sign_class;
    }

    public String getSign_name() {
        return sign_name;
    }

    public void setSign_name(String sign_name) {
        this.sign_name = sign_name;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public int getWorkNo() {
        return workNo;
    }

    public void setWorkNo(int workNo) {
        this.workNo = workNo;
    }

    public String getWorkTimeStr() {
        return workTimeStr;
    }

    public void setWorkTimeStr(String workTimeStr) {
        this.workTimeStr = workTimeStr;
    }

    public String getWorkTimeStr2() {
        return workTimeStr2;
    }

    public void setWorkTimeStr2(String workTimeStr2) {
        this.workTimeStr2 = workTimeStr2;
    }

    private int teamId; //工人所属班组id
    private int workNo;//工号

    /**
     * The two work-time strings are independent fields; neither is derived from the other.
     */
    private String workTimeStr;
    private String workTimeStr2;
    private String workName;

    /**
     * One attendance entry: a long time, its string form and an int daka_type. Being a static
     * nested class, it can be created without an instance of the outer bean.
     */
    public static class AttendRecordsBean {

        /**
         * The long and its string form are set separately; changing one does not update the other.
         */
        private long attendTime;
        private String attendTimeStr;
        /**
         * Stored as given; no values are checked here.
         */
        private int daka_type;

        public long getAttendTime() {
            return attendTime;
        }

        public void setAttendTime(long attendTime) {
            this.attendTime = attendTime;
        }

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

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    /**
     * Same element type as the attaches list in WorkerDailyRecordBean; null until set.
     */
    private List<UploadAttach.Upload> attaches;

    public List<AttendRecordsBean> getAttendRecords() {
        return attendRecords;
    }

    public void setAttendRecords(List<AttendRecordsBean> attendRecords) {
        this.attendRecords = attendRecords;
    }

    /**
     * Null until setAttendRecords is called; the getter hands back the stored list itself.
     */
    private List<AttendRecordsBean> attendRecords;
}
