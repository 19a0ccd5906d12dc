/*
 * Carries payment details in a public data field on top of BaseBean's fields; WxPayInfo is a
 * non-static inner class, so creating it with new needs an enclosing WxPayInfoBean instance.
 */
package com.renvovex.com.renvovex.bean;

public class WxPayInfoBean extends BaseBean {
    public WxPayInfo data;

    public class WxPayInfo {
        public String appId;
        public String bankName;
        public String bankNo;
        public String nonceStr;
        public String openBankName;
        public String packageValue;
        public String partnerId;
        public String payMoney;
        public String payOrderNo;
        public int payRange;
        public long payTime;
        public String prepayId;
        public String prepay_id;
        public double relevantNumber;
        public String sign;
        public String timeStamp;
    }

}
