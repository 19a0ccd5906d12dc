/*
 * Holds a team's id and name, the operating user's name, and an operation time already formatted
 * as a String, with accessors only, and is Serializable. getPickerViewText returns teamName, so a
 * picker shows the team name while id is kept only through getId.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.io.Serializable;

public class ProjectTeam2Bean implements Serializable, IPickerViewData {
    private int id;
    private String teamName;
    private String oprUserName;
    private String oprTimeStr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getOprUserName() {
        return oprUserName;
    }

    public void setOprUserName(String oprUserName) {
        this.oprUserName = oprUserName;
    }

    public String getOprTimeStr() {
        return oprTimeStr;
    }

    public void setOprTimeStr(String oprTimeStr) {
        this.oprTimeStr = oprTimeStr;
    }

    @Override
    public String getPickerViewText() {
        return teamName;
    }
}
