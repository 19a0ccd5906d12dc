package com.renvovex.com.renvovex.bean;

public class ContractInfoBean extends BaseBean {
    public ContractInfo data;
    public class ContractInfo{
        public String cntrNo;//合同编号
        public int cntrId;//合同id
        public int taxType;//合同含税状况
        public String cntrName;//合同名称
        public String cntrParty;//签定方
        /**
         * Amounts are strings here. ensurePer is a string too, unlike the double in
         * ContractAppBean.
         */
        public String cntrPrice;//合同价
        public String prepayMoney;//预付款
        public String prepayTaxMoney;//预付款税金
        public String ensurePer;//保修扣款比例
        public int ensureMonth;//保修期(月)
        public String noBalanceMoney;//合同可结算总值
        public String noBalanceTaxMoney;//合同可结算总值
        public String bookMoney;//已挂账金额
        public String bookTaxMoney;//已挂账含税金额
        public String payableMoney;//已申请付款主表应付款



    }
}
