/*
 * Response wrapper that holds a list of contract rows in a public field.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class AlSignContractBean extends BaseBean {
    public ArrayList<AlSignContract> data;

    /**
     * Non-static inner class, so each instance needs an enclosing AlSignContractBean, and its
     * amounts are kept as Strings.
     */
    public class AlSignContract {
        public int cntrId;
        public String cntrNo;
        public String cntrName;
        public String cntrParty;
        public String cntrPrice;//合同金额
        public String prchOrSettlePrice;//计算的金额
        public int cntrStatus;
        public int cntrType;
        public String alreadyPay;//已支付
        public String alreadyProvideTax;//已提供
    }
}
