/*
 * Extends BaseBean with a list of PayForRecord entries in data.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class PayForRecordBean extends BaseBean {
    public List<PayForRecord> data;

    /**
     * Shares most field names with PayForDetailBean.PayForDetail and adds ids, payContent,
     * payStatus and payTime. payMoney stays a String while relevantNumber is a double.
     */
    public class PayForRecord {
        public String addUserName;
        public int addUserNo;
        public int companyNo;
        public int id;
        public int isBillApply;
        public int orderType;
        public String payContent;
        public String payMoney;
        public String payOrderNo;
        public int payRange;
        public int payStatus;
        public long payTime;
        public int payType;
        public double relevantNumber;
        public String transferNo;
    }
}
