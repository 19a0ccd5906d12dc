/*
 * Mutable record for one entry of a plan list; each private field goes through a getter and setter
 * that pass the value straight through. Two values come in two forms side by side: create_time as
 * a long next to the text create_time_str, and plan_status as an int next to plan_status_str. The
 * class never derives one form from the other, so whoever fills it must keep each pair in step.
 */
package com.renvovex.com.renvovex.bean;

public class PlanListBean {
    /**
     * Unset, this reads 0 and the matching string field reads null, since nothing here gives
     * either a starting value.
     */
    private long create_time;
    private String create_time_str;
    private String create_user_name;
    private String mtrlPlanName;
    private String mtrlPlanNo;
    /**
     * An int count that stays 0 until set; nothing here ties it to any list size.
     */
    private int mtrl_count;
    private int plan_id;
    private int plan_status;
    private String plan_status_str;

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time_str() {
        return create_time_str;
    }

    public void setCreate_time_str(String create_time_str) {
        this.create_time_str = create_time_str;
    }

    public String getCreate_user_name() {
        return create_user_name;
    }

    public void setCreate_user_name(String create_user_name) {
        this.create_user_name = create_user_name;
    }

    public String getMtrlPlanName() {
        return mtrlPlanName;
    }

    public void setMtrlPlanName(String mtrlPlanName) {
        this.mtrlPlanName = mtrlPlanName;
    }

    public String getMtrlPlanNo() {
        return mtrlPlanNo;
    }

    public void setMtrlPlanNo(String mtrlPlanNo) {
        this.mtrlPlanNo = mtrlPlanNo;
    }

    public int getMtrl_count() {
        return mtrl_count;
    }

    public void setMtrl_count(int mtrl_count) {
        this.mtrl_count = mtrl_count;
    }

    public int getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(int plan_id) {
        this.plan_id = plan_id;
    }

    public int getPlan_status() {
        return plan_status;
    }

    public void setPlan_status(int plan_status) {
        this.plan_status = plan_status;
    }

    public String getPlan_status_str() {
        return plan_status_str;
    }

    public void setPlan_status_str(String plan_status_str) {
        this.plan_status_str = plan_status_str;
    }
}
