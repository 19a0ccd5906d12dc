/*
 * Describes a published log template: its publish id, its template id and its name. Three flags
 * say whether attachments, pictures and location are required, with 1 for required and 2 for
 * optional. It also holds lists of content entries, titles, reviewers and users. In the sample,
 * title and remark text joins parts with "@", so a title with two "@" splits into three labels.
 * Being Serializable, the object serializes whole only if the TempContent and TemplateUser
 * elements in its lists are serializable too.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class LogTemplateBean implements Serializable {


    /**
     * id : 9458
     * tempId : 9329
     * attach_status : 1
     * pic_status : 1
     * postion_status : 1
     * contentLists : [{"id":459,"title":"1标题@标题@标题@标题@标题@标题@标题@标题","remark":"标题1的备注@标题1的备@注@标题1的备注@标题1的备注@标题1标题标题标题备注备注@标题1标题1标@签@2"}]
     * titleList : [{"id":49,"type":1,"title":"阿斯@蒂芬@算法","typeName":"单选","isVisible":0}]
     */
    //模版发布发布id
    private int id;
    //模版id
    private int tempId;
    //附件是否必填 1 必填 2非必填
    private int attach_status;
    //图片是否必填 1 必填 2非必填
    private int pic_status;
    //地址是否必填 1 必填 2非必填
    private int postion_status;
    private String tempName;
    /**
     * contentLists and titleList share the TempContent type. The sample gives contentLists entries
     * id, title and remark keys, and gives titleList entries type, typeName and isVisible keys.
     */
    private List<TempContent> contentLists;
    /**
     * reviewLists and userLists both hold TemplateUser, so within this class only the list a user
     * is in tells a reviewer from an ordinary user.
     */
    private List<TemplateUser> reviewLists;
    private List<TemplateUser> userLists;
    private List<TempContent> titleList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTempId() {
        return tempId;
    }

    public void setTempId(int tempId) {
        this.tempId = tempId;
    }

    /**
     * Returns 0 when the flag was never set, which is neither 1 nor 2, so a check such as
     * getAttach_status() == 1 treats a missing flag as optional; pic_status and postion_status
     * behave the same.
     */
    public int getAttach_status() {
        return attach_status;
    }

    public void setAttach_status(int attach_status) {
        this.attach_status = attach_status;
    }

    public int getPic_status() {
        return pic_status;
    }

    public void setPic_status(int pic_status) {
        this.pic_status = pic_status;
    }

    public int getPostion_status() {
        return postion_status;
    }

    public void setPostion_status(int postion_status) {
        this.postion_status = postion_status;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public List<TempContent> getContentLists() {
        return contentLists;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getContentLists.
     */
    public void setContentLists(List<TempContent> contentLists) {
        this.contentLists = contentLists;
    }

    public List<TemplateUser> getReviewLists() {
        return reviewLists;
    }

    public void setReviewLists(List<TemplateUser> reviewLists) {
        this.reviewLists = reviewLists;
    }

    public List<TemplateUser> getUserLists() {
        return userLists;
    }

    public void setUserLists(List<TemplateUser> userLists) {
        this.userLists = userLists;
    }

    public List<TempContent> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<TempContent> titleList) {
        this.titleList = titleList;
    }
}
