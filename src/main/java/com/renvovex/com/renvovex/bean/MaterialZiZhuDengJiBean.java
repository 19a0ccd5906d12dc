/*
 * Holds one record with its id, project and sub-project ids, a zizhuNo string, a prchUserName
 * string and a planned time, as a mutable Serializable bean.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class MaterialZiZhuDengJiBean implements Serializable {
    /**
     * The ids default to 0 until set.
     */
    private int id;
    private int projId;
    private int subProjId;
    private String zizhuNo;
    private String prchUserName;
    /**
     * planAppearTime is a String, not a date or a long, so it is stored and returned exactly as
     * set, with no parsing or time zone handling.
     */
    private String planAppearTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getSubProjId() {
        return subProjId;
    }

    public void setSubProjId(int subProjId) {
        this.subProjId = subProjId;
    }

    public String getZizhuNo() {
        return zizhuNo;
    }

    public void setZizhuNo(String zizhuNo) {
        this.zizhuNo = zizhuNo;
    }

    public String getPrchUserName() {
        return prchUserName;
    }

    public void setPrchUserName(String prchUserName) {
        this.prchUserName = prchUserName;
    }

    public String getPlanAppearTime() {
        return planAppearTime;
    }

    public void setPlanAppearTime(String planAppearTime) {
        this.planAppearTime = planAppearTime;
    }
}
