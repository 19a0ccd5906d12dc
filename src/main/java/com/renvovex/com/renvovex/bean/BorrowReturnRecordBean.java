/*
 * Holds one record with its attachments and a single sign upload. Each private field has a plain
 * getter and setter, and no method checks or combines values. Dates and the count come as String
 * fields ending in _str, so the class does no date or number formatting itself.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 退废借用记录
 */
public class BorrowReturnRecordBean {

    /**
     * attach_count, attach_ids and the attaches list describe attachments in three ways, and
     * nothing here keeps them in step. A list of two uploads can sit beside an attach_count of
     * zero unless whoever calls the setters updates both.
     */
    private int attach_count;
    private String attach_ids;
    private String count_jieyong_str;
    private String date_degnji_str;
    private String date_jieyong_str;
    private int id;
    private String jieyong_attr_str;
    private String remark;
    private String user_dengji;
    private String user_jieyong;
    private String user_qianshou;

    /**
     * attaches is a list of uploads while sign is a single upload, so display code must handle a
     * null sign separately from an empty or null list.
     */
    private List<UploadAttach.Upload> attaches;
    private UploadAttach.Upload sign;
    private String teamName;//项目队

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
    }

    public String getAttach_ids() {
        return attach_ids;
    }

    public void setAttach_ids(String attach_ids) {
        this.attach_ids = attach_ids;
    }

    public String getCount_jieyong_str() {
        return count_jieyong_str;
    }

    public void setCount_jieyong_str(String count_jieyong_str) {
        this.count_jieyong_str = count_jieyong_str;
    }

    public String getDate_degnji_str() {
        return date_degnji_str;
    }

    public void setDate_degnji_str(String date_degnji_str) {
        this.date_degnji_str = date_degnji_str;
    }

    public String getDate_jieyong_str() {
        return date_jieyong_str;
    }

    public void setDate_jieyong_str(String date_jieyong_str) {
        this.date_jieyong_str = date_jieyong_str;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJieyong_attr_str() {
        return jieyong_attr_str;
    }

    public void setJieyong_attr_str(String jieyong_attr_str) {
        this.jieyong_attr_str = jieyong_attr_str;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUser_dengji() {
        return user_dengji;
    }

    public void setUser_dengji(String user_dengji) {
        this.user_dengji = user_dengji;
    }

    public String getUser_jieyong() {
        return user_jieyong;
    }

    public void setUser_jieyong(String user_jieyong) {
        this.user_jieyong = user_jieyong;
    }

    public String getUser_qianshou() {
        return user_qianshou;
    }

    public void setUser_qianshou(String user_qianshou) {
        this.user_qianshou = user_qianshou;
    }

    public UploadAttach.Upload getSign() {
        return sign;
    }

    public void setSign(UploadAttach.Upload sign) {
        this.sign = sign;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through it
     * changes this bean.
     */
    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
