/*
 * Mutable holder for a batch request: an optional shared review time and the list of
 * AddSingleCheck items to record.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class BatchCheckBean {
    /**
     * A String, never parsed here.
     */
    private String planAppearTime; //选填,批量设置整改通知书的复查时间
    private List<AddSingleCheck> lists;  //生成隐患记录的列表

    public String getPlanAppearTime() {
        return planAppearTime;
    }

    public void setPlanAppearTime(String planAppearTime) {
        this.planAppearTime = planAppearTime;
    }

    public List<AddSingleCheck> getLists() {
        return lists;
    }

    public void setLists(List<AddSingleCheck> lists) {
        this.lists = lists;
    }
}
