/*
 * Extends BaseBean with one PlanAddDetail in data: the plan id, name and amount, the prchUser
 * fields, the sub-project, a planExcpCount and a list of UnusualBean items.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class PlanAddDetailBean extends BaseBean {
    public PlanAddDetail data;

    public class PlanAddDetail {
        public String mtrlPlanName;
        public long planAppearTime;
        public int planExcpCount;
        public int planId;
        public String planMoney;
        public String prchUserName;
        public int prchUserNo;
        public String subProjName;
        public List<UnusualBean> unusuals;
    }
}
