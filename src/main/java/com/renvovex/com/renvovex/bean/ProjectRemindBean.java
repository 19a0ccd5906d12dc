/*
 * Holds one project reminder as plain mutable state: a notice id, the project name, the
 * publisher's name, a reminder time kept as text and a title. Each field has a getter and setter
 * pair that stores or returns the value as given, with no checks or conversion. Until a setter
 * runs, the int field reads 0 and the strings read null.
 */
package com.renvovex.com.renvovex.bean;

public class ProjectRemindBean extends BaseMessageRemind {

    /**
     * projectName : 测试
     * publishUserName
     * notice_id : 3110
     * remind_time_str : 10-18 14:13
     */
    private int notice_id;
    private String projectName;
    private String publishUserName;
    /**
     * The time is stored as display text, not as a number, so nothing here can sort or compare
     * reminders by time without parsing it.
     */
    private String remind_time_str;
    /**
     * titleName is not listed in the sample fields above, so it stays null unless something sets
     * it.
     */
    private String titleName;

    public int getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(int notice_id) {
        this.notice_id = notice_id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPublishUserName() {
        return publishUserName;
    }

    public void setPublishUserName(String publishUserName) {
        this.publishUserName = publishUserName;
    }

    public String getRemind_time_str() {
        return remind_time_str;
    }

    public void setRemind_time_str(String remind_time_str) {
        this.remind_time_str = remind_time_str;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
