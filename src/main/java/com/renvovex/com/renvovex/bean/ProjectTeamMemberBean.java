/*
 * Holds one team member record: ids, sex, a status, team id and name, job, sign name, avatar URL,
 * phone, and a money value as text, plus a public checked flag. It has accessors only and is
 * Serializable.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class ProjectTeamMemberBean implements Serializable {
    /**
     * A public field with no accessors that defaults to false, so code toggles it directly.
     */
    public boolean checked;
    private int id;
    private int workerNo;
    private int sex;
    /**
     * An int defaulting to 0; this code does not define its values.
     */
    private int zizhu_kq_status;
    /**
     * An Integer, so it can be null, and unboxing it to an int without a check throws
     * NullPointerException. The other numeric fields are primitive ints and read 0 when unset.
     */
    private Integer teamId;
    /**
     * This field and its accessors use workName, while ProjectWorkersBean and PickerBean use
     * workerName, so copying between them must map the names by hand.
     */
    private String workName;
    private String jobName;
    private String sign_name;
    private String headImgUrl;
    private String phone;
    private String teamName;
    /**
     * Stored as a String, so it must be parsed before any arithmetic.
     */
    private String money_zhangmian;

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

    public int getZizhu_kq_status() {
        return zizhu_kq_status;
    }

    public void setZizhu_kq_status(int zizhu_kq_status) {
        this.zizhu_kq_status = zizhu_kq_status;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getMoney_zhangmian() {
        return money_zhangmian;
    }

    public void setMoney_zhangmian(String money_zhangmian) {
        this.money_zhangmian = money_zhangmian;
    }
}
