/*
 * Holds the day's attendance summary in snake_case fields matching the JSON keys in the comment
 * below, plus a list of TodayAttendRecord entries.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class TodayAttendVO {
//    {
//        "attend_count": 7,
//            "statistics_count": 0,
//            "statistics_time": "2024-08-02",
//            "valid_count": 0,
//            "list"

    private int attend_count;
    /**
     * These count fields are ints, so a missing value reads as 0; statistics_time is a date string
     * such as 2024-08-02.
     */
    private int statistics_count;
    private String statistics_time;
    private int valid_count;

    public int getAttend_count() {
        return attend_count;
    }

    public void setAttend_count(int attend_count) {
        this.attend_count = attend_count;
    }

    public int getStatistics_count() {
        return statistics_count;
    }

    public void setStatistics_count(int statistics_count) {
        this.statistics_count = statistics_count;
    }

    public String getStatistics_time() {
        return statistics_time;
    }

    public void setStatistics_time(String statistics_time) {
        this.statistics_time = statistics_time;
    }

    public int getValid_count() {
        return valid_count;
    }

    public void setValid_count(int valid_count) {
        this.valid_count = valid_count;
    }

    public List<TodayAttendRecord> getList() {
        return list;
    }

    public void setList(List<TodayAttendRecord> list) {
        this.list = list;
    }

    /**
     * list is declared after its accessors and stays null until setList is called.
     */
    private List<TodayAttendRecord> list;

}
