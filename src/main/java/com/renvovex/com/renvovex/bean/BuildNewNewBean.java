/*
 * Holds one news entry laid out as three numbered sections, each a content string news_contentN
 * paired with an attachment list attachesN. Fields are private, with plain getters and setters
 * that do nothing else.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class BuildNewNewBean {


    /**
     * headImageUrl is a plain String, and nothing here checks its form before it is used.
     */
    private String headImageUrl;

    private int id;

    /**
     * isDelete and isHomePageShow are ints rather than booleans, so any test on them compares
     * against a number, and both start at 0 for a new instance.
     */
    private int isDelete;
    private int isHomePageShow;

    /**
     * The three content fields and three attachment lists are independent; section 2 may have text
     * alongside a null attaches2, so each pair must be null-checked on its own.
     */
    private String news_content1;
    private String news_content2;
    private String news_content3;
    private String news_title;
    private String postName;
    /**
     * publish_time is a long with no unit stated here, and it stays 0 until set.
     */
    private long publish_time;
    private String user_name;//发布人


    /**
     * The getters below return the stored lists themselves, so changes made through them alter
     * this bean.
     */
    private List<UploadAttach.Upload> attaches1;
    private List<UploadAttach.Upload> attaches2;
    private List<UploadAttach.Upload> attaches3;

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsHomePageShow() {
        return isHomePageShow;
    }

    public void setIsHomePageShow(int isHomePageShow) {
        this.isHomePageShow = isHomePageShow;
    }

    public String getNews_content1() {
        return news_content1;
    }

    public void setNews_content1(String news_content1) {
        this.news_content1 = news_content1;
    }

    public String getNews_content2() {
        return news_content2;
    }

    public void setNews_content2(String news_content2) {
        this.news_content2 = news_content2;
    }

    public String getNews_content3() {
        return news_content3;
    }

    public void setNews_content3(String news_content3) {
        this.news_content3 = news_content3;
    }

    public String getNews_title() {
        return news_title;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public long getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(long publish_time) {
        this.publish_time = publish_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public List<UploadAttach.Upload> getAttaches1() {
        return attaches1;
    }

    public void setAttaches1(List<UploadAttach.Upload> attaches1) {
        this.attaches1 = attaches1;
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
}
