/*
 * Describes a sent-file reminder: the project id and name, a source_type int, the file name, the
 * sending user's name and a remind time that is already held as text. It extends
 * BaseMessageRemind, so it also carries whatever that base class holds. It implements
 * Serializable, so its own fields can be written by Java serialization.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class SendFileRemindBean extends BaseMessageRemind implements Serializable {
    private int projId;
    private int source_type;
    private String projectName;
    private String file_name;
    private String send_user_name;
    /**
     * Kept as a preformatted string; no conversion from a timestamp happens here.
     */
    private String remind_time_str;

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getSend_user_name() {
        return send_user_name;
    }

    public void setSend_user_name(String send_user_name) {
        this.send_user_name = send_user_name;
    }

    public String getRemind_time_str() {
        return remind_time_str;
    }

    public void setRemind_time_str(String remind_time_str) {
        this.remind_time_str = remind_time_str;
    }
}
