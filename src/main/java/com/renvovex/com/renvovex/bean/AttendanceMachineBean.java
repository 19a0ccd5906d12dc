/*
 * Mutable holder for one attendance group tied to an attendance machine. It holds the project,
 * group type and name, machine identity, face and fingerprint counts, up to four work periods
 * given as start and end strings, and the teams attached through entpTeamVOS. Each field is set
 * and read only through its own getter and setter. No method checks or links fields, so
 * teamWorkerCount, for example, is not summed from the teams' workerCount.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AttendanceMachineBean {
    /**
     * Independent of machineId: both are separate ints and nothing here ties one to the other.
     */
    private int id;
    private int teamWorkerCount;//班组人员数量

    /**
     * Teams attached to this group; the field starts null until setEntpTeamVOS is called.
     */
    private List<AttendanceGroupBean> entpTeamVOS;

    /**
     * A long, so values past the int maximum of 2147483647 fit; no unit is fixed here.
     */
    private long addTime;      		// 添加时间
    private int projId;      		// 项目部id
    private int kaoqinType;      	// 考勤组类型
    private String kaoqinName;      	// 考勤组名称
    /**
     * Counts kept as ints with no limit, so even negative values are stored as given.
     */
    private int faceSize;      		// 人脸
    private int fingerSize;      	// 指纹
    private int machineId;      	// 考勤机id
    private String machineType;      // 考勤机类型
    private String serialNo;      	// 考勤机编号
    /**
     * Times are strings and never parsed here, so neither their format nor whether a start comes
     * before its end is checked.
     */
    private String firstStartTime;  // 第一段上班时间
    private String firstEndTime;  	// 第一段下班时间
    private String secondStartTime; // 第二段上班时间
    private String secondEndTime;  	// 第二段下班时间
    private String thirdStartTime; 	// 第三段上班时间
    private String thirdEndTime;  	// 第三段下班时间
    /**
     * Each pair stays null until set, and nothing records how many of the four pairs apply.
     */
    private String fourthStartTime; // 第四段上班时间
    private String fourthEndTime;  	// 第四段下班时间

    private String projectName;      	// 项目部名称

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public int getFaceSize() {
        return faceSize;
    }

    public void setFaceSize(int faceSize) {
        this.faceSize = faceSize;
    }

    public int getFingerSize() {
        return fingerSize;
    }

    public void setFingerSize(int fingerSize) {
        this.fingerSize = fingerSize;
    }

    public String getFirstEndTime() {
        return firstEndTime;
    }

    public void setFirstEndTime(String firstEndTime) {
        this.firstEndTime = firstEndTime;
    }

    public String getFirstStartTime() {
        return firstStartTime;
    }

    public void setFirstStartTime(String firstStartTime) {
        this.firstStartTime = firstStartTime;
    }

    public String getFourthEndTime() {
        return fourthEndTime;
    }

    public void setFourthEndTime(String fourthEndTime) {
        this.fourthEndTime = fourthEndTime;
    }

    public String getFourthStartTime() {
        return fourthStartTime;
    }

    public void setFourthStartTime(String fourthStartTime) {
        this.fourthStartTime = fourthStartTime;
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

    public int getKaoqinType() {
        return kaoqinType;
    }

    public void setKaoqinType(int kaoqinType) {
        this.kaoqinType = kaoqinType;
    }

    public int getMachineId() {
        return machineId;
    }

    public void setMachineId(int machineId) {
        this.machineId = machineId;
    }

    public String getMachineType() {
        return machineType;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSecondEndTime() {
        return secondEndTime;
    }

    public void setSecondEndTime(String secondEndTime) {
        this.secondEndTime = secondEndTime;
    }

    public String getSecondStartTime() {
        return secondStartTime;
    }

    public void setSecondStartTime(String secondStartTime) {
        this.secondStartTime = secondStartTime;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public int getTeamWorkerCount() {
        return teamWorkerCount;
    }

    public void setTeamWorkerCount(int teamWorkerCount) {
        this.teamWorkerCount = teamWorkerCount;
    }

    public String getThirdEndTime() {
        return thirdEndTime;
    }

    public void setThirdEndTime(String thirdEndTime) {
        this.thirdEndTime = thirdEndTime;
    }

    public String getThirdStartTime() {
        return thirdStartTime;
    }

    public void setThirdStartTime(String thirdStartTime) {
        this.thirdStartTime = thirdStartTime;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show here too.
     */
    public List<AttendanceGroupBean> getEntpTeamVOS() {
        return entpTeamVOS;
    }

    public void setEntpTeamVOS(List<AttendanceGroupBean> entpTeamVOS) {
        this.entpTeamVOS = entpTeamVOS;
    }
}
