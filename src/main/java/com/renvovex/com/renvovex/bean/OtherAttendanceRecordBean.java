/*
 * Holds one record with a daka_type number, a date string and a time string, plus worker, job,
 * team and project names. Every accessor reads or writes one field with no checks.
 */
package com.renvovex.com.renvovex.bean;

public class OtherAttendanceRecordBean {
    /**
     * daka_type is a raw int; this class defines no set of values for it, and it stays 0 until
     * set.
     */
    private int daka_type;
    /**
     * Date and time are separate strings that nothing here combines or parses, so sorting records
     * by moment requires the caller to join and parse them.
     */
    private String daka_date_str;
    private String daka_time_str;
    private String workerName;
    private String jobName;
    private String teamName;
    private String projectName;

    public int getDaka_type() {
        return daka_type;
    }

    public void setDaka_type(int daka_type) {
        this.daka_type = daka_type;
    }

    public String getDaka_date_str() {
        return daka_date_str;
    }

    public void setDaka_date_str(String daka_date_str) {
        this.daka_date_str = daka_date_str;
    }

    public String getDaka_time_str() {
        return daka_time_str;
    }

    public void setDaka_time_str(String daka_time_str) {
        this.daka_time_str = daka_time_str;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
