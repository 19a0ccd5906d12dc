/*
 * Holds one company record with its number and project id, the accepting company and the team
 * company with their numbers, a checked flag and a list of EmpsBean entries. It is Serializable
 * and an IPickerViewData, and the text it gives that interface is teamCompanyName, so a picker
 * filled with these objects lists team company names.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class AccetptBean implements Serializable, IPickerViewData {

    private String companyName;
    private int companyNo;
    private String acceptCompanyName;
    private int acceptCompanyNo;
    private int projId;
    private int teamCompanyNo;
    private int teamProjId;
    /**
     * A stored flag only, false by default; nothing in this class reads or changes it except the
     * accessors.
     */
    private boolean checked;
    /**
     * Null until setUserLists is called; the getter returns the same list reference that was set,
     * so changes made through either holder are seen by both.
     */
    private List<EmpsBean> userLists;
    /**
     * Starts as an empty string, so getPickerViewText returns "" rather than null until a name is
     * set; passing null to setTeamCompanyName removes that default.
     */
    private String teamCompanyName = "";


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

    public int getTeamProjId() {
        return teamProjId;
    }

    public void setTeamProjId(int teamProjId) {
        this.teamProjId = teamProjId;
    }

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
     * Returns teamCompanyName, not companyName as AccetptBean1 does, so the same data shows
     * different picker text depending on which of the two classes carries it.
     */
    @Override
    public String getPickerViewText() {
        return teamCompanyName;
    }

}
