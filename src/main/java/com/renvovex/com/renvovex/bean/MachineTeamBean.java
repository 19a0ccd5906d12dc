/*
 * Pairs a team id with a team name and supplies the name as its picker text.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class MachineTeamBean implements IPickerViewData {
    private int teamId;
    private String teamName;

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    /**
     * Returns teamName directly, so the picker text is null until setTeamName runs.
     */
    @Override
    public String getPickerViewText() {
        return teamName;
    }
}
