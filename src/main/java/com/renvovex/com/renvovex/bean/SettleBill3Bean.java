/*
 * Wraps a list of settlement rows in data; each row is a SettleBill3 with public mutable fields
 * and no methods.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

/**
 * 结算单
 */
public class SettleBill3Bean extends BaseBean {

    public ArrayList<SettleBill3> data;

    /**
     * SettleBill3 is a non-static inner class, so each instance keeps a reference to an enclosing
     * SettleBill3Bean, and plain code must create it as outer.new SettleBill3().
     */
    public class SettleBill3 {
        public int id;
        /**
         * 批复QPY合计
         */
        public double cntrQpy;
        /**
         * 批复价格
         */
        public double cntrMoney;
        /**
         * 批复价格合计
         */
        public double cntrTotalMoney;

        public double settleQpy;//结算量

        public int baseType;

        public String calcRule;
        public int cntrId;

        /**
         * The excp ids are Strings here, whereas SettleListItemBean stores the same-named ids as
         * int, so moving values between the two needs parsing.
         */
        public String excpPriceId;
        public String excpQpyId;

        public String settleQpyFormula;
        public double settleMoney;
        /**
         * 本期总价
         */
        public double settleTotalMoney;
        public String subProjName;
        public int subProjId;
        public String unit;
        public String workContent;
        public int workId;
        public String workName;
        public int workType;
        public int addUserNo;
        public long addTime;
        public int projId;
        public int companyNo;

        public int attachCount;
        public ArrayList<UploadAttach.Upload> attaches;

        public String alreadyValuateMoney;

        public String excpValuatePriceId;
        public String excpValuateQpyId;
        public int valuateId;
    }
}
