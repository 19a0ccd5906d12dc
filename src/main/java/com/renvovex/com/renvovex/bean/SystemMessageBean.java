/*
 * Holds one reminder message as private fields with plain getters and setters: a title, three
 * separate content strings, a time string and a type code. It neither extends BaseBean nor
 * implements Serializable.
 */
package com.renvovex.com.renvovex.bean;

public class SystemMessageBean {

    private String remind_content1;
    private String remind_content2;
    private String remind_content3;
    /**
     * The time is kept as a String, so sorting or comparing by it uses text order unless a caller
     * parses it first.
     */
    private String remind_time_str;
    private String remind_title;
    /**
     * remind_type is an int that defaults to 0; its codes are not defined here.
     */
    private int remind_type;

    public String getRemind_content1() {
        return remind_content1;
    }

    public void setRemind_content1(String remind_content1) {
        this.remind_content1 = remind_content1;
    }

    public String getRemind_content2() {
        return remind_content2;
    }

    public void setRemind_content2(String remind_content2) {
        this.remind_content2 = remind_content2;
    }

    public String getRemind_content3() {
        return remind_content3;
    }

    public void setRemind_content3(String remind_content3) {
        this.remind_content3 = remind_content3;
    }

    public String getRemind_time_str() {
        return remind_time_str;
    }

    public void setRemind_time_str(String remind_time_str) {
        this.remind_time_str = remind_time_str;
    }

    public String getRemind_title() {
        return remind_title;
    }

    public void setRemind_title(String remind_title) {
        this.remind_title = remind_title;
    }

    public int getRemind_type() {
        return remind_type;
    }

    public void setRemind_type(int remind_type) {
        this.remind_type = remind_type;
    }
}
