/*
 * Holds one site measurement record: text fields for content, location and dates, a count string,
 * a b_settle flag and a list of attachments. Every method only returns or assigns a single field.
 * Dates are plain strings, so any parsing or ordering is left to the caller.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 现场测量详情
 */
public class SiteMeasurementDetailBean implements Serializable{

    private String content;
    /**
     * Held as text, so using it as a number needs parsing, and an unset value is null.
     */
    private String count_shoufang_str;
    private int id;
    private String location;
    private String regist_date;
    private String remark;
    private String shoufang_date;
    private String shoufang_user_name;

    /**
     * Starts false and changes only through setB_settle.
     */
    private boolean b_settle;

    public boolean isB_settle() {
        return b_settle;
    }

    public void setB_settle(boolean b_settle) {
        this.b_settle = b_settle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCount_shoufang_str() {
        return count_shoufang_str;
    }

    public void setCount_shoufang_str(String count_shoufang_str) {
        this.count_shoufang_str = count_shoufang_str;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getRegist_date() {
        return regist_date;
    }

    public void setRegist_date(String regist_date) {
        this.regist_date = regist_date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShoufang_date() {
        return shoufang_date;
    }

    public void setShoufang_date(String shoufang_date) {
        this.shoufang_date = shoufang_date;
    }

    public String getShoufang_user_name() {
        return shoufang_user_name;
    }

    public void setShoufang_user_name(String shoufang_user_name) {
        this.shoufang_user_name = shoufang_user_name;
    }



    /**
     * 附件列表
     */
    private List<UploadAttach.Upload> attaches;

    /**
     * Returns the stored list itself, so changes a caller makes through it show up in this bean;
     * it is null until setAttaches runs.
     */
    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
