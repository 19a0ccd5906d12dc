/*
 * Holds the parsed attendance statistics: a total attendance count and a list of workers, each
 * with a status, a worker number and its timed attendance records. It builds on the shared
 * BaseBean.
 */
package com.renvovex.com.renvovex.adapter;

import com.renvovex.com.renvovex.bean.BaseBean;

import java.util.ArrayList;

public class LaborStatisticsBean extends BaseBean {

    public LaborStatistics data;




    /**
     * These are non-static inner classes, so creating one directly requires an instance of the
     * enclosing class.
     */
    public class LaborStatistics {

        public int attendCount;
        public ArrayList<WorkerList> list;



        public class WorkerList {

            public String workerName;
            public int status;
            public int workerNo;
            public ArrayList<AttendRecords> attendRecords;



            public class AttendRecords {

                public long attendTime;
                public String attendTimeStr;
                public int status;



            }
        }
    }
}
