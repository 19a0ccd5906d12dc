/*
 * Mutable holder for an attendance group's rules. It holds the punch method, flags for face,
 * position and pre-shift meeting, the group type and project name, and lists of linked machines,
 * RangeBean entries, make-up time periods and meeting speakers. A face-punch block adds punch
 * status, field-work status and outing times. All values go through plain getters and setters, and
 * no method checks one field against another, so k_zhiHui being false does not clear zhiHuiStr.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AttendanceRulesBean {

    /**
     * A String here, while the record beans hold dakaWay as an int, so values cannot pass between
     * them without conversion.
     */
    private String dakaWay;//考勤方式
    /**
     * The three flags start false, so until a setter runs each reads as not required.
     */
    private boolean k_face;      	// 是否需要人脸识别
    private boolean k_position;      // 是否需要定位
    private boolean k_zhiHui;      	// 是否带有班前会   true：带班前会  false:不带班前会
    private int kaoqinType;      // 考勤组类型
    private String projectName;      // 项目部名称

    private List<MachineListsBean> machineLists;//关联考勤机列表
    /**
     * Starts null like the other lists, and the getter returns the stored list rather than a copy.
     */
    private List<RangeBean> rangeLists;
    private List<DakaSetBean> setLists;//补录打卡时间段
    private List<String> zhiHuiStr;//班前会上台人员

    //人脸的几个字段
    private int dakaStatus;      	// 考勤状态
    private int waiQinStatus;      	// 外勤状态
    /**
     * Plain strings, not parsed; no order among them is enforced.
     */
    private List<String> waiQinStr;   	//外出打卡时间

    public String getDakaWay() {
        return dakaWay;
    }

    public void setDakaWay(String dakaWay) {
        this.dakaWay = dakaWay;
    }

    public boolean isK_face() {
        return k_face;
    }

    public void setK_face(boolean k_face) {
        this.k_face = k_face;
    }

    public boolean isK_position() {
        return k_position;
    }

    public void setK_position(boolean k_position) {
        this.k_position = k_position;
    }

    public boolean isK_zhiHui() {
        return k_zhiHui;
    }

    public void setK_zhiHui(boolean k_zhiHui) {
        this.k_zhiHui = k_zhiHui;
    }

    public int getKaoqinType() {
        return kaoqinType;
    }

    public void setKaoqinType(int kaoqinType) {
        this.kaoqinType = kaoqinType;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public List<MachineListsBean> getMachineLists() {
        return machineLists;
    }

    public void setMachineLists(List<MachineListsBean> machineLists) {
        this.machineLists = machineLists;
    }

    public List<RangeBean> getRangeLists() {
        return rangeLists;
    }

    public void setRangeLists(List<RangeBean> rangeLists) {
        this.rangeLists = rangeLists;
    }

    public List<DakaSetBean> getSetLists() {
        return setLists;
    }

    public void setSetLists(List<DakaSetBean> setLists) {
        this.setLists = setLists;
    }

    public List<String> getZhiHuiStr() {
        return zhiHuiStr;
    }

    public void setZhiHuiStr(List<String> zhiHuiStr) {
        this.zhiHuiStr = zhiHuiStr;
    }

    public int getDakaStatus() {
        return dakaStatus;
    }

    public void setDakaStatus(int dakaStatus) {
        this.dakaStatus = dakaStatus;
    }

    public int getWaiQinStatus() {
        return waiQinStatus;
    }

    public void setWaiQinStatus(int waiQinStatus) {
        this.waiQinStatus = waiQinStatus;
    }

    public List<String> getWaiQinStr() {
        return waiQinStr;
    }

    public void setWaiQinStr(List<String> waiQinStr) {
        this.waiQinStr = waiQinStr;
    }
}
