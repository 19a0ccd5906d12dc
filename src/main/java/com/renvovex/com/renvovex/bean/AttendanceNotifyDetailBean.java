/*
 * Holds the full detail for one attendance notification: the same sign-in fields as
 * AttendanceNotifyBean plus a detailed position, a project name, daka_way, a list of uploaded
 * pictures and a list of strings in zhUserLists. It does not extend BaseMessageRemind, so it has
 * no id or read status, and it is not Serializable. Every member is a plain getter or setter.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AttendanceNotifyDetailBean {
    /**
     * sign_time is a long whose unit this class does not fix; status is an int whose values are
     * set by whoever fills the bean.
     */
    private long sign_time;
    private int status;
    private String headImageUrl;
    private String userName;
    private String postName;
    private String position;
    private String position_detail;
    private String remark;
    private String projectName;
    private String daka_way;
    /**
     * Both lists are stored by reference as given and start null, so callers should check for null
     * before iterating.
     */
    private List<UploadAttach.Upload> attachs_pic;
    private List<String> zhUserLists;

    public long getSign_time() {
        return sign_time;
    }

    public void setSign_time(long sign_time) {
        this.sign_time = sign_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition_detail() {
        return position_detail;
    }

    public void setPosition_detail(String position_detail) {
        this.position_detail = position_detail;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getDaka_way() {
        return daka_way;
    }

    public void setDaka_way(String daka_way) {
        this.daka_way = daka_way;
    }

    public List<UploadAttach.Upload> getAttachs_pic() {
        return attachs_pic;
    }

    public void setAttachs_pic(List<UploadAttach.Upload> attachs_pic) {
        this.attachs_pic = attachs_pic;
    }

    public List<String> getZhUserLists() {
        return zhUserLists;
    }

    public void setZhUserLists(List<String> zhUserLists) {
        this.zhUserLists = zhUserLists;
    }
}
