/*
 * Extends BaseBean with one PayOrderExist in data. It repeats PayForDetail's order and amount
 * fields and adds bankName, bankNo and openBankName.
 */
package com.renvovex.com.renvovex.bean;

public class PayOrderExistBean extends BaseBean {
    public PayOrderExist data;

    public class PayOrderExist {
        public String addUserName;
        public String bankName;
        public String bankNo;
        public String openBankName;
        public int orderType;
        public String payMoney;
        public String payOrderNo;
        public int payRange;
        public long payTime;
        public int payType;
        public double relevantNumber;
    }
}
