/*
 * Carries the same fields and accessors as AccetptBean: company, accepting company and team
 * company numbers and names, project ids, a checked flag and an EmpsBean list. It is also
 * Serializable and an IPickerViewData. The one difference in behaviour is its picker text, which
 * comes from companyName instead of teamCompanyName.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * 签收bean
 */

public class AccetptBean1 implements Serializable, IPickerViewData{


    /**
     * Has no initial value, so it is null until setCompanyName is called, and the picker text is
     * null until then too.
     */
    private String companyName;
    private int companyNo;
    private String acceptCompanyName;
    private int acceptCompanyNo;
    private int teamCompanyNo;
    private int teamProjId;
    private int projId;
    /**
     * Starts as an empty string, but here it does not feed the picker text, so this default only
     * affects callers of getTeamCompanyName.
     */
    private String teamCompanyName = "";


    public int getTeamProjId() {
        return teamProjId;
    }

    public void setTeamProjId(int teamProjId) {
        this.teamProjId = teamProjId;
    }

    public String getTeamCompanyName() {
        return teamCompanyName;
    }

    public void setTeamCompanyName(String teamCompanyName) {
        this.teamCompanyName = teamCompanyName;
    }

    public int getTeamCompanyNo() {
        return teamCompanyNo;
    }

    public void setTeamCompanyNo(int teamCompanyNo) {
        this.teamCompanyNo = teamCompanyNo;
    }

    /**
     * Declared after the team accessors, but it is an ordinary instance field like the rest; it is
     * false until setChecked is called, and userLists below stays null until set.
     */
    private boolean checked;
    private List<EmpsBean> userLists;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(int companyNo) {
        this.companyNo = companyNo;
    }

    public String getAcceptCompanyName() {
        return acceptCompanyName;
    }

    public void setAcceptCompanyName(String acceptCompanyName) {
        this.acceptCompanyName = acceptCompanyName;
    }

    public int getAcceptCompanyNo() {
        return acceptCompanyNo;
    }

    public void setAcceptCompanyNo(int acceptCompanyNo) {
        this.acceptCompanyNo = acceptCompanyNo;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<EmpsBean> getUserLists() {
        return userLists;
    }

    public void setUserLists(List<EmpsBean> userLists) {
        this.userLists = userLists;
    }

    /**
     * Returns companyName with no null check, so an item whose company name was never set has null
     * picker text; the empty-string default of teamCompanyName does not help here.
     */
    @Override
    public String getPickerViewText() {
        return companyName;
    }


}
