/*
 * Holds a response whose data is one schedule detail with day counts, a name, long begin and end
 * times, a responsible user name and a status.
 */
package com.renvovex.com.renvovex.bean;

public class ProScheDetBean extends BaseBean{
    public ProScheDet data;
    public class ProScheDet{
        public int cntrDays;
        public int planWorkDays;
        public String schedName;
        public long beginTime;
        public long endTime;
        public String chargeUserName;
        public int status;
    }
}
