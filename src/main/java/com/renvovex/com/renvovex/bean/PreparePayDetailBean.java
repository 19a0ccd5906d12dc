/*
 * Wraps one PreparePayDetail under data. Its public fields mix doubles such as billMoney and
 * costMoney with money kept as text, such as payablePrice and lastPayableTax, so callers must
 * parse the text fields before any arithmetic.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * Function: 暂估付款申请
 */
public class PreparePayDetailBean extends BaseBean {
    public PreparePayDetail data;

    /**
     * A non-static inner class, so creating one directly needs an enclosing PreparePayDetailBean
     * instance.
     */
    public class PreparePayDetail {
        public String bankCard;
        public double billMoney;
        public int cntrId;
        public String cntrNo;
        public String cntrParty;
        public double cntrPrice;
        public double cntrTaxPrice;
        public String contactName;
        public double costMoney;
        public String costName;
        public String costNo;
        public double costTaxMoney;
        public String entpName;
        public int fundResc;
        public int id;
        public String lastPayablePrice;
        public String lastPayableTax;
        public int mtrlCostId;
        public String openBank;
        public String openName;
        public String payableCostName;
        public String payableCostNo;
        public String payablePrice;
        public String payableRemark;
        public String phone;
        public int projId;
        public int recObjId;
        public String remark;
        public List<UploadAttach.Upload> attachVOS;
        /**
         * The doubles default to 0.0 and the attachVOS list defaults to null until filled.
         */
        public double payMoneyAlreay;
        public int taxType;
        public double taxMoney;
        public double taxMoneyAlready;
    }
}
