/*
 * Holds the same reminder fields as SystemMessageBean plus projectName and projId, on top of
 * BaseMessageRemind. Each field has a plain getter and setter and there is no other logic, so
 * every value is stored and returned exactly as given.
 */
package com.renvovex.com.renvovex.bean;

public class SystemMessageRemindBean extends BaseMessageRemind {

    /**
     * The three content slots are independent Strings; an unset one reads as null, so display code
     * must handle null for each slot.
     */
    private String remind_content1;
    private String remind_content2;
    private String remind_content3;
    /**
     * remind_time_str is text, not a numeric timestamp.
     */
    private String remind_time_str;
    private String remind_title;
    private int remind_type;
    /**
     * projectName and projId are set independently, so nothing keeps the name consistent with the
     * id.
     */
    private String projectName;
    private int projId;

    public String getRemind_content1() {
        return remind_content1;
    }

    public void setRemind_content1(String remind_content1) {
        this.remind_content1 = remind_content1;
    }

    public String getRemind_content2() {
        return remind_content2;
    }

    public void setRemind_content2(String remind_content2) {
        this.remind_content2 = remind_content2;
    }

    public String getRemind_content3() {
        return remind_content3;
    }

    public void setRemind_content3(String remind_content3) {
        this.remind_content3 = remind_content3;
    }

    public String getRemind_time_str() {
        return remind_time_str;
    }

    public void setRemind_time_str(String remind_time_str) {
        this.remind_time_str = remind_time_str;
    }

    public String getRemind_title() {
        return remind_title;
    }

    public void setRemind_title(String remind_title) {
        this.remind_title = remind_title;
    }

    public int getRemind_type() {
        return remind_type;
    }

    public void setRemind_type(int remind_type) {
        this.remind_type = remind_type;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }
}
