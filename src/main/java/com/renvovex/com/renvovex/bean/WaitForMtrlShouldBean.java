/*
 * Response wrapper built on BaseBean whose data is one record of material cost amounts. It holds
 * cost, payable and tax values, with supplier, plan, buyer and sub-project names.
 */
package com.renvovex.com.renvovex.bean;

public class WaitForMtrlShouldBean extends BaseBean {
    public WaitForMtrlShould data;

    public class WaitForMtrlShould {
        public String costMoney;
        public String costName;
        public String costNo;
        public String entprName;
        public int id;
        public String mtrlPlanName;
        public String mtrlPlanNo;
        public String payableMoney;
        public String payableTaxMoney;
        public String prchUserName;
        public String remark;
        /**
         * Unlike the other fields, the sub-project id is an int, so an unset id reads as 0.
         */
        public int subProjId;
        public String subProjName;
        public String taxMoney;
    }
}
