/*
 * Holds a team company's name and number, and implements IPickerViewData by returning the name.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class TeamCompanyBean implements IPickerViewData {

    /**
     * team_companyName : test
     * team_companyNo : 1
     */

    private String team_companyName;
    private int team_companyNo;

    public String getTeam_companyName() {
        return team_companyName;
    }

    public void setTeam_companyName(String team_companyName) {
        this.team_companyName = team_companyName;
    }

    public int getTeam_companyNo() {
        return team_companyNo;
    }

    public void setTeam_companyNo(int team_companyNo) {
        this.team_companyNo = team_companyNo;
    }

    /**
     * Returns team_companyName as stored, so an unset name yields null text; team_companyNo is not
     * part of the picker text.
     */
    @Override
    public String getPickerViewText() {
        return team_companyName;
    }
}
