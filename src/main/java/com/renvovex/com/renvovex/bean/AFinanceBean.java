/*
 * Response wrapper whose data holds a list of AFinance rows, each with ids, money amounts as
 * strings and a double objectPer.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AFinanceBean extends BaseBean {
    public List<AFinance> data;

    public class AFinance {
        public int objectType;
        public int subProjId;

        public String planMoney;

        public String subProjName;

        public String alreadyMoney;
        //占比
        public double objectPer;
    }
}
