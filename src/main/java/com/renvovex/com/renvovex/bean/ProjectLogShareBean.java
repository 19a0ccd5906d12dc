/*
 * Gathers the data for sharing a project log: project id and name, a flag, text content, a web
 * URL, two boolean share switches and a list of attachments. It has accessors only and is
 * Serializable. Unlike the other beans here, its attachment list starts as an empty list, so
 * getAttaches on a fresh instance returns a list rather than null.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProjectLogShareBean implements Serializable {
    private int projId;
    /**
     * An int defaulting to 0; this code does not define what its values mean.
     */
    private int flag;
    private String projName;
    private String content;
    private String webUrl;
    /**
     * b_share_wechat and b_share_miniapp are independent booleans, both false by default, and
     * setting one does not clear the other.
     */
    private boolean b_share_wechat;
    private boolean b_share_miniapp;
    /**
     * Starts as an empty ArrayList, so a fresh bean can be added to directly. setAttaches replaces
     * the reference, and passing null brings back the null case.
     */
    private List<UploadAttach.Upload> attaches = new ArrayList<>();

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getProjName() {
        return projName;
    }

    public void setProjName(String projName) {
        this.projName = projName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public boolean isB_share_wechat() {
        return b_share_wechat;
    }

    public void setB_share_wechat(boolean b_share_wechat) {
        this.b_share_wechat = b_share_wechat;
    }

    public boolean isB_share_miniapp() {
        return b_share_miniapp;
    }

    public void setB_share_miniapp(boolean b_share_miniapp) {
        this.b_share_miniapp = b_share_miniapp;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
