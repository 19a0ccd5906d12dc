/*
 * Response bean whose data lists contract payment entries with contract details and prepaid,
 * payable and tax amounts.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class FundAppPayBean2 extends BaseBean {
    public List<FundAppPay> data;

    /**
     * Shares the simple name FundAppPay with the class nested in FundAppPayBean, so code that uses
     * both must qualify each by its outer class.
     */
    public class FundAppPay{
        public String cntrName;
        public String cntrNo;
        public String cntrParty;
        public String cntrPrice;
        public int cntrSource;
        public String cntrTax;
        public int cntrType;
        public int id;
        public String lastPayableMoney;
        public String lastPrepayMoney;
        public String payMoney;
        public String prepayMoneyAlready;
        public String taxMoney;
        public int taxType;
        public String totalValuateOrCostMoney;
        public String waitToProvideTax;
    }
}
