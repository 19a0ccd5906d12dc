/*
 * Groups a user's blog tasks into three lists, for today, yesterday and the day before, each with
 * its own count. The counts are separate fields with their own setters. They are not derived from
 * the list sizes, and setting a list leaves its count unchanged.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * @Description: 我的写实-日志-进入后的第一页
 */

public class MyBlogTask
{

    private List<TaskProjList> today;
    private List<TaskProjList> yesterday;
    private List<TaskProjList> before_yesterday;

    /**
     * Stored as given, so today_count can differ from the size of today; nothing here keeps them
     * in step.
     */
    private int today_count;
    private int yesterday_count;
    private int before_yesterday_count;




    public List<TaskProjList> getToday()
    {
        return today;
    }

    public void setToday(List<TaskProjList> today)
    {
        this.today = today;
    }

    public List<TaskProjList> getYesterday()
    {
        return yesterday;
    }

    public void setYesterday(List<TaskProjList> yesterday)
    {
        this.yesterday = yesterday;
    }

    public List<TaskProjList> getBefore_yesterday()
    {
        return before_yesterday;
    }

    public void setBefore_yesterday(List<TaskProjList> before_yesterday)
    {
        this.before_yesterday = before_yesterday;
    }

    public int getToday_count()
    {
        return today_count;
    }

    public void setToday_count(int today_count)
    {
        this.today_count = today_count;
    }

    public int getYesterday_count()
    {
        return yesterday_count;
    }

    public void setYesterday_count(int yesterday_count)
    {
        this.yesterday_count = yesterday_count;
    }

    public int getBefore_yesterday_count()
    {
        return before_yesterday_count;
    }

    public void setBefore_yesterday_count(int before_yesterday_count)
    {
        this.before_yesterday_count = before_yesterday_count;
    }


}
