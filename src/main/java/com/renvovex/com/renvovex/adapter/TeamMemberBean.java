/*
 * Holds one team member's profile fields together with a selection flag. It implements
 * IPickerViewData so a picker lists members by worker name, and TeamMemberManageAdapter reads the
 * avatar, age, captain flag and sex while its checkbox listener writes checked.
 */
package com.renvovex.com.renvovex.adapter;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class TeamMemberBean implements IPickerViewData {

    /**
     * Kept as a string; TeamMemberManageAdapter appends a unit suffix to it.
     */
    private String age;
    /**
     * When true, TeamMemberManageAdapter shows the team_ld view on the member's row.
     */
    private boolean flag_team_captain;
    private String headImageUrl;
    private String jobName;
    private String phone;
    private int record_worker_id;
    /**
     * TeamMemberManageAdapter shows one icon for 1 and the other icon for every other value, 0
     * included.
     */
    private int sex;
    private String workerName;
    private int workerNo;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }


    public boolean isFlag_team_captain() {
        return flag_team_captain;
    }

    public void setFlag_team_captain(boolean flag_team_captain) {
        this.flag_team_captain = flag_team_captain;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getRecord_worker_id() {
        return record_worker_id;
    }

    public void setRecord_worker_id(int record_worker_id) {
        this.record_worker_id = record_worker_id;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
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


    /**
     * The picker shows the worker name, which may be null.
     */
    @Override
    public String getPickerViewText() {
        return workerName;
    }

    /**
     * Selection state, changed by the list checkbox rather than filled in with the profile fields.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
