/*
 * Extends BaseBean with a single PayForDetail in data. The inner class is non-static, so creating
 * one by hand needs an enclosing PayForDetailBean instance.
 */
package com.renvovex.com.renvovex.bean;

public class PayForDetailBean extends BaseBean {
    public PayForDetail data;

    public class PayForDetail {
        public String addUserName;
        public int isBillApply;
        public int orderType;
        public String payMoney;
        public long payMoneyTime;
        public String payOrderNo;
        public int payRange;
        public int payType;
        public double relevantNumber;
        public String transferNo;
    }
}
