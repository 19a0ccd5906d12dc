/*
 * Response wrapper built on BaseBean whose data is one record of material cost details. It holds
 * cost, payable, tax and guarantee amounts plus plan and person names.
 */
package com.renvovex.com.renvovex.bean;

public class WaitForMtrlFactBean extends BaseBean {
    public WaitForMtrlFact data;

    public class WaitForMtrlFact {
        /**
         * Money values are Strings, so they are parsed before arithmetic. ensureMonth is an int
         * that defaults to 0.
         */
        public String costMoney;
        public String costName;
        public String costNo;
        public String ensureMoney;
        public int ensureMonth;
        public int id;
        public String mtrlPlanName;
        public String mtrlPlanNo;
        public String payableMoney;
        public String payableTaxMoney;
        public String planUserName;
        public String prchUserName;
        public String remark;
        public String subProjName;
        public String taxMoney;
    }
}
