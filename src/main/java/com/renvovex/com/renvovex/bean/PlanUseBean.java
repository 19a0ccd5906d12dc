package com.renvovex.com.renvovex.bean;

/**
 * Two independent fields; an unset planUserNo reads as 0, an unset name as null.
 */
public class PlanUseBean {
    private String planUserName;
    private int planUserNo;

    public String getPlanUserName() {
        return planUserName;
    }

    public void setPlanUserName(String planUserName) {
        this.planUserName = planUserName;
    }

    public int getPlanUserNo() {
        return planUserNo;
    }

    public void setPlanUserNo(int planUserNo) {
        this.planUserNo = planUserNo;
    }
}
