/*
 * Holds summary strings for a worker-management view: lack of manpower, attendance, share counts,
 * record totals and work-time statistics. The setters store raw values. Three getters wrap the
 * value on every read: the lack count is placed inside a sentence, and the two share counts are
 * wrapped in parentheses. All other getters return the stored value unchanged.
 */
package com.renvovex.com.renvovex.bean;

public class WorkerManageBean {

    public WorkerManageBean() {
    }

    private String date_str;//日期字符串

    public String getAttendCount() {
        return attendCount;
    }

    public void setAttendCount(String attendCount) {
        this.attendCount = attendCount;
    }

    public String getDate_str() {
        return date_str;
    }

    public void setDate_str(String date_str) {
        this.date_str = date_str;
    }

    public String getLackWorkerCount() {
        // Uses full-width parentheses, so "3" reads "当前缺少人力（3）", and a null field reads
        // "当前缺少人力（null）".
        return "当前缺少人力（"+lackWorkerCount+"）";
    }

    public void setLackWorkerCount(String lackWorkerCount) {
        this.lackWorkerCount = lackWorkerCount;
    }

    public String getMeShareToOther() {
        // Uses half-width parentheses, unlike the lack count, so "2" becomes "(2)".
        return "("+meShareToOther+")";
    }

    public void setMeShareToOther(String meShareToOther) {
        this.meShareToOther = meShareToOther;
    }

    public String getRecordCountTotal() {
        return recordCountTotal;
    }

    public void setRecordCountTotal(String recordCountTotal) {
        this.recordCountTotal = recordCountTotal;
    }

    public String getShareToMe() {
        // Same wrapping as getMeShareToOther, for example "5" becomes "(5)".
        return "("+shareToMe+")";
    }

    public void setShareToMe(String shareToMe) {
        this.shareToMe = shareToMe;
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

    public String getStatisticsTimeTotal() {
        return statisticsTimeTotal;
    }

    public void setStatisticsTimeTotal(String statisticsTimeTotal) {
        this.statisticsTimeTotal = statisticsTimeTotal;
    }

    public String getValidCount() {
        return validCount;
    }

    public void setValidCount(String validCount) {
        this.validCount = validCount;
    }

    //当前缺少人力(人数)
    private String lackWorkerCount;
    private String attendCount;//	当前考勤人数
    //记工排行榜
    private String shareToMe;//	(别人)分享给我
    private String meShareToOther;//	(我)分享给别人
    private String recordCountTotal;//	记工总人数
    //工时统计
    private String statisticsTime;//	记工总时间
    private String statisticsCount;//	记工总人数
    private String validCount;//	有效记工
    private String statisticsTimeTotal;//	记工总量（人力）
    /**
     * Kept separate from attendCount and returned without any label.
     */
    private String entpAttendCount;

    public String getEntpAttendCount() {
        return entpAttendCount;
    }

    public void setEntpAttendCount(String entpAttendCount) {
        this.entpAttendCount = entpAttendCount;
    }
}
