/*
 * Holds one announcement reminder on top of BaseMessageRemind, adding ids, publisher, publish
 * style, a type code, a reminder time and a title. Each field has a plain getter and setter with
 * no checks or conversions.
 */
package com.renvovex.com.renvovex.bean;

public class EnterprisePublicBean extends BaseMessageRemind{
    /**
     * announce_id : 313
     * buildNew_id : 0
     * publish_style : 普通发布
     * publish_user_name : 发布人
     * qixuan_type : 0
     * remind_time_str : 05月31日 10:57
     * title : 公告正文
     */
    private int announce_id;
    /**
     * buildNew_id sits beside announce_id as a second int id; the sample shows it as 0 while
     * announce_id is set.
     */
    private int buildNew_id;
    private String publish_style;
    private String publish_user_name;
    /**
     * qixuan_type is kept as a raw int code; no mapping to a meaning is done here.
     */
    private int qixuan_type;
    /**
     * remind_time_str arrives already formatted as text, so no timestamp is parsed or converted in
     * this class.
     */
    private String remind_time_str;
    private String title;

    public int getAnnounce_id() {
        return announce_id;
    }

    public void setAnnounce_id(int announce_id) {
        this.announce_id = announce_id;
    }

    public int getBuildNew_id() {
        return buildNew_id;
    }

    public void setBuildNew_id(int buildNew_id) {
        this.buildNew_id = buildNew_id;
    }

    public String getPublish_style() {
        return publish_style;
    }

    public void setPublish_style(String publish_style) {
        this.publish_style = publish_style;
    }

    public String getPublish_user_name() {
        return publish_user_name;
    }

    public void setPublish_user_name(String publish_user_name) {
        this.publish_user_name = publish_user_name;
    }

    public int getQixuan_type() {
        return qixuan_type;
    }

    public void setQixuan_type(int qixuan_type) {
        this.qixuan_type = qixuan_type;
    }

    public String getRemind_time_str() {
        return remind_time_str;
    }

    public void setRemind_time_str(String remind_time_str) {
        this.remind_time_str = remind_time_str;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
