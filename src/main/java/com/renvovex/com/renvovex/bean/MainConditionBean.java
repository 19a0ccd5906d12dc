/*
 * Holds the filter and paging state for a list query: source type, time range, attachment type,
 * pushing user, the task's project, keywords, page number and size, and a projId. The nullable
 * Integer and String filters use null for "no filter". init() clears every filter back to null,
 * and isNull() reports whether the state is that cleared one on page 1.
 */
package com.renvovex.com.renvovex.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MainConditionBean implements Serializable {

    private Integer source_type = null;    // -1全部 0项目 1个人 2默认
    private String begin_time = null;              //开始时间
    private String end_time = null;               //结束时间
    private int pageNo;
    /**
     * pageSize starts at 20 and pageNo at 0. Because isNull requires pageNo == 1, a fresh object
     * returns false from isNull until setPageNo(1) is called.
     */
    private int pageSize = 20;
    private Integer type = null;                 //  -1 有附件 0全部  1 无附件
    private Integer push_user_no = null;
    //任务所属的项目id
    private Integer item_projId = null;
    private String keywords;
    private int projId;

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public Integer getSource_type() {
        return source_type;
    }

    public void setSource_type(Integer source_type) {
        this.source_type = source_type;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }


    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getPush_user_no() {
        return push_user_no;
    }

    public void setPush_user_no(Integer push_user_no) {
        this.push_user_no = push_user_no;
    }

    public Integer getItem_projId() {
        return item_projId;
    }

    public void setItem_projId(Integer item_projId) {
        this.item_projId = item_projId;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Clears only the filters; pageNo, pageSize and projId keep their values, so paging has to be
     * reset separately.
     */
    public void init(){
       setKeywords(null);
        setSource_type(null);
        setType(null);
        setBegin_time(null);
        setEnd_time(null);
        setItem_projId(null);
        setPush_user_no(null);

    }

    /**
     * keywords counts as empty when it is null or "", per TextUtils.isEmpty, while every other
     * filter must be exactly null; a begin_time of "" therefore makes this return false.
     */
    public boolean isNull(){
       return getBegin_time()==null&&getEnd_time()==null&&getItem_projId()==null&& TextUtils.isEmpty(getKeywords())&&getSource_type()==null&&getPush_user_no()==null&&getType()==null&&getPageNo()==1;
    }
}
