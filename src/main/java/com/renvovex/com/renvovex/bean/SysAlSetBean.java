/*
 * Wraps one SysAlSet record whose subProjects list reuses the serializable SubProjects row.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class SysAlSetBean extends BaseBean{

    public SysAlSet data;


    public class SysAlSet{

        /**
         * begin_time : 2018-03-01
         * buidLogUserNo : 86
         * cntrPrice : 999
         * end_time : 2018-03-31
         * entpName : info字符串访问权限
         * excpBudPriceMax : 11
         * excpBudPriceMin : 10
         * excpQpyType : 2
         * id : 3
         * jianshe_scale : 7661
         * overhead : 1
         * projId : 23
         * projState : 2
         * settleType : 1
         * subProjects : [{"projId":23,"subProjName":"1","cntrMoney":"100"}]
         */

        public String begin_time;
        public int buidLogUserNo;
        public String builldLogUserName;
        public double cntrPrice;
        /**
         * end_time and begin_time stay as Strings, so nothing here parses them or checks that one
         * comes before the other.
         */
        public String end_time;
        public String entpName;
        /**
         * No code ties excpBudPriceMin to excpBudPriceMax; the sample block gives 10 and 11.
         * excpQpyType is an int code whose values are not defined here.
         */
        public double excpBudPriceMax;
        public double excpBudPriceMin;
        public int excpQpyType;
        public int id;
        public String jianshe_scale;
        public double overhead;
        public int projId;
        public int projState;
        public int settleType;
        public List<SubProjects> subProjects;

    }

}
