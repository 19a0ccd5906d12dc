/*
 * Collects task filter values in a serializable object: status, project, team company number, sort
 * type, page, keywords, three user numbers, a source type, and a begin and end time. Every numeric
 * field uses a wrapper type, so each can be null, which lets an unset filter be told apart from a
 * zero value. Getters return those boxed values unchanged, so unboxing a null into an int throws
 * NullPointerException.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class TaskConditionBean implements Serializable {
    private Integer task_status;
    private Integer projId;
    private Integer team_companyNo;
    private Integer sort_type;
    private Integer pageNo;
    private String keywords;
    /**
     * The three user numbers and source_type are strings, not numbers, so they pass along without
     * conversion and may hold any text.
     */
    private String userNo1;
    private String userNo2;
    private String userNo3;
    private String source_type;
    /**
     * begin_time and end_time are Long wrappers that stay null until set, and nothing checks that
     * the begin time comes before the end time.
     */
    private Long begin_time;
    private Long end_time;

    public Integer getTask_status() {
        return task_status;
    }

    public void setTask_status(Integer task_status) {
        this.task_status = task_status;
    }

    public Integer getProjId() {
        return projId;
    }

    public void setProjId(Integer projId) {
        this.projId = projId;
    }

    public Integer getTeam_companyNo() {
        return team_companyNo;
    }

    public void setTeam_companyNo(Integer team_companyNo) {
        this.team_companyNo = team_companyNo;
    }

    public Integer getSort_type() {
        return sort_type;
    }

    public void setSort_type(Integer sort_type) {
        this.sort_type = sort_type;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getUserNo1() {
        return userNo1;
    }

    public void setUserNo1(String userNo1) {
        this.userNo1 = userNo1;
    }

    public String getUserNo2() {
        return userNo2;
    }

    public void setUserNo2(String userNo2) {
        this.userNo2 = userNo2;
    }

    public String getUserNo3() {
        return userNo3;
    }

    public void setUserNo3(String userNo3) {
        this.userNo3 = userNo3;
    }

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public Long getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(Long begin_time) {
        this.begin_time = begin_time;
    }

    public Long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(Long end_time) {
        this.end_time = end_time;
    }
}
