/*
 * Holds one day's blog page for a project: the neighbouring dates as strings, a count of items
 * waiting to be submitted, share and power flags, a status code and the list of project blog
 * entries. All members are plain accessors; only status has a start value other than the Java
 * default.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * @Description: 我的写实-进入项目后第三页
 */

public class MyOneDayBlogBean
{

    /**
     * Neighbouring day labels kept as strings, not parsed here.
     */
    private String date_str_before ;
    private String date_str_after ;
    private int wait_to_submit_count ;//是否显示我要填写按钮，灰色：已提交过，或者无待提交事项    橙色： 有待提交事项


    private boolean b_share_wechat ;
    private boolean b_share_miniapp ;


    private boolean b_power ;
    private int projId;
    /**
     * Starts at -1, outside the 0, 1 and 2 listed in the comment, so a bean whose status was never
     * set can be told apart from every listed state.
     */
    private int status = -1;// 0=已提交，填写情况通过projId判断;1=待提交，数据为空，2已提交，数据不为空

    /**
     * Null until setList is called; no empty list is created here.
     */
    private List<MyProjectBlogBean> list;

    public String getDate_str_after() {
        return date_str_after;
    }

    public void setDate_str_after(String date_str_after) {
        this.date_str_after = date_str_after;
    }

    public String getDate_str_before() {
        return date_str_before;
    }

    public void setDate_str_before(String date_str_before) {
        this.date_str_before = date_str_before;
    }

    public int getWait_to_submit_count() {
        return wait_to_submit_count;
    }

    public void setWait_to_submit_count(int wait_to_submit_count) {
        this.wait_to_submit_count = wait_to_submit_count;
    }

    public List<MyProjectBlogBean> getList() {
        return list;
    }

    public void setList(List<MyProjectBlogBean> list) {
        this.list = list;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public boolean isB_share_miniapp() {
        return b_share_miniapp;
    }

    public void setB_share_miniapp(boolean b_share_miniapp) {
        this.b_share_miniapp = b_share_miniapp;
    }

    public boolean isB_share_wechat() {
        return b_share_wechat;
    }

    public void setB_share_wechat(boolean b_share_wechat) {
        this.b_share_wechat = b_share_wechat;
    }

    public boolean isB_power() {
        return b_power;
    }

    public void setB_power(boolean b_power) {
        this.b_power = b_power;
    }
}
