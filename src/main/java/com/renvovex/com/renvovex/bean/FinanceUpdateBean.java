/*
 * Response bean whose data carries a current total and a list of output history entries, each with
 * its amount, type, project and add time.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class FinanceUpdateBean extends BaseBean{

   public FinanceUpdate data;

    public class FinanceUpdate{
        public String curSumMoney;
        public List<FinanceOutputHistory> financeOutputHistory;

        public class FinanceOutputHistory{
            public long addTime;
            public int baseType;
            public int id;
            public String outputMoney;
            public int projId;
        }
    }
}
