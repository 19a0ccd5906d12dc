/*
 * data holds SupplementPlan groups, each with projId, projectName, count and a lists of plan rows.
 * Both nested classes are inner, not static, so each instance needs an enclosing instance of its
 * outer class.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class SupplementPlanBean extends BaseBean {

    public List<SupplementPlan> data;

    public class SupplementPlan{
        /**
         * projId : 1092
         * lists : [{"planStatusNew":1,"mtrlPlanNo":"WJBJ202016","subProjId":1574,"projId":1092,"mtrlPlanId":1416,"mtrlPlanName":"3","count":1,"planTime":1524200917000}]
         * count : 1
         */

        public int projId;
        public String projectName;
        /**
         * count is its own field and is not computed from lists.size(); nothing here keeps the two
         * equal.
         */
        public int count;
        public List<SupplementPlanLists> lists;

        public class SupplementPlanLists{
            /**
             * planStatusNew : 1
             * mtrlPlanNo : WJBJ202016
             * subProjId : 1574
             * projId : 1092
             * mtrlPlanId : 1416
             * mtrlPlanName : 3
             * count : 1
             * planTime : 1524200917000
             */

            public int planStatusNew;
            public String mtrlPlanNo;
            public int subProjId;
            public int projId;
            public int mtrlPlanId;
            public String mtrlPlanName;
            public int count;
            /**
             * This is a long because a value like the sample 1524200917000 exceeds the int maximum
             * of 2147483647.
             */
            public long planTime;

        }
    }


}
