/*
 * Stores four String values for one project row: a name, a money amount, a remaining amount and a
 * ratio, with accessors only. Every value stays text, so callers must parse before comparing or
 * formatting numerically, and any field not set is null.
 */
package com.renvovex.com.renvovex.bean;

public class OutputValueCompleteItemBean {
    private String projectName;
    private String excptMoney;
    private String notFinish;
    private String ratio;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getExcptMoney() {
        return excptMoney;
    }

    public void setExcptMoney(String excptMoney) {
        this.excptMoney = excptMoney;
    }

    public String getNotFinish() {
        return notFinish;
    }

    public void setNotFinish(String notFinish) {
        this.notFinish = notFinish;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
