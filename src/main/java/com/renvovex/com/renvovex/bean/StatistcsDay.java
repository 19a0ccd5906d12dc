/*
 * Holds one team's daily statistics: a count, a time string, the team id and name, and attached
 * uploads.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class StatistcsDay {

    /**
     * getAttaches returns the list as stored, so callers share the same list, and it is null until
     * setAttaches runs.
     */
    private List<UploadAttach.Upload> attaches;
    private int statisticsCount;
    /**
     * The time is text, so sorting or arithmetic needs parsing; the count is an int that reads 0
     * when unset.
     */
    private String statisticsTime;
    private int teamId;
    private String teamName;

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

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
