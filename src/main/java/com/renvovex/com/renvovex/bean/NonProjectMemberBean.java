/*
 * Describes one person entry with an id, worker number, sex code, names, a sign name, a head image
 * URL and a deletable flag, plus a public checked flag. The accessors are direct field reads and
 * writes.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class NonProjectMemberBean implements Serializable {
    /**
     * checked is public with no accessors, so callers read and write it directly. It is not
     * transient, so it is serialized along with the other fields.
     */
    public boolean checked;
    private int id;
    private int workerNo;
    /**
     * sex is a raw int code; this class neither defines nor checks its values.
     */
    private int sex;
    private String workName;
    private String jobName;
    private String sign_name;
    private String headImgUrl;
    private boolean b_deletable;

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getSign_name() {
        return sign_name;
    }

    public void setSign_name(String sign_name) {
        this.sign_name = sign_name;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public boolean isB_deletable() {
        return b_deletable;
    }

    public void setB_deletable(boolean b_deletable) {
        this.b_deletable = b_deletable;
    }
}
