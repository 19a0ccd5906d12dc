/*
 * Holds a three-level tree of public fields: each project entry carries a list of schedules, and
 * each schedule carries a list of steps. Every level is a non-static inner class, so a step is
 * tied to a schedule, the schedule to a project entry, and the project entry to the outer bean.
 * Every list stays null until assigned.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MainScheduleAdBean extends BaseBean {

    public List<MainScheduleAd> data;

    public class MainScheduleAd {

        public int projId;
        public String projectName;
        public List<MainScheduleAd2> schedules;

        public class MainScheduleAd2 {

            public int planType;
            public int projId;
            /**
             * The step class also has a schePlanId, and nothing here checks that it matches this
             * one.
             */
            public int schePlanId;
            public String schedName;
            public List<MainScheduleAd3> schePlanSteps;

            public class MainScheduleAd3 {
                public int judgeType;
                /**
                 * The begin and end times are strings, and nothing here parses them or checks that
                 * begin comes before end.
                 */
                public String planBeginTime;
                public String planEndTime;
                public int schePlanId;
                public int stepId;
                public String stepName;
                public String chargeUserName;
                public double completePer;
                public int workerCount;
                public int isDeletePower;
            }
        }
    }
}
