/*
 * Describes one team as a Serializable record with plain getter and setter pairs. It also
 * implements IPickerViewData, so a picker can list teams by their text. The only logic is
 * getPickerViewText, which returns the team name. Every other member stores or returns its value
 * unchanged.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.io.Serializable;

public class ProjectTeamBean implements Serializable, IPickerViewData {

    /**
     * contactName : 测试人
     * entp_name : 测试工程部
     * last_record_time : 1462939200000
     * qrCodePath : /spare/qr/3070_20160824112706.png
     * statisticsCount : 38
     * statisticsTime : 10-13
     * teamId : 778
     * teamName : 测试班组全2
     * worker_count : 0
     * team_captain_workerName
     * team_worker_count
     */
    private String entp_name;
    /**
     * last_record_time is a long, wide enough for a 13-digit value such as the sample
     * 1462939200000. This class does not convert it to a date.
     */
    private long last_record_time;
    /**
     * statisticsCount is text, while worker_count and team_worker_count are ints. A caller doing
     * arithmetic on it must parse it first.
     */
    private String statisticsCount;
    private String statisticsTime;
    private int teamId;
    private String teamName;
    private int worker_count;
    private String qrCodePath;
    private String contactName;
    private String team_captain_workerName;
    /**
     * team_worker_count and worker_count are two separate ints. Setting one leaves the other as it
     * was, so each reads 0 until its own setter runs.
     */
    private int team_worker_count;

    public String getEntp_name() {
        return entp_name;
    }

    public void setEntp_name(String entp_name) {
        this.entp_name = entp_name;
    }

    public long getLast_record_time() {
        return last_record_time;
    }

    public void setLast_record_time(long last_record_time) {
        this.last_record_time = last_record_time;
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

    public int getWorker_count() {
        return worker_count;
    }

    public void setWorker_count(int worker_count) {
        this.worker_count = worker_count;
    }

    public String getQrCodePath() {
        return qrCodePath;
    }

    public void setQrCodePath(String qrCodePath) {
        this.qrCodePath = qrCodePath;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getTeam_captain_workerName() {
        return team_captain_workerName;
    }

    public void setTeam_captain_workerName(String team_captain_workerName) {
        this.team_captain_workerName = team_captain_workerName;
    }

    public int getTeam_worker_count() {
        return team_worker_count;
    }

    public void setTeam_worker_count(int team_worker_count) {
        this.team_worker_count = team_worker_count;
    }

    @Override
    public String getPickerViewText() {
        return this.teamName;
    }
}
