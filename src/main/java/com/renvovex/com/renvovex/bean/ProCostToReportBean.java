/*
 * Holds one cost report: top-level totals and percentages, plus lists per project and per
 * subproject. Money values such as cntrPrice, profitPrice and costMoney are text, while the
 * percentage fields are doubles, so arithmetic on money needs parsing.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

/**
 * Function: 费用报表
 */
public class ProCostToReportBean extends BaseBean {
    public ProCostToReport data;

    public class ProCostToReport {
        public double actualExpectPer;
        public int actualType;
        public ArrayList<FinanceProjects> financeProjects;
        public ArrayList<FinanceSubprojs> financeSubprojs;
        public String cntrPrice;
        public String finalSettlePrice;
        public String profitPrice;
        public String notOffsetCntrPreparePrice;
        public double profitPricePer;
        public int settleCntrCount;
        public double settleExpectPer;
        public int settleType;
        /**
         * Two int reminder values, each 0 until set.
         */
        public int systemRemind1;
        public int systemRemind2;

        /**
         * FinanceProjects and FinanceSubprojs share their cost fields; only the subproject form
         * adds settleMoney, subProjId and subProjName.
         */
        public class FinanceProjects {
            public double costExpectPer;
            public double costMoneyPer;
            public String costMoney;
            public String costName;
            public int type;
        }

        public class FinanceSubprojs {
            public double costExpectPer;
            public double costMoneyPer;
            public String costMoney;
            public String settleMoney;
            public int subProjId;
            public String subProjName;
            public int type;
        }
    }
}
