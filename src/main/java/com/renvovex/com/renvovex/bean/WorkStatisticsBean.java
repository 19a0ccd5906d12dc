/*
 * Holds one team's attendance statistics: attend, statistics and valid counts, the statistics time
 * as text, and two team ids plus the team name. Each value sits behind a getter and setter, and
 * the class is Serializable so an instance can be passed whole.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class WorkStatisticsBean implements Serializable{

    /**
     * attendCount, statisticsCount and validCount are stored as given. Nothing here checks one
     * against another or computes one from the others.
     */
    private int attendCount;
    /**
     * proj_team_id and teamId are two separate ids kept side by side, and neither is derived from
     * the other.
     */
    private int proj_team_id;
    private int statisticsCount;
    /**
     * statisticsTime is text, so any ordering by it compares strings, not times.
     */
    private String statisticsTime;
    private int teamId;
    private String teamName;
    private int validCount;

    public int getAttendCount() {
        return attendCount;
    }

    public void setAttendCount(int attendCount) {
        this.attendCount = attendCount;
    }

    public int getProj_team_id() {
        return proj_team_id;
    }

    public void setProj_team_id(int proj_team_id) {
        this.proj_team_id = proj_team_id;
    }

    public int getStatisticsCount() {
        return statisticsCount;
    }

    public void setStatisticsCount(int statisticsCount) {
        this.statisticsCount = statisticsCount;
    }

    public String getStatisticsTime() {
        return statisticsTime;
    }

    public void setStatisticsTime(String statisticsTime) {
        this.statisticsTime = statisticsTime;
    }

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

    public int getValidCount() {
        return validCount;
    }

    public void setValidCount(int validCount) {
        this.validCount = validCount;
    }
}
