/*
 * Response wrapper whose data nests three inner classes, Check, Plan and Purchase, each a group of
 * public fields. Money values are kept as strings and times as longs. Each of check, plan and
 * purchase stays null unless it is filled.
 */
package com.renvovex.com.renvovex.bean;

public class AcceptTaskDetailBean extends BaseBean {
    public AcceptTaskDetail data;

    public class AcceptTaskDetail {


        public Check check;

        public Plan plan;

        public Purchase purchase;


        public class Check {
            //验收人
            public String checkUserName;
            public String checkMoney;
            public String diffMoney;
        }

        public class Purchase {
            public String prchMoney;
            public long prchTime;
            public String prchUserName;
            public String payableMoney;
            public long realAppearTime;
            public String prchTaxMoney;
        }


        public class Plan {

            public String planMoney;
            //筹划人
            public String planUserName;
            public long planAppearTime;
            public long planTime;
        }
    }
}
