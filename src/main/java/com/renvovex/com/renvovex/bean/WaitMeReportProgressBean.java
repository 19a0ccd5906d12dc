/*
 * Row in a progress-report list. It holds a step's id, name and number, a completion rate, a
 * timing verdict, a day count and the last operation time, each behind a plain getter and setter.
 */
package com.renvovex.com.renvovex.bean;

//进度填报下的待我填报
public class WaitMeReportProgressBean {


    /**
     * completePer : 0
     * judgeType : 1
     * step_id : 5239
     * step_name : 测试停缓建复工相关流程测试
     * step_no : GC1079
     * tiqian_zhihou_days : 0
     */
    //最后操作时间
    private long lastOprTime;
    //完成率
    private String completePer;
    //0:按时完工 1:提前完工 2:延期完工
    private int judgeType;
    /**
     * step_id is the int key, while step_no is a text code, so lookups by one cannot use the
     * other.
     */
    private int step_id;
    private String step_name;
    private String step_no;
    /**
     * A signed int, so it can hold negative values as well as the sample 0.
     */
    private int tiqian_zhihou_days;

    /**
     * completePer is a String, so it must be parsed before any comparison with numbers.
     */
    public String getCompletePer() {
        return completePer;
    }

    public void setCompletePer(String completePer) {
        this.completePer = completePer;
    }

    public int getJudgeType() {
        return judgeType;
    }

    public void setJudgeType(int judgeType) {
        this.judgeType = judgeType;
    }

    public int getStep_id() {
        return step_id;
    }

    public void setStep_id(int step_id) {
        this.step_id = step_id;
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

    /**
     * The lastOprTime getter and setter come after the others but work on the field declared
     * first, a long default of 0.
     */
    public long getLastOprTime() {
        return lastOprTime;
    }

    public void setLastOprTime(long lastOprTime) {
        this.lastOprTime = lastOprTime;
    }
}
