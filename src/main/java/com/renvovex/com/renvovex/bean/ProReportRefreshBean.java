/*
 * Holds a response whose data is a list of report rows per sub-project, with an edit type,
 * expected and settled money strings, and a settled display string.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class ProReportRefreshBean extends BaseBean{
    public ArrayList<ProReportRefresh> data;
    public class ProReportRefresh{
        /**
         * 类型分类：1：分包n：材料n+1：其他
         */
        public int editType;
        public String expctMoney;
        public String settleMoney;
        public int subProjId;
        public String subProjName;
        public String settleMoneyStr;
    }
}
