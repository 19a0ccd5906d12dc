/*
 * Describes a team with an id, worker count, team name and entpName, is serializable, and supplies
 * teamName as picker view text. It carries two separate booleans, checked and select, each
 * starting false and neither tied to the other.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.io.Serializable;

public class TeamBean implements Serializable, IPickerViewData {
    /**
     * Public, yet also wrapped by isChecked and setChecked, so it can be changed either directly
     * or through the setter. Both paths change the same field.
     */
    public boolean checked;
    private boolean select;
    private int teamId;
    /**
     * Stored as given; it is not counted from any list here.
     */
    private int workerCount;
    private String teamName;
    private String entpName;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getWorkerCount() {
        return workerCount;
    }

    public void setWorkerCount(int workerCount) {
        this.workerCount = workerCount;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    @Override
    public String getPickerViewText() {
        return teamName;
    }
}
