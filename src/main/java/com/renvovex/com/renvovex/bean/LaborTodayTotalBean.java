/*
 * Carries today's attendance totals under data, as two plain ints: how many workers attended and
 * how many were absent.
 */
package com.renvovex.com.renvovex.bean;

public class LaborTodayTotalBean extends BaseBean {
    /**
     * data : {"totalCount":65,"attendCount":0,"lackCount":65}
     */

    public LaborTodayTotal data;

    public class LaborTodayTotal {

        /**
         * 出勤总人数
         */
        public int attendCount;
        /**
         * 缺勤总人数
         */
        public int lackCount;
    }
}
