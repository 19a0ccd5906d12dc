/*
 * Extends BaseBean with a list of material-plan records under data; each TendersBill is a
 * public-field record with plan ids, names, status codes and millisecond-sized timestamps.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class TendersBillBean extends BaseBean{


    public List<TendersBill> data;

    /**
     * TendersBill is an inner, non-static class, so creating one needs an enclosing
     * TendersBillBean instance.
     */
    public class TendersBill {

        /**
         * checkUserNo : 142048
         * idClick : 1
         * mtrlPlanName : 手拉葫芦
         * mtrlPlanNo : ST20240529005
         * planAppearTime : 1716998400000
         * planId : 40697
         * planStatus : 0
         * planTime : 1714978314820
         * realAppearTime : 0
         * waitToAuditCount : 0
         */

        public String checkUserName;
        public int checkUserNo;
        public int idClick;
        public String mtrlPlanName;
        public String mtrlPlanNo;
        public long planAppearTime;
        public int planId;
        public int planStatus;
        public long planTime;
        public String planUserName;
        public long realAppearTime;
        public int waitToAuditCount;

    }
}
