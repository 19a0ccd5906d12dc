/*
 * Groups cost bills by project. Each entry gives a project name, a count and its bills. Each bill
 * carries ids, status, cost and plan status codes, refused and to-submit counts, a type, an
 * operation name, and the pending application's name and number.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MainCostBillBean extends BaseBean {

    public List<MainCostBill> data;

    public class MainCostBill {
        /**
         * count : 2
         */

        public int count;
        public String projectName;
        public List<MtrlCostLists> mtrlCostLists;

        public class MtrlCostLists {
            /**
             * status : 2
             * refusedCount : 1
             * projId : 4943
             * costStatus : 0
             * type : 7
             * waitToApplyName : 施工费用确认单
             * id : 6124
             * waitToApplyNo : 200002
             */

            public String operationName;
            public int status;
            /**
             * refusedCount and toSubmitCount belong to each bill, and nothing here adds them into
             * the project's count.
             */
            public int refusedCount;
            public int projId;
            public int costStatus;
            public int type;
            public String waitToApplyName;
            public int id;
            public String waitToApplyNo;
            public int toSubmitCount;
            public int planStatus;
        }
    }
}
