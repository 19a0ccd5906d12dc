/*
 * Extends TextMenu with a team id and name, and hands the team name back as the menu text.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class Enterprise2Bean extends TextMenu implements Serializable {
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
     * Returns teamName unchanged, so a null name gives null menu text.
     */
    @Override
    public String getMenuText() {
        return teamName;
    }
}
