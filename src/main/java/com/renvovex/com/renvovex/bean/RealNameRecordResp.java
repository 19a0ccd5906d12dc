/*
 * Groups a page of RealNameRecordBean entries with paging numbers and string totals, all in public
 * fields that are read and written directly rather than through accessors. The nested static data
 * holder needs no outer instance, and it and its list stay null until assigned.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class RealNameRecordResp {
    public int total;//工人数量
    public int pageNo;
    public int pageSize;
    public RealNameRecordData data;

    public static class RealNameRecordData{
        public String recordCountTotal;
        public String overTimeCountTotal;
        public List<RealNameRecordBean> list;
    }
}
