/*
 * Holds one worker's entry for a debit or settlement screen. It covers the worker's identity,
 * team, job, money figures kept as text, a Double cost amount and two selection flags. The class
 * is Serializable and has only getters and setters, so every field keeps whatever the last setter
 * or deserializer put into it.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class DebitAmountBean implements Serializable {
    /**
     *  age : 0
     *  headImageUrl :
     *  is_team_captain : true
     *  jobName : 模板工
     *  money_zhangmian : 6990.00
     *  sex : 2
     *  teamId : 7
     *  teamName : 木工班组
     */


    private int age;
    /**
     * In the sample above this is empty, so callers must handle a blank URL as well as a null one.
     */
    private String headImageUrl;
    private String phone;

    private boolean is_team_captain;
    private String jobName;
    /**
     * Kept as a String such as "6990.00" in the sample, so arithmetic on it needs parsing first.
     */
    private String money_zhangmian;
    private int sex;
    private int teamId;
    private String teamName;
    private String workerName;
    private int workerNo;
    /**
     * Boxed Double, so getCost_money returns null until set. Unboxing that null into a double
     * throws NullPointerException.
     */
    private Double cost_money;
    /**
     * checked and is_chosen are independent flags. No method here sets one from the other.
     */
    private boolean checked;
    private boolean is_chosen;
    /**
     * An int that reads 0 until set, so 0 cannot be told apart from a missing id.
     */
    private int record_worker_id;
    private String money_jiezhi;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    /**
     * The getter name puts the boolean "is" prefix in front of the field name, which already
     * starts with is_.
     */
    public boolean isIs_team_captain() {
        return is_team_captain;
    }

    public void setIs_team_captain(boolean is_team_captain) {
        this.is_team_captain = is_team_captain;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getMoney_zhangmian() {
        return money_zhangmian;
    }

    public void setMoney_zhangmian(String money_zhangmian) {
        this.money_zhangmian = money_zhangmian;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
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

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public int getWorkerNo() {
        return workerNo;
    }

    public void setWorkerNo(int workerNo) {
        this.workerNo = workerNo;
    }

    public Double getCost_money() {
        return cost_money;
    }

    public void setCost_money(Double cost_money) {
        this.cost_money = cost_money;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getRecord_worker_id() {
        return record_worker_id;
    }

    public void setRecord_worker_id(int record_worker_id) {
        this.record_worker_id = record_worker_id;
    }

    public String getMoney_jiezhi() {
        return money_jiezhi;
    }

    public void setMoney_jiezhi(String money_jiezhi) {
        this.money_jiezhi = money_jiezhi;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isIs_chosen() {
        return is_chosen;
    }

    public void setIs_chosen(boolean is_chosen) {
        this.is_chosen = is_chosen;
    }
}
