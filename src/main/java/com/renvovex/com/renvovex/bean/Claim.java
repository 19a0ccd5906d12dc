/*
 * Holds one claim record. Its money, day count, time and remark fields are all strings, alongside
 * the author's name, post and avatar link and two attachment lists of different element types.
 * Each getter and setter only stores or returns its field; none converts or checks values.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class Claim {
    /**
     * "cost_money": "100",
     * "actual_money":"100",
     * "extend_days":"1",
     * "happen_time":"1512715036000",
     * "remarkContent":"夜里施工，在家中休息",
     * "remarkTitle":"无备注标题",
     * "type_name":"夜间施工补贴",
     * "id":160,
     * "add_time_str":"2017-12-08 16:43",
     */

    private String cost_money;
    /**
     * Both amounts are Strings, so compare or add them only after parsing: "100" equals "100" as
     * text, but "100" and "100.0" do not.
     */
    private String actual_money;
    private String extend_days;
    /**
     * A String, so ordering claims by it needs parsing to a long first; as text "9" sorts after
     * "10".
     */
    private String happen_time;
    private String remarkContent;
    private String remarkTitle;
    private String type_name;
    private String add_user_name;
    /**
     * The only int field; it reads 0 when never set.
     */
    private int id;
    private String add_time_str;
    private String projectName;
    /**
     * attaches holds UploadAttach.Upload while attaches_pic holds Attaches; they are set and read
     * separately, and nothing keeps them in step.
     */
    private List<UploadAttach.Upload> attaches;
    private List<Attaches> attaches_pic;
    private String postName;//职位
    private String headImageUrl;
    /**
     * A count stored as text, so raising it means parsing, adding and writing the string back.
     */
    private String like_count;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }


    public void setAdd_time_str(String add_time_str) {
        this.add_time_str = add_time_str;
    }

    public String getAdd_time_str() {
        return add_time_str;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setRemarkTitle(String remarkTitle) {
        this.remarkTitle = remarkTitle;
    }

    public String getRemarkTitle() {
        return remarkTitle;
    }

    public void setRemarkContent(String remarkContent) {
        this.remarkContent = remarkContent;
    }

    public String getRemarkContent() {
        return remarkContent;
    }

    public void setCost_money(String cost_money) {
        this.cost_money = cost_money;
    }

    public String getCost_money() {
        return cost_money;
    }

    public void setActual_money(String actual_money) {
        this.actual_money = actual_money;
    }

    public String getActual_money() {
        return actual_money;
    }

    public void setExtend_days(String extend_days) {
        this.extend_days = extend_days;
    }

    public String getExtend_days() {
        return extend_days;
    }

    public void setHappen_time(String happen_time) {
        this.happen_time = happen_time;
    }

    public String getHappen_time() {
        return happen_time;
    }

    /**
     * Stores the caller's list itself, so later edits to it show through getAttaches_pic.
     */
    public void setAttaches_pic(List<Attaches> attaches_pic) {
        this.attaches_pic = attaches_pic;
    }

    public List<Attaches> getAttaches_pic() {
        return attaches_pic;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getPostName() {
        return postName;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }
}
