/*
 * Combines a list of StatistcsDay entries with attend_count, valid_count and totals of count and
 * time.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class StatisticsDayVO {

    private int attend_count;

    /**
     * The totals are stored values, not summed from list here, so they match the list only if
     * whoever fills the bean keeps them in step.
     */
    private int statisticsCountTotal;
    /**
     * statisticsTimeTotal is text, so it cannot be added to directly, and a missing value is null.
     */
    private String statisticsTimeTotal;

    private List<StatistcsDay> list;
    private int valid_count;

    public int getAttend_count() {
        return attend_count;
    }

    public void setAttend_count(int attend_count) {
        this.attend_count = attend_count;
    }

    public int getStatisticsCountTotal() {
        return statisticsCountTotal;
    }

    public void setStatisticsCountTotal(int statisticsCountTotal) {
        this.statisticsCountTotal = statisticsCountTotal;
    }

    public String getStatisticsTimeTotal() {
        return statisticsTimeTotal;
    }

    public void setStatisticsTimeTotal(String statisticsTimeTotal) {
        this.statisticsTimeTotal = statisticsTimeTotal;
    }

    public int getValid_count() {
        return valid_count;
    }

    public void setValid_count(int valid_count) {
        this.valid_count = valid_count;
    }

    public List<StatistcsDay> getList() {
        return list;
    }

    public void setList(List<StatistcsDay> list) {
        this.list = list;
    }
}
