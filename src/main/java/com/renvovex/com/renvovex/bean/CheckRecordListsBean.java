/*
 * Holds one entry of a history list, with private fields behind plain getters and setters. It
 * implements Serializable, so writing one out with Java serialization succeeds only if the
 * attaches list and each Upload in it are serializable too.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 验收历史列表 底部列表
 */
public class CheckRecordListsBean implements Serializable {

    /**
     * check_count and check_time_str are Strings, so they are shown as given, and any arithmetic
     * or date sorting needs parsing first.
     */
    private String check_count;
    private String check_time_str;
    private String check_user_name;
    private int id;
    private String planAppearTime;
    private String remark;
    private List<UploadAttach.Upload> attaches;

    public String getCheck_count() {
        return check_count;
    }

    public void setCheck_count(String check_count) {
        this.check_count = check_count;
    }

    public String getCheck_time_str() {
        return check_time_str;
    }

    public void setCheck_time_str(String check_time_str) {
        this.check_time_str = check_time_str;
    }

    public String getCheck_user_name() {
        return check_user_name;
    }

    public void setCheck_user_name(String check_user_name) {
        this.check_user_name = check_user_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlanAppearTime() {
        return planAppearTime;
    }

    public void setPlanAppearTime(String planAppearTime) {
        this.planAppearTime = planAppearTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean.
     */
    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
