/*
 * Response wrapper whose data is a list of AcceptBills rows, each with plan and purchase names,
 * ids and prchTime as a long.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AcceptBillBean extends BaseBean {
    public List<AcceptBills> data;

    public class AcceptBills {
        public String mtrlPlanNo;
        public String planUserName;
        public long prchTime;
        public String prchUserName;
        public String planId;
        public String mtrlPlanName;
    }
}
