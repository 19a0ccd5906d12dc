/*
 * Holds one staff record as plain fields behind getter and setter pairs with no logic, so each
 * accessor only returns or overwrites the stored value. It implements Serializable, so a non-empty
 * authLists can only be serialized if its AuthListsBean elements are serializable too.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class OutSourceStaffBean implements Serializable {
    private int id;
    private int workerNo;
    private String workerName;
    private String headUrl;
    private String teamName;
    /**
     * checked starts false and changes only through setChecked; nothing here ties it to the other
     * fields.
     */
    private boolean checked;
    /**
     * Null until setAuthLists is called. getAuthLists returns the stored reference, not a copy, so
     * a caller that changes the list changes this bean.
     */
    private List<AuthListsBean> authLists;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWorkerNo() {
        return workerNo;
    }

    public void setWorkerNo(int workerNo) {
        this.workerNo = workerNo;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<AuthListsBean> getAuthLists() {
        return authLists;
    }

    public void setAuthLists(List<AuthListsBean> authLists) {
        this.authLists = authLists;
    }
}
