/*
 * Mutable holder for one attendance record. It holds the time and its text form, punch range and
 * method, record and group names, department, remark, number and status. For make-up entries it
 * also holds the adding user and picture attachments. The names of people at the pre-shift meeting
 * come both as one string, zhihuiStr, and as a list, zhihuiList, and the class never keeps the two
 * in step.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AttendanceRecordBean {
    /**
     * A long, so values above the int maximum fit; no unit is enforced.
     */
    private long attendTime;      	// 考勤时间，如果是补录返回补录的时间
    private String attendTimeStr;      	// 考勤时间字符串，如果是补录返回补录的时间
    private String dakaRnage;      	// 打卡范围
    private int dakaWay;      		// 打卡方式
    /**
     * An int, while serialNo is a String; nothing here ties the two together.
     */
    private int id;      			// 考勤记录id
    private String kaoqinName;      	// 考勤记录名称
    private String projDeptName;      // 项目部名称
    private String remark;      		// 补录说明
    private String serialNo;      	// 工号
    /**
     * Plain int stored as given; nothing here limits its range.
     */
    private int status;
    private String zhihuiStr;//班前会上台人员
    /**
     * Set independently of zhihuiStr; setting one never fills or splits the other.
     */
    private List<String> zhihuiList;//每个班前会上台人员
    /**
     * Items are UploadAttach's nested Upload type. The field starts null until set, and the getter
     * returns that same list rather than a copy.
     */
    private List<UploadAttach.Upload> attaches_pic;//补录图片附件
    private String addUserName;//补录人名字
    private String postName;//岗位名称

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

    public String getDakaRnage() {
        return dakaRnage;
    }

    public void setDakaRnage(String dakaRnage) {
        this.dakaRnage = dakaRnage;
    }

    public int getDakaWay() {
        return dakaWay;
    }

    public void setDakaWay(int dakaWay) {
        this.dakaWay = dakaWay;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKaoqinName() {
        return kaoqinName;
    }

    public void setKaoqinName(String kaoqinName) {
        this.kaoqinName = kaoqinName;
    }

    public String getProjDeptName() {
        return projDeptName;
    }

    public void setProjDeptName(String projDeptName) {
        this.projDeptName = projDeptName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getZhihuiStr() {
        return zhihuiStr;
    }

    public void setZhihuiStr(String zhihuiStr) {
        this.zhihuiStr = zhihuiStr;
    }

    public List<String> getZhihuiList() {
        return zhihuiList;
    }

    public void setZhihuiList(List<String> zhihuiList) {
        this.zhihuiList = zhihuiList;
    }

    public List<UploadAttach.Upload> getAttaches_pic() {
        return attaches_pic;
    }

    public void setAttaches_pic(List<UploadAttach.Upload> attaches_pic) {
        this.attaches_pic = attaches_pic;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }
}
