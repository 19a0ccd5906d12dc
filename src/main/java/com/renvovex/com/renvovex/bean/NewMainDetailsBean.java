/*
 * Gathers one detail record in a single object. It holds ids, a report type and creation time,
 * three content strings, the like count, author, post and project names, schedule text (step
 * number, planned begin, end and days), and totals with a unit. It also holds five flags, three
 * attachment lists, SchedulDeatilBean level entries and two user lists. Unlike several beans
 * beside it, it is not Serializable, so Java serialization rejects it as is. Every accessor reads
 * or writes one field with no conversion.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class NewMainDetailsBean {
    private int id;
    private int projId;
    /**
     * reportType is an int with no range check; whichever code sets it decides which values are
     * meaningful.
     */
    private int reportType;
    /**
     * addTime is a long stored as given, while the plan dates below are already strings, so the
     * two kinds of time never pass through shared formatting here.
     */
    private long addTime;
    private String title;
    private String content;
    /**
     * content, content2 and content3 are independent fields; setting one does not clear or copy
     * into the others.
     */
    private String content2;
    private String content3;
    private String like_count;
    private String headImageUrl;
    private String userName;
    private String postName;
    private String projectName;
    private String step_no;
    private String planBeginStr;
    private String planEndStr;
    /**
     * planDays is text and is not computed from planBeginStr and planEndStr. A caller that changes
     * the dates must also set the day count; for example, moving the dates a week apart still
     * leaves planDays as whatever was stored.
     */
    private String planDays;
    private String charUserName;
    /**
     * count_total and already_count_total are strings that share the unit field. Any progress
     * figure, such as "30" of "120" giving 25%, has to be worked out by the caller after parsing
     * both.
     */
    private String count_total;
    private String already_count_total;
    private String unit;
    private String addCompanyName;
    private String addUserName;
    /**
     * The five booleans default to false, so a record built without them has b_waixie, publisher,
     * chargeUser and both share flags all false.
     */
    private boolean b_waixie;
    private boolean publisher;
    private boolean chargeUser;
    private boolean b_share_wechat;
    private boolean b_share_miniapp;
    /**
     * Three attachment lists with the same element type are kept apart. The getters return the
     * stored lists themselves, and each list is null until set.
     */
    private List<UploadAttach.Upload> attaches;
    private List<UploadAttach.Upload> attaches2;
    private List<UploadAttach.Upload> attaches3;
    /**
     * The element type is the nested LevelsBean of SchedulDeatilBean, so changes to that nested
     * class change what this list holds.
     */
    private List<SchedulDeatilBean.LevelsBean> levels;
    /**
     * waixieUserList and projUserList are separate lists of different bean types; nothing here
     * checks that a user appears in only one.
     */
    private List<OutSourceStaffBean> waixieUserList;
    private List<ProjUserBean> projUserList;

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

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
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

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getContent3() {
        return content3;
    }

    public void setContent3(String content3) {
        this.content3 = content3;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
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

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getStep_no() {
        return step_no;
    }

    public void setStep_no(String step_no) {
        this.step_no = step_no;
    }

    public String getPlanBeginStr() {
        return planBeginStr;
    }

    public void setPlanBeginStr(String planBeginStr) {
        this.planBeginStr = planBeginStr;
    }

    public String getPlanEndStr() {
        return planEndStr;
    }

    public void setPlanEndStr(String planEndStr) {
        this.planEndStr = planEndStr;
    }

    public String getPlanDays() {
        return planDays;
    }

    public void setPlanDays(String planDays) {
        this.planDays = planDays;
    }

    public String getCharUserName() {
        return charUserName;
    }

    public void setCharUserName(String charUserName) {
        this.charUserName = charUserName;
    }

    public String getCount_total() {
        return count_total;
    }

    public void setCount_total(String count_total) {
        this.count_total = count_total;
    }

    public String getAlready_count_total() {
        return already_count_total;
    }

    public void setAlready_count_total(String already_count_total) {
        this.already_count_total = already_count_total;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAddCompanyName() {
        return addCompanyName;
    }

    public void setAddCompanyName(String addCompanyName) {
        this.addCompanyName = addCompanyName;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public boolean isB_waixie() {
        return b_waixie;
    }

    public void setB_waixie(boolean b_waixie) {
        this.b_waixie = b_waixie;
    }

    public boolean isPublisher() {
        return publisher;
    }

    public void setPublisher(boolean publisher) {
        this.publisher = publisher;
    }

    public boolean isChargeUser() {
        return chargeUser;
    }

    public void setChargeUser(boolean chargeUser) {
        this.chargeUser = chargeUser;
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

    public List<UploadAttach.Upload> getAttaches2() {
        return attaches2;
    }

    public void setAttaches2(List<UploadAttach.Upload> attaches2) {
        this.attaches2 = attaches2;
    }

    public List<UploadAttach.Upload> getAttaches3() {
        return attaches3;
    }

    public void setAttaches3(List<UploadAttach.Upload> attaches3) {
        this.attaches3 = attaches3;
    }

    public List<SchedulDeatilBean.LevelsBean> getLevels() {
        return levels;
    }

    public void setLevels(List<SchedulDeatilBean.LevelsBean> levels) {
        this.levels = levels;
    }

    public List<OutSourceStaffBean> getWaixieUserList() {
        return waixieUserList;
    }

    public void setWaixieUserList(List<OutSourceStaffBean> waixieUserList) {
        this.waixieUserList = waixieUserList;
    }

    public List<ProjUserBean> getProjUserList() {
        return projUserList;
    }

    public void setProjUserList(List<ProjUserBean> projUserList) {
        this.projUserList = projUserList;
    }
}
