/*
 * Carries a list of WorkDailyType entries on top of BaseBean. Each entry is a log type with an id,
 * name, status, editType and creator data.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class WorkDailyTypeBean extends BaseBean {

    public ArrayList<WorkDailyType> data;

    public class WorkDailyType {
        public long addTime;
        /**
         * addUserNo and companyNo are Strings here, while other beans hold fields of the same
         * names as ints.
         */
        public String addUserNo;
        public String companyNo;
        public int id;
        public int status;
        public String typeName;
        public int editType;
    }
}
