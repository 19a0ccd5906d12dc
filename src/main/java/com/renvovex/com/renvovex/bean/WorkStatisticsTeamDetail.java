/*
 * Holds a team's work-statistics figures as display strings with their unit labels attached. The
 * labels are added in two ways: statisticsCount and statisticsTime get their suffix in the setter,
 * so the stored field already carries it, while attendCount, attendTop, statisticsTop and
 * validCount store the raw value and add their label in the getter on every read. The remaining
 * fields are stored and returned unchanged. A null value in any labelled field comes out as the
 * text "null" followed by the label, because Java string concatenation turns null into "null".
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class WorkStatisticsTeamDetail implements Serializable {
    private String companyName;
    private String entpName;
    private String manageUserName;//项目经理
    private long startTime;
    private long endTime;

    private String statisticsTime;
    private String statisticsTop;
    private long statisticsTopTime;
    private String statisticsCount;

    private String validCount;
    private String attendCount;
    private String attendTop;
    private long attendTopTime;

    public WorkStatisticsTeamDetail() {
    }

    public String getAttendCount() {
        // The label is added on read and the field stays raw, so "12" comes back as "12人" however
        // many times it is read.
        return attendCount+"人";
    }

    public void setAttendCount(String attendCount) {
        this.attendCount = attendCount;
    }

    public String getAttendTop() {
        // Wraps the raw top value on each read, for example "30" becomes "最高：30人".
        return "最高："+attendTop+"人";
    }

    public void setAttendTop(String attendTop) {
        this.attendTop = attendTop;
    }

    public long getAttendTopTime() {
        return attendTopTime;
    }

    public void setAttendTopTime(long attendTopTime) {
        this.attendTopTime = attendTopTime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public String getManageUserName() {
        return manageUserName;
    }

    public void setManageUserName(String manageUserName) {
        this.manageUserName = manageUserName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getStatisticsCount() {
        return statisticsCount;
    }

    public void setStatisticsCount(String statisticsCount) {
        // Unlike the attend getters, the suffix is added here and stored, so getStatisticsCount
        // returns "5人" for an input of "5". Passing a getter result back into this setter would
        // store "5人人".
        this.statisticsCount = statisticsCount+"人";
    }

    public String getStatisticsTime() {
        return statisticsTime;
    }

    public void setStatisticsTime(String statisticsTime) {
        // Stores the value with "工日" already appended, so "3.5" is kept and returned as "3.5工日".
        this.statisticsTime = statisticsTime+"工日";
    }

    public String getStatisticsTop() {
        // The label is added on read only, for example "8" becomes "最高：8工日".
        return "最高："+statisticsTop+"工日";
    }

    public void setStatisticsTop(String statisticsTop) {
        this.statisticsTop = statisticsTop;
    }

    public long getStatisticsTopTime() {
        return statisticsTopTime;
    }

    public void setStatisticsTopTime(long statisticsTopTime) {
        this.statisticsTopTime = statisticsTopTime;
    }

    public String getValidCount() {
        // Adds "人" on read, so "7" is returned as "7人".
        return validCount+"人";
    }

    public void setValidCount(String validCount) {
        this.validCount = validCount;
    }
}
