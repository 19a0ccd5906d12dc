/*
 * Extends TaskBean with completion details for a finished task: attachment counts, a score,
 * operator name and time, a percentage and a status. Each getter and setter only stores or returns
 * its field, with no conversion or checks.
 */
package com.renvovex.com.renvovex.bean;

public class ChekFinishTaskBean extends TaskBean{
    private int attach_count;//附件数量
    /**
     * Counted apart from attach_count; nothing here keeps it at or below that total.
     */
    private int attach_pic_count;//图片附件数量
    private int evaluate;//评分总分
    /**
     * A long, unlike the other numbers here; this code does not fix its unit.
     */
    private long opr_time;
    private String opr_user_name;
    /**
     * An int with no clamping, so values outside 0 to 100 are stored as given.
     */
    private int percentage;//完成百分比
    private int status;// 任务状态

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
    }

    public int getAttach_pic_count() {
        return attach_pic_count;
    }

    public void setAttach_pic_count(int attach_pic_count) {
        this.attach_pic_count = attach_pic_count;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public String getOpr_user_name() {
        return opr_user_name;
    }

    public void setOpr_user_name(String opr_user_name) {
        this.opr_user_name = opr_user_name;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getOpr_time() {
        return opr_time;
    }

    public void setOpr_time(long opr_time) {
        this.opr_time = opr_time;
    }
}
