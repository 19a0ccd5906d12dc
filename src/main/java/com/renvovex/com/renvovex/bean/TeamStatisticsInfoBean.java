/*
 * Holds one day's attendance statistics for a team in the shape shown by the sample block: whole
 * counts as ints, hour-style totals and the date as strings, and a list of uploaded attachments.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class TeamStatisticsInfoBean implements Serializable {
    /**
     * attendCount : 1
     * overTime_count : 0.0000
     * record_count : 0.5000
     * statistics_count : 1
     * statistics_time : 2019-06-19
     * validCount : 1
     */

    private int attendCount;
    /**
     * overTime_count and record_count arrive as decimal strings such as 0.5000, so they keep their
     * four places and must be parsed before adding.
     */
    private String overTime_count;
    private String record_count;
    private int statistics_count;
    /**
     * statistics_time is a date string like 2019-06-19, not a timestamp.
     */
    private String statistics_time;
    private int validCount;
    /**
     * attaches stays null until set, and the getter returns the same list object, so changes made
     * through it affect this bean.
     */
    private List<UploadAttach.Upload> attaches;

    public int getAttendCount() {
        return attendCount;
    }

    public void setAttendCount(int attendCount) {
        this.attendCount = attendCount;
    }

    public String getOverTime_count() {
        return overTime_count;
    }

    public void setOverTime_count(String overTime_count) {
        this.overTime_count = overTime_count;
    }

    public String getRecord_count() {
        return record_count;
    }

    public void setRecord_count(String record_count) {
        this.record_count = record_count;
    }

    public int getStatistics_count() {
        return statistics_count;
    }

    public void setStatistics_count(int statistics_count) {
        this.statistics_count = statistics_count;
    }

    public String getStatistics_time() {
        return statistics_time;
    }

    public void setStatistics_time(String statistics_time) {
        this.statistics_time = statistics_time;
    }

    public int getValidCount() {
        return validCount;
    }

    public void setValidCount(int validCount) {
        this.validCount = validCount;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
