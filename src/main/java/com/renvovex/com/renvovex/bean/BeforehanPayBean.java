/*
 * Holds one record in the field named data, an inner BeforehandPay object with public fields and
 * no methods, so values are assigned directly rather than through setters.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class BeforehanPayBean extends BaseBean {
    public BeforehanPayBean.BeforehandPay data;
    
    /**
     * As a non-static inner class it needs an enclosing BeforehanPayBean when built with new.
     * Amounts mix types: billMoney, cntrPrice and cntrTaxPrice are double, while others such as
     * payMoney and taxMoney are String, so sums across them need parsing first.
     */
    public class BeforehandPay {
        public int id;
        public String remark;
        public int cntrId;
        public String costName;
        public double billMoney;
        public int fundResc;
        public String taxMoney;
        
        public String prepayMoneyAlready;
        public String cntrNo;
        public double cntrPrice;
        public String payMoneyAlreay;
        public int recObjId;
        public double cntrTaxPrice;
        public int projId;
        public String payMoney;
        public String cntrName;
        public String taxMoneyAlready;
        public String cntrParty;
        public int cntrType;
        public int cntrSource;
        public String totalValuateOrCostMoney;
        public List<UploadAttach.Upload> attach;
        public String lastPrepayMoney;
        public String waitToProvideTax;
        public int taxType;
        public String projName;
        public String lastPayableMoney;
        
        public String contactName;
        public String phone;
        public String bankCard;
        public String openBank;
        public String bankInfo;
        public String openName;
    }
}
