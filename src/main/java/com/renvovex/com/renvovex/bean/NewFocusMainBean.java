/*
 * Serializable carrier for a task notice being composed, passed whole as the "mainBean" intent
 * extra so that PreviewActivity can render it and build its publish request from it. Plain getters
 * and setters hold all the state, and nothing is validated, copied or defaulted. List fields
 * therefore stay null until a setter runs, and readers must check for null, as PreviewActivity
 * does for the accept-user and attach lists. Because the bean travels through an intent, the
 * element types of its lists must also be serializable for the extra to be written.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class NewFocusMainBean implements Serializable {
    private int id;
    /**
     * Project the notice belongs to; PreviewActivity sends it as "projId" when publishing.
     */
    private int projId;
    private int itemType;
    /**
     * Time stamp shown in the preview header, formatted by DateUtils.formatTimeToString with the
     * pattern yyyy/MM/dd HH:mm.
     */
    private long addTime;
    private String title;
    private String content;
    /**
     * Sent as "noticeType" on publish; noticeTypeName is a separate label and is not derived from
     * it here, so the two can disagree if only one is set.
     */
    private int noticeType;
    private String noticeTypeName;
    /**
     * Shown after "发布人: " in the preview header, before the formatted time.
     */
    private String addUserName;
    private String addCompanyName;
    private boolean preview;
    private List<UploadAttach.Upload> attaches;
    /**
     * PreviewActivity both displays this list and sends it as "attaches"; the first list,
     * attaches, is not read there.
     */
    private List<UploadAttach.Upload> attaches2;
    /**
     * Chosen receivers; PreviewActivity joins their names into the receiver line and sends the
     * list itself as "addAcceptUserLists".
     */
    private List<AcceptUser> chooseAcceptUser;
    private List<AccetptBean> accepts;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeTypeName() {
        return noticeTypeName;
    }

    public void setNoticeTypeName(String noticeTypeName) {
        this.noticeTypeName = noticeTypeName;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public String getAddCompanyName() {
        return addCompanyName;
    }

    public void setAddCompanyName(String addCompanyName) {
        this.addCompanyName = addCompanyName;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public List<UploadAttach.Upload> getAttaches2() {
        return attaches2;
    }

    public void setAttaches2(List<UploadAttach.Upload> attaches2) {
        this.attaches2 = attaches2;
    }

    public List<AcceptUser> getChooseAcceptUser() {
        return chooseAcceptUser;
    }

    public void setChooseAcceptUser(List<AcceptUser> chooseAcceptUser) {
        this.chooseAcceptUser = chooseAcceptUser;
    }

    public List<AccetptBean> getAccepts() {
        return accepts;
    }

    public void setAccepts(List<AccetptBean> accepts) {
        this.accepts = accepts;
    }
}
