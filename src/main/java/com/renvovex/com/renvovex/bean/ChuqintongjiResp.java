/*
 * Models a paged response with page number, size and total at the top and a static nested holder
 * for two total strings and the item list.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ChuqintongjiResp {
    public int pageNo;
    public int pageSize;
    public int total;
    public ChuQinTongJiData data;

    public static class ChuQinTongJiData{
        public String statisticsTimeTotal;
        public String statisticsCountTotal;
        public List<AttendanceStatisticsBeans> list;
    }
}
