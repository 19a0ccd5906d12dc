/*
 * Extends BaseBean with one data object that splits a settlement's detail into three inner parts:
 * settlement info, bound cost info and prepared payment totals. All fields are public and there
 * are no methods. Money values are Strings that need parsing before any sum, while months, counts
 * and types are ints.
 */
package com.renvovex.com.renvovex.bean;

public class BalanceDetailBean extends BaseBean {

    public BalanceDetail data;

    /**
     * Inner and non-static, as are the three classes inside it, so each needs an enclosing
     * instance to be created with new.
     */
    public class BalanceDetail {
        /*结算单详细内容*/
        public SettleInfoVO settleInfoXVO;
        /*绑定费用详细内容*/
        public SettleCostInfoVO settleCostInfoXVO;
        /*结算单相关对象*/
        public FinancePreparePayInfo financePreparePayInfo;

        /**
         * Holds settlementType as an int, while BalanceDetail1Bean keeps its matching baseType as
         * Object.
         */
        public class SettleInfoVO {
            /**
             * 结算金额
             */
            public String settlePrice;
            /**
             * 合同类型
             */
            public int taxType;
            /**
             * 项目部名称
             */
            public String subProjName;
            /**
             * 结算类型 1外部分包结算单 2内部结算单 3成本结算单
             */
            public int settlementType;
            /**
             * 合同编号
             */
            public String cntrNo;
            /**
             * 外部分包方
             */
            public String cntrParty;
            /**
             * 合同金额
             */
            public String cntrPrice;
            /**
             * An int that reads 0 until set; it shares its name with SettleView.unusualCount in
             * BalanceDetail1Bean but is a separate field.
             */
            public int unusualCount;
        }

        /*绑定费用详细内容*/
        public class SettleCostInfoVO {
            /**
             * 预付金额
             */
            public String prepayMoney;
            /**
             * 费用金额
             */
            public String costMoney;
            /**
             * 质保金额
             */
            public String ensureMoney;
            /**
             * 支付金额
             */
            public String payalbeMoney;
            /**
             * 备注
             */
            public String remark;
            /**
             * 税金
             */
            public String taxMoney;
            /**
             * 预付税金
             */
            public String prepayTaxMoney;
            /**
             * 费用名称
             */
            public String costName;
            /**
             * 支付税金
             */
            public String payableTaxMoney;
            /**
             * 费用编号
             */
            public String costNo;
            /**
             * 质保月份
             */
            public int ensureMoth;
        }

        /*结算单相关对象*/
        public class FinancePreparePayInfo {
            /**
             * 预计代发合计金额,元,含税部分
             */
            public String preparePayTotalMoney;
            /**
             * 预计代发合计金额总税金
             */
            public String preparePayTotalTaxMoney;

        }


    }
}
