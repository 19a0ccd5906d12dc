/*
 * Holds attendance statistics for one project. Counts are ints, the daily average is preformatted
 * text, the daily maximum time is a long, and the start and end clock times are strings, plus the
 * state and name. Nothing is derived: each getter returns what its setter stored, and unset ints
 * read as 0.
 */
package com.renvovex.com.renvovex.bean;

public class ProjectDetailBean {

    /**
     * dayCount : 0
     * dayAverage : 0h30min
     * dayMaxTime : 76410
     * monthMaxCount : 0
     * weekMaxCount : 0
     * dayMaxCount : 0
     * totalWorkerCount : 2
     * projState : 1
     * attendTimeBegin : 7:30
     * attendTimeEnd: 8:30
     * projectName :
     */

    private int dayCount;
    /**
     * Preformatted text such as 0h30min in the sample. It cannot be summed or compared numerically
     * without parsing.
     */
    private String dayAverage;
    /**
     * Held as a long, not an int. The sample value is 76410.
     */
    private long dayMaxTime;
    private int monthMaxCount;
    private int weekMaxCount;
    private int dayMaxCount;
    private int totalWorkerCount;
    private int projState;
    /**
     * Clock text such as 7:30, with no leading zero in the sample. Comparing these as strings
     * misorders times, e.g. "10:00" sorts before "7:30".
     */
    private String attendTimeBegin;
    private String attendTimeEnd;
    private String projectName;
    /**
     * Held as a string, unlike the int counts above, so it must be parsed before any numeric use.
     */
    private String valid_count;//有效打卡 字符串形式
    /**
     * Not in the sample. It stays null unless set.
     */
    private String statistics_time;

    public String getAttendTimeBegin() {
        return attendTimeBegin;
    }

    public void setAttendTimeBegin(String attendTimeBegin) {
        this.attendTimeBegin = attendTimeBegin;
    }

    public String getAttendTimeEnd() {
        return attendTimeEnd;
    }

    public void setAttendTimeEnd(String attendTimeEnd) {
        this.attendTimeEnd = attendTimeEnd;
    }

    public String getDayAverage() {
        return dayAverage;
    }

    public void setDayAverage(String dayAverage) {
        this.dayAverage = dayAverage;
    }

    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public int getDayMaxCount() {
        return dayMaxCount;
    }

    public void setDayMaxCount(int dayMaxCount) {
        this.dayMaxCount = dayMaxCount;
    }

    public int getMonthMaxCount() {
        return monthMaxCount;
    }

    public void setMonthMaxCount(int monthMaxCount) {
        this.monthMaxCount = monthMaxCount;
    }

    public int getProjState() {
        return projState;
    }

    public void setProjState(int projState) {
        this.projState = projState;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getTotalWorkerCount() {
        return totalWorkerCount;
    }

    public void setTotalWorkerCount(int totalWorkerCount) {
        this.totalWorkerCount = totalWorkerCount;
    }

    public int getWeekMaxCount() {
        return weekMaxCount;
    }

    public void setWeekMaxCount(int weekMaxCount) {
        this.weekMaxCount = weekMaxCount;
    }

    public long getDayMaxTime() {
        return dayMaxTime;
    }

    public void setDayMaxTime(long dayMaxTime) {
        this.dayMaxTime = dayMaxTime;
    }

    public String getValid_count() {
        return valid_count;
    }

    public void setValid_count(String valid_count) {
        this.valid_count = valid_count;
    }

    public String getStatistics_time() {
        return statistics_time;
    }

    public void setStatistics_time(String statistics_time) {
        this.statistics_time = statistics_time;
    }

}
