/*
 * Serializable worker snapshot for attendance. It holds the id, worker number, current clock-in
 * type and all-night status, the attend time as a long, and the name, job, team and head image
 * strings. Nothing is validated or derived.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class WorkerBean1 implements Serializable {
    private int id;
    private int workerNo;
    /**
     * this_daka_type and this_allnight_status are int codes passed through unchanged; 0 is both
     * their default and a possible value.
     */
    private int this_daka_type;
    private int this_allnight_status;
    /**
     * A long whose unit this class does not define; it is 0 when never set.
     */
    private long attend_time;
    private String workerName;
    private String jobName;
    private String teamName;
    private String headImgUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWorkerNo() {
        return workerNo;
    }

    public void setWorkerNo(int workerNo) {
        this.workerNo = workerNo;
    }

    public int getThis_daka_type() {
        return this_daka_type;
    }

    public void setThis_daka_type(int this_daka_type) {
        this.this_daka_type = this_daka_type;
    }

    public int getThis_allnight_status() {
        return this_allnight_status;
    }

    public void setThis_allnight_status(int this_allnight_status) {
        this.this_allnight_status = this_allnight_status;
    }

    public long getAttend_time() {
        return attend_time;
    }

    public void setAttend_time(long attend_time) {
        this.attend_time = attend_time;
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

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
