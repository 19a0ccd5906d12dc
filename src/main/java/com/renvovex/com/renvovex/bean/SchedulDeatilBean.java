/*
 * Holds the details of one work plan: its people, planned dates and days, quantities done,
 * progress text, edit permission, status code, and a list of step levels. All quantities and the
 * progress are stored as already-computed strings, and the class does no arithmetic. It is
 * Serializable, and so is its nested LevelsBean, so the levels list can be serialized along with
 * the plan.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 计划详情信息
 */
public class SchedulDeatilBean implements Serializable {
    /**
     * Stored as given. The class does not add count_last and count_total itself, so the three
     * values can disagree if they are set separately.
     */
    private String already_count_total;//	本计划累计完成,lastCount + countTotal
    private String charUserName;//	计划负责人
    private String count_last;
    private String count_total;//	本周期完成量
    private int dayWorkerCount;//	日投入工人数
    private int id;//	计划Id
    private String planBeginStr;//	计划开始时间
    private int planDays;//	计划工期（天）
    private String planEndStr;//	计划结束时间
    private String step_name;//	流水段
    private String step_no;//	编号
    /**
     * Kept as preformatted text, not a number. With a planned quantity of 200 and 50 done in
     * total, the formula would give "25.00%", but that value must arrive already computed.
     */
    private String completePer;//本期完成进度=（累计完成量/计划工程量）*100%  1.00%
    private String unit;//单位
    /**
     * A primitive boolean, so an object that never received this value reads as false, meaning no
     * edit permission.
     */
    private boolean b_edit;//是否有编辑权限，true：有
    /**
     * A plain int with no validation, so any value can be stored. An unset status reads as 0,
     * which is not among the listed codes.
     */
    private int status;// -1:计划修改未审批 ,1:当前 ,2：完成未确认,3:修改待审批 -:修改驳回待编辑 4完成
    /**
     * A signed int, so negative values are kept as they are; an unset value reads as 0.
     */
    private int tiqian_zhihou_days;// 负数:汇报天数 ,提前多少天
    public String getAlready_count_total() {
        return already_count_total;
    }

    public void setAlready_count_total(String already_count_total) {
        this.already_count_total = already_count_total;
    }

    public String getCharUserName() {
        return charUserName;
    }

    public void setCharUserName(String charUserName) {
        this.charUserName = charUserName;
    }

    public String getCount_total() {
        return count_total;
    }

    public void setCount_total(String count_total) {
        this.count_total = count_total;
    }

    public int getDayWorkerCount() {
        return dayWorkerCount;
    }

    public void setDayWorkerCount(int dayWorkerCount) {
        this.dayWorkerCount = dayWorkerCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlanBeginStr() {
        return planBeginStr;
    }

    public void setPlanBeginStr(String planBeginStr) {
        this.planBeginStr = planBeginStr;
    }

    public int getPlanDays() {
        return planDays;
    }

    public void setPlanDays(int planDays) {
        this.planDays = planDays;
    }

    public String getPlanEndStr() {
        return planEndStr;
    }

    public void setPlanEndStr(String planEndStr) {
        this.planEndStr = planEndStr;
    }

    public String getStep_name() {
        return step_name;
    }

    public void setStep_name(String step_name) {
        this.step_name = step_name;
    }

    public String getStep_no() {
        return step_no;
    }

    public void setStep_no(String step_no) {
        this.step_no = step_no;
    }

    public int getTiqian_zhihou_days() {
        return tiqian_zhihou_days;
    }

    public void setTiqian_zhihou_days(int tiqian_zhihou_days) {
        this.tiqian_zhihou_days = tiqian_zhihou_days;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getLast_edit_date_str() {
        return last_edit_date_str;
    }

    public void setLast_edit_date_str(String last_edit_date_str) {
        this.last_edit_date_str = last_edit_date_str;
    }

    public String getNoBefore_date_str() {
        return noBefore_date_str;
    }

    public void setNoBefore_date_str(String noBefore_date_str) {
        this.noBefore_date_str = noBefore_date_str;
    }

    /**
     * This field and noBefore_date_str below are declared after their accessors. They are ordinary
     * instance fields and start as null.
     */
    private String last_edit_date_str;//最后一次调整计划日期

    private String noBefore_date_str;//下次不得调整于

    public String getCount_last() {
        return count_last;
    }

    public void setCount_last(String count_last) {
        this.count_last = count_last;
    }

    public String getCompletePer() {
        return completePer;
    }

    public void setCompletePer(String completePer) {
        this.completePer = completePer;
    }

    public boolean isB_edit() {
        return b_edit;
    }

    public void setB_edit(boolean b_edit) {
        this.b_edit = b_edit;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Null until setLevels is called. The getter returns the stored list itself, not a copy.
     */
    private List<LevelsBean> levels;

    public List<LevelsBean> getLevels() {
        return levels;
    }

    public void setLevels(List<LevelsBean> levels) {
        this.levels = levels;
    }

    /**
     * A static nested class, so instances can exist without an outer SchedulDeatilBean. It
     * implements Serializable on its own so that items in levels serialize with the plan.
     */
    public static class LevelsBean implements Serializable{
        /**
         * step_name : 梁3F
         * step_no : A3
         */

        private String step_name;
        private String step_no;

        public String getStep_name() {
            return step_name;
        }

        public void setStep_name(String step_name) {
            this.step_name = step_name;
        }

        public String getStep_no() {
            return step_no;
        }

        public void setStep_no(String step_no) {
            this.step_no = step_no;
        }

    }
}
