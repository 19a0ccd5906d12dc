/*
 * Response wrapper listing AcceptBillRT rows, each with a cost id, name and number, checkStatus as
 * both an int and text, and expCount.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AcceptBillRTBean extends BaseBean {
    public List<AcceptBillRT> data;

    public class AcceptBillRT {

        public int mtrlCostId;
        public String costName;
        public String costNo;
        public int checkStatus;

        public String checkStatusStr;

        public int expCount;
    }
}
