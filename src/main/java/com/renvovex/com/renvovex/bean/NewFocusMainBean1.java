/*
 * Represents one list row with ids for the item, project and team project, a source type and id,
 * task status and evaluation numbers, and display text such as title, content, date and names. It
 * also holds comment and like counts kept as strings, two flags and an attachment list.
 * Implementing MultiItemEntity lets a multi-item adapter from the BaseRecyclerViewAdapterHelper
 * library pick each row's layout from getItemType. Serializable lets the whole row, including its
 * attachments, be written out with Java serialization.
 */
package com.renvovex.com.renvovex.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class NewFocusMainBean1 implements Serializable, MultiItemEntity {
    private int id;
    private int projId;
    private int itemType;
    private int source_type;
    private int source_id;
    /**
     * t_task_status holds a number and t_task_status_desc holds its text. Nothing here keeps the
     * two in step, so setting one leaves the other unchanged.
     */
    private int t_task_status;
    private int t_evaluate;
    private int teamProjId;
    /**
     * attach_count is stored apart from attaches and is never recomputed from the list size.
     */
    private int attach_count;
    private String title;
    private String content;
    private String date_str;
    private String source_name;
    private String t_task_status_desc;
    /**
     * comment_count and like_count are strings, so numeric use such as incrementing needs parsing,
     * for example "12" to 12, then back to "13".
     */
    private String comment_count;
    private String like_count;
    private String userName;
    private String projectName;
    private String headImageUrl;
    private boolean b_waixie;
    /**
     * read starts false for a freshly built instance and changes only through setRead.
     */
    private boolean read;
    /**
     * The list is returned and stored by reference and is null until set.
     */
    private List<UploadAttach.Upload> attaches;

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

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public int getSource_id() {
        return source_id;
    }

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    public int getT_task_status() {
        return t_task_status;
    }

    public void setT_task_status(int t_task_status) {
        this.t_task_status = t_task_status;
    }

    public int getT_evaluate() {
        return t_evaluate;
    }

    public void setT_evaluate(int t_evaluate) {
        this.t_evaluate = t_evaluate;
    }

    public int getTeamProjId() {
        return teamProjId;
    }

    public void setTeamProjId(int teamProjId) {
        this.teamProjId = teamProjId;
    }

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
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

    public String getDate_str() {
        return date_str;
    }

    public void setDate_str(String date_str) {
        this.date_str = date_str;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public String getT_task_status_desc() {
        return t_task_status_desc;
    }

    public void setT_task_status_desc(String t_task_status_desc) {
        this.t_task_status_desc = t_task_status_desc;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public boolean isB_waixie() {
        return b_waixie;
    }

    public void setB_waixie(boolean b_waixie) {
        this.b_waixie = b_waixie;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
