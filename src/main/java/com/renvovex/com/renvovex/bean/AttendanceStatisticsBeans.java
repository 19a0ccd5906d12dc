/*
 * Stores one row of attendance statistics: an id, an attachment count, a team name, and a count
 * and a time that are both kept as strings. It is a mutable Serializable bean with plain
 * accessors.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class AttendanceStatisticsBeans implements Serializable {
    private int id;
    private int attach_count;
    private String teamName;
    /**
     * statisticsCount is text while attach_count is an int, so only attach_count can be summed
     * without parsing.
     */
    private String statisticsCount;
    private String statisticsTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getStatisticsCount() {
        return statisticsCount;
    }

    public void setStatisticsCount(String statisticsCount) {
        this.statisticsCount = statisticsCount;
    }

    public String getStatisticsTime() {
        return statisticsTime;
    }

    public void setStatisticsTime(String statisticsTime) {
        this.statisticsTime = statisticsTime;
    }
}
