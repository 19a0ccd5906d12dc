/*
 * Response bean whose data lists payable cost entries, each with settled, paid, payable and
 * remaining amounts and their tax, all as strings.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class FundAppPayBean extends BaseBean {
    public List<FundAppPay> data;

    /**
     * Non-static inner class, so creating one in code needs an enclosing FundAppPayBean instance.
     */
    public class FundAppPay {
        public String acctChargeName;
        public String alreadyPayPrice;
        public String alreadyPayTax;
        public String costName;
        public String costNo;
        public String entpName;
        public int fundResc;//1预支出2不预支出
        public int id;
        public String lastPayablePrice;
        public String lastPayableTax;
        public int mtrlCostId;
        public String payablePrice;
        public String payableTax;
        public String remark;
        public String settlePrice;
        public String settleTax;
        public String waitToPrivideTax;
    }
}
