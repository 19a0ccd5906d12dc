/*
 * Carries a list of actual cost records with amount, payee, cost code and name, pay time, payer,
 * review status and fund source.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 实际成本记录
 */
public class FinFactBean extends BaseBean{
    public List<FinFact> data;

    public class FinFact{
        public String payMoney;
        public String recObjName;
        public String costNo;
        public String costName;
        public long payTime;
        public int spareType; //0:普通的 1:合同付款 2:能耗
        public String userName;
        public String checkStatus;
        public int fundResc; //1 货币资金
        public String fundRescName; //1 货币资金
    }
}
