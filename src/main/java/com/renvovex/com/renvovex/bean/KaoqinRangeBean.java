/*
 * Carries one attendance-range configuration and the user's latest clock-in state as plain fields
 * with getters and setters. No method reads one field to set another, so whoever fills the object
 * must keep every related pair in step. Several status fields are int codes whose meanings appear
 * only in the inline comments. The Integer fields can be null, whereas the int fields default to
 * 0.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 考勤范围考勤规则宣讲 bean
 */

public class KaoqinRangeBean {
    //0未登记 1日薪 2 半日薪 3 日薪+加班
    private int this_daka_type;
    //1已过截止时间 0没有超过截止时间
    private int this_allnight_status;
    /**
     * last_attendTime and last_attendTimeStr are independent copies; setting one leaves the other
     * unchanged.
     */
    private long last_attendTime;
    private int last_attend_id;
    private String last_attendTimeStr;
    //上次是否是加班
    private boolean last_b_allNight;
    /**
     * last_type_value defaults to 0 and has no code mapping in this class.
     */
    private int last_type_value;
    /**
     * allNitht_time_str is text only; nothing here compares it to the current time or sets
     * allNight_stauts from it.
     */
    private String allNitht_time_str;
    private String zhihuiStr;
    /**
     * zhihuiList and zhihuiStr are separate fields, and setting either does not rebuild the other.
     */
    private List< String> zhihuiList;
    /**
     * user_id is a String while userId is a nullable Integer; both exist side by side and are not
     * synchronized.
     */
    private String user_id;
    /**
     * allNight_stauts is stored separately from this_allnight_status, so both must be set when
     * both are read.
     */
    private int allNight_stauts;//值=1截止了
    private int companyNo;
    /**
     * dakaSign1, dakaSign2 and dakaSign3 are stored as given, with no range checks.
     */
    private int dakaSign1;
    private int dakaSign2;
    private int dakaSign3;
    private int dakaStatus;
    private int dakaWay;//1指定  2指定和手机不固定
    private int id;
    private int projId;
    private int waiQinStatus;//外勤状态 0关闭 1 开启
    /**
     * userId and myWaiQinStatus are Integer, so they stay null until set; unboxing a null into an
     * int throws NullPointerException.
     */
    private Integer userId;
    private Integer myWaiQinStatus;
    /**
     * dakaRanges has no initializer, so getDakaRanges returns null until setDakaRanges is called;
     * the setter keeps the given list reference.
     */
    private List<RangeBean> dakaRanges;

    public int getAllNight_stauts() {
        return allNight_stauts;
    }

    public void setAllNight_stauts(int allNight_stauts) {
        this.allNight_stauts = allNight_stauts;
    }

    public String getAllNitht_time_str() {
        return allNitht_time_str;
    }

    public void setAllNitht_time_str(String allNitht_time_str) {
        this.allNitht_time_str = allNitht_time_str;
    }

    public int getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(int companyNo) {
        this.companyNo = companyNo;
    }

    public int getDakaSign1() {
        return dakaSign1;
    }

    public void setDakaSign1(int dakaSign1) {
        this.dakaSign1 = dakaSign1;
    }

    public int getDakaSign2() {
        return dakaSign2;
    }

    public void setDakaSign2(int dakaSign2) {
        this.dakaSign2 = dakaSign2;
    }

    public int getDakaSign3() {
        return dakaSign3;
    }

    public void setDakaSign3(int dakaSign3) {
        this.dakaSign3 = dakaSign3;
    }

    public int getDakaStatus() {
        return dakaStatus;
    }

    public void setDakaStatus(int dakaStatus) {
        this.dakaStatus = dakaStatus;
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

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getWaiQinStatus() {
        return waiQinStatus;
    }

    public void setWaiQinStatus(int waiQinStatus) {
        this.waiQinStatus = waiQinStatus;
    }

    public String getZhihuiStr() {
        return zhihuiStr;
    }

    public void setZhihuiStr(String zhihuiStr) {
        this.zhihuiStr = zhihuiStr;
    }

    public List<RangeBean> getDakaRanges() {
        return dakaRanges;
    }

    public void setDakaRanges(List<RangeBean> dakaRanges) {
        this.dakaRanges = dakaRanges;
    }

    public List<String> getZhihuiList() {
        return zhihuiList;
    }

    public void setZhihuiList(List<String> zhihuiList) {
        this.zhihuiList = zhihuiList;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getMyWaiQinStatus() {
        return myWaiQinStatus;
    }

    public void setMyWaiQinStatus(Integer myWaiQinStatus) {
        this.myWaiQinStatus = myWaiQinStatus;
    }

    public int getThis_daka_type() {
        return this_daka_type;
    }

    public void setThis_daka_type(int this_daka_type) {
        this.this_daka_type = this_daka_type;
    }

    public int getThis_allnight_status() {
        return this_allnight_status;
    }

    public void setThis_allnight_status(int this_allnight_status) {
        this.this_allnight_status = this_allnight_status;
    }

    public int getLast_attend_id() {
        return last_attend_id;
    }

    public void setLast_attend_id(int last_attend_id) {
        this.last_attend_id = last_attend_id;
    }

    public int getLast_type_value() {
        return last_type_value;
    }

    public void setLast_type_value(int last_type_value) {
        this.last_type_value = last_type_value;
    }

    public long getLast_attendTime() {
        return last_attendTime;
    }

    public void setLast_attendTime(long last_attendTime) {
        this.last_attendTime = last_attendTime;
    }

    public String getLast_attendTimeStr() {
        return last_attendTimeStr;
    }

    public void setLast_attendTimeStr(String last_attendTimeStr) {
        this.last_attendTimeStr = last_attendTimeStr;
    }

    public boolean isLast_b_allNight() {
        return last_b_allNight;
    }

    public void setLast_b_allNight(boolean last_b_allNight) {
        this.last_b_allNight = last_b_allNight;
    }
}
