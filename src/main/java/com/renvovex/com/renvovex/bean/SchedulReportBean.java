/*
 * Holds one daily report against a plan. It records who added it and when, the reported date,
 * quantity and unit, worker counts, progress text, a management rating code with its text, a
 * remark, edit permission and attachments. It only stores and returns values and, unlike
 * SchedulDeatilBean, does not implement Serializable.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 每日计划汇报
 */
public class SchedulReportBean {
    private String addTimeStr;
    private String addUserName;
    /**
     * Null until setAttaches is called. getAttaches hands back this same list, so edits made
     * through it change the report.
     */
    private List<UploadAttach.Upload> attaches; //附件列表
    private boolean b_edit;//	是否有编辑权限，true：有
    private String completePer;	//汇报进度百分比
    private int id;	// 计划Id
    /**
     * An unset judgeType reads as 0, which is outside the listed range of 1 to 5. judgeTypeStr is
     * set separately and is not derived from this code.
     */
    private int judgeType; //	管理评定，1：满意；2：基本满意；3：一般；4.基本不满意；5：不满意（本期未汇报， 无此数据）
    private String judgeTypeStr;
    /**
     * lackWorkerCount and workerCount are independent ints, and nothing here checks one against
     * the other.
     */
    private int lackWorkerCount;	//人工数量缺少
    private String remark;	//备注
    private String report_date_str;	//汇报日期
    /**
     * The reported quantity is held as text, so "12.5" is kept verbatim and unit must be read
     * alongside it.
     */
    private String this_count;	//汇报数量
    private String unit;	//单位
    private int workerCount;	//工人数量

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public void setAddTimeStr(String addTimeStr) {
        this.addTimeStr = addTimeStr;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public boolean isB_edit() {
        return b_edit;
    }

    public void setB_edit(boolean b_edit) {
        this.b_edit = b_edit;
    }

    public String getCompletePer() {
        return completePer;
    }

    public void setCompletePer(String completePer) {
        this.completePer = completePer;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShiji_begin_date() {
        return shiji_begin_date;
    }

    public void setShiji_begin_date(String shiji_begin_date) {
        this.shiji_begin_date = shiji_begin_date;
    }

    /**
     * Declared between accessors, but it is an ordinary field that stays null until
     * setShiji_begin_date is called.
     */
    private String shiji_begin_date;

    public int getJudgeType() {
        return judgeType;
    }

    public void setJudgeType(int judgeType) {
        this.judgeType = judgeType;
    }

    public String getJudgeTypeStr() {
        return judgeTypeStr;
    }

    public void setJudgeTypeStr(String judgeTypeStr) {
        this.judgeTypeStr = judgeTypeStr;
    }

    public int getLackWorkerCount() {
        return lackWorkerCount;
    }

    public void setLackWorkerCount(int lackWorkerCount) {
        this.lackWorkerCount = lackWorkerCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReport_date_str() {
        return report_date_str;
    }

    public void setReport_date_str(String report_date_str) {
        this.report_date_str = report_date_str;
    }

    public String getThis_count() {
        return this_count;
    }

    public void setThis_count(String this_count) {
        this.this_count = this_count;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getWorkerCount() {
        return workerCount;
    }

    public void setWorkerCount(int workerCount) {
        this.workerCount = workerCount;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

}
