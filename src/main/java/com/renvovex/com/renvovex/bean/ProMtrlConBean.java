/*
 * Holds a response whose data is one material contract cost record with ids, names, string
 * amounts, a contract type code and an attachment count that decides whether attachments are
 * shown.
 */
package com.renvovex.com.renvovex.bean;

public class ProMtrlConBean extends BaseBean{
    public ProMtrlCon data;
    public class ProMtrlCon{
        public int projId;
        public String costNo;
        public String costName;
        /**
         * 0:单项1:集成
         */
        public int cntrType;
        public int costId;
        /**
         * cntrId is a String here, while costId and mtrlCostId are ints.
         */
        public String cntrId;
        public String entprName;
        public String chargeUserName;
        public String prchUserName;
        public String costMoney;
        public String taxMoney;
        public String payMoneyAlready;
        public String waitToPrivideTax;
        public String payableMoney;
        public String lastPayableMoney;
        public String remark;
        /**
         * 等于0：不显示
         */
        public int attachCount;
        public int mtrlCostId;
        public String checkStatusStr;
    }
}
