/*
 * Response wrapper built on BaseBean whose data is one subcontract settlement record. It holds
 * contract, cost, guarantee, prepayment, payable and tax values, plus names and a remark.
 */
package com.renvovex.com.renvovex.bean;

public class WaitForSubSettleBean extends BaseBean {
    public WaitForSubSettle data;

    public class WaitForSubSettle {
        public String cntrNo;
        public String cntrParty;
        public String cntrPrice;
        public String costMoney;
        /**
         * 费用名称
         */
        public String costName;
        public String costNo;
        public String ensureMoney;
        /**
         * ensureMoth and ensureMonth are separate int fields, each filled on its own and each 0
         * when unset.
         */
        public int ensureMoth;
        public int ensureMonth;
        public String ensurePer;
        /**
         * 分包id
         */
        public int id;
        public String payableMoney;
        public String payableTaxMoney;
        public String prepayMoney;
        public String prepayTaxMoney;
        public String remark;
        public String settUserName;
        public String settleName;
        public String settleNo;
        public String subProjName;
        /**
         * taxMoney is a double while the other money fields are Strings, so their values need
         * converting before they are compared.
         */
        public double taxMoney;
        public int taxType;
    }
}
