/*
 * Holds one blog record: project, author, type, content, one extra name and value with a unit,
 * like count, weather fields, two share flags and attachments. It is a mutable Serializable bean
 * whose accessors read and write fields directly, with no validation or derived values. For Java
 * serialization to succeed, the attachment list and its UploadAttach.Upload elements must be
 * serializable too.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class ManageBlogBean implements Serializable {
    /**
     * blog_id and projId default to 0 and are not checked against anything here.
     */
    private int blog_id;
    private int projId;
    /**
     * date_time is a raw long with no unit or zone applied here, and it defaults to 0.
     */
    private long date_time;
    private String projectName;
    private String userName;
    private String postName;
    private String headImageUrl;
    private String type_name;
    private String content;
    /**
     * extra_name1, extra_value1 and obj_unit are independent strings; nothing here formats or
     * parses them together.
     */
    private String extra_name1;
    private String extra_value1;
    private String obj_unit;
    /**
     * like_count is text, not a number, so any change to the count needs parsing first and must
     * cope with null.
     */
    private String like_count;
    /**
     * The weather text, low and high readings and wind fields are all strings stored as given. No
     * units are attached, and low is never compared with high.
     */
    private String weather_text;
    private String low;
    private String high;
    private String wind_direction;
    private String wind_scale;
    /**
     * Both share flags default to false. Their accessors are named isB_share_wechat and
     * isB_share_miniapp, so bean introspection reports the properties as b_share_wechat and
     * b_share_miniapp.
     */
    private boolean b_share_wechat;
    private boolean b_share_miniapp;
    /**
     * attaches is null until setAttaches runs, and the getter returns the stored list itself, so
     * callers that change it change this bean.
     */
    private List<UploadAttach.Upload> attaches;

    public int getBlog_id() {
        return blog_id;
    }

    public void setBlog_id(int blog_id) {
        this.blog_id = blog_id;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public long getDate_time() {
        return date_time;
    }

    public void setDate_time(long date_time) {
        this.date_time = date_time;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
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

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra_name1() {
        return extra_name1;
    }

    public void setExtra_name1(String extra_name1) {
        this.extra_name1 = extra_name1;
    }

    public String getExtra_value1() {
        return extra_value1;
    }

    public void setExtra_value1(String extra_value1) {
        this.extra_value1 = extra_value1;
    }

    public String getObj_unit() {
        return obj_unit;
    }

    public void setObj_unit(String obj_unit) {
        this.obj_unit = obj_unit;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getWeather_text() {
        return weather_text;
    }

    public void setWeather_text(String weather_text) {
        this.weather_text = weather_text;
    }

    public String getLow() {
        return low;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getWind_direction() {
        return wind_direction;
    }

    public void setWind_direction(String wind_direction) {
        this.wind_direction = wind_direction;
    }

    public String getWind_scale() {
        return wind_scale;
    }

    public void setWind_scale(String wind_scale) {
        this.wind_scale = wind_scale;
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
