/*
 * Models a team attendance response. data holds the day's counts and a userList of workers, each
 * with a status and a records list of punch entries. A punch status of 1 means clock-in, 2
 * clock-out and 0 a missed punch. Every level is a non-static inner class, so a nested object can
 * only be created through an instance of its enclosing class.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class LaborTeamBean extends BaseBean {

    /**
     * data : {"attendCount":1,"aliveAttendCount":1,"userList":[{"workerNo":11540,"workerName":"ada单发送发","status":1}]}
     */

    public LaborTeam data;

    public class LaborTeam {
        /**
         * 出勤数
         */
        public int attendCount;
        /**
         * 本队数
         */
        public int aliveAttendCount;

        public ArrayList<UserList> userList;

        public class UserList {
            /**
             * 员工ID
             */
            public int workerNo;
            /**
             * 员工名称
             */
            public String workerName;
            /**
             * 状态 1已出勤 2未出勤
             */
            public int status;
            /**
             * 四次 上 下 ，非四次 则一次一个次
             */
            public ArrayList<LaborTime> records;

            /**
             * attendTime and attendTimeStr are separate fields, and nothing in this class keeps
             * them in step with each other.
             */
            public class LaborTime {
                /**
                 * 打卡时间
                 */
                public long attendTime;
                /**
                 * 1 上班 2 下班  0  漏打卡
                 */
                public int status;
                /**
                 * 打卡记录
                 */
                public String attendTimeStr;
            }
        }
    }
}
