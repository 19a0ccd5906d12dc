/*
 * Describes one date cell in a table, keeping a form of the date for requests and a form for
 * display side by side, along with a weekday string, a position and a selection flag.
 */
package com.renvovex.com.renvovex.bean;

public class RecordDateBean {
    private String date_str;//用于接口请求
    /**
     * checked is a public field with no accessor, so it is changed by direct assignment. The two
     * date strings are set independently and nothing keeps them in step.
     */
    public boolean checked;
    private String date_str2;//用于显示的时间string
    private String week_str;//周几
    /**
     * item_index defaults to 0, so a cell whose index was never set reads as the first position.
     */
    private int item_index;//位于整张表格中的排序

    public String getDate_str() {
        return date_str;
    }

    public void setDate_str(String date_str) {
        this.date_str = date_str;
    }

    public String getDate_str2() {
        return date_str2;
    }

    public void setDate_str2(String date_str2) {
        this.date_str2 = date_str2;
    }

    public String getWeek_str() {
        return week_str;
    }

    public void setWeek_str(String week_str) {
        this.week_str = week_str;
    }

    public int getItem_index() {
        return item_index;
    }

    public void setItem_index(int item_index) {
        this.item_index = item_index;
    }
}
