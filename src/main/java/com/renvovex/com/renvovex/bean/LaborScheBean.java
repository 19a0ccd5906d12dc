/*
 * Extends BaseBean with a list of time spans, each with its own total and a nested list of
 * per-team counts.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class LaborScheBean extends BaseBean {
    public ArrayList< LaborSche> data;
    public class LaborSche{
        public String beginTime;
        public String endTime;
        /**
         * This span-level attendCount is set on its own and is not summed from the teamlists
         * entries.
         */
        public int attendCount;
        public ArrayList< TeamList> teamlists;
        public String timeStr;
        public String timeStrNew;
        public class TeamList{
            //实际考勤人数
            public int acticeAttendCount;
            public int attendCount;
            public int teamId;
            public String teamName;
        }
    }
}
