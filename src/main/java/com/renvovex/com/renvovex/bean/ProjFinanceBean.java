/*
 * Holds a project's finance figures: receivable, received, paid and cost amounts mostly as
 * strings, ratios as doubles, and for each of five cost categories a percent, an int type code, a
 * planned amount and an already-spent amount.
 */
package com.renvovex.com.renvovex.bean;

public class ProjFinanceBean extends BaseBean {


    public ProjFinance data;

    public class ProjFinance {

        //应收款（已审核上传）
        public String shouldRecMoney;
        //实收款
        public String actRecMoney;
        //应收占产值
        public double shouldRecPer;
        //预付款未抵扣
        public String notOffsetPreparMoney;
        //已产生产值
        public String outputMoney;
        /**
         * Plain double fields default to 0.0 when unset, so a missing ratio cannot be told apart
         * from a real zero.
         */
        public double maxNum;
        //应付未付
        public String money_jiezhi;
        //结算金额
        public Double settleMoneyTotal;
        //计提未收到票
        public String waitToPrivideTaxMoney;
        //落地可建
        public String money_spare;
        public String alreadySignedCntrMoney;
        //目标成本
        public String targetMoney;
        public String cntrWaitToPayMoney;
        //分包合约/分包产值
        public double per1;
        //内部机构产生产值/（分包产值+自有人员）
        public double per2;
        //自有人工
        public double per3;
        //实收款占产值
        public double actRecPer;
        //管理人员工资
        public double per4;
        //完成劳务结算/供应商发票
        public double per5;
        //目标成本完成比例
        public double per6;
        public double outputPer;
        //已付款
        public String actPayMoney;
        //累计到本期
        public String payPayMoney;

        //材料、人工、措施、分包、间接费：预算完成比例、状态(4:无预算)、预算金额、已发生金额
        public double mtrlMoneyPer;
        /**
         * Each category repeats the same four-field pattern under its own prefix, so adding a
         * category means adding all four fields.
         */
        public int mtrlType;
        public String mtrlPlanMoney;
        public String mtrlAlreadyMoney;
        public double laborMoneyPer;
        public int laborType;
        public String laborPlanMoney;
        public String laborAlreadyMoney;
        public double measureMoneyPer;
        public int measureType;
        public String measurePlanMoney;
        public String measureAlreadyMoney;
        public double subletMoneyPer;
        public int subletType;
        public String subletPlanMoney;
        public String subletAlreadyMoney;
        public double overheadMoneyPer;
        public int overheadType;
        public String overheadPlanMoney;
        public String overheadAlreadyMoney;
    }
}
