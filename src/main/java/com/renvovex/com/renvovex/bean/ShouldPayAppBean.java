/*
 * Pairs a finance settlement summary with its cost detail inside ShouldPayApp under BaseBean. Both
 * parts are non-static inner classes that hold money as strings and codes as ints, with no logic
 * of their own.
 */
package com.renvovex.com.renvovex.bean;

public class ShouldPayAppBean extends BaseBean {

    public ShouldPayApp data;

    public class ShouldPayApp {

        public FinanceSettleInfo financeSettleInfo;
        /**
         * Either part is null until assigned, so readers should check it before dereferencing.
         */
        public FinanceSettleCostInfo financeSettleCostInfo;

        /**
         * cntrNo is an int here, so an absent number reads 0; the settlement and tax codes
         * likewise read 0 when unset, which lies outside the listed settlement types.
         */
        public class FinanceSettleInfo {

            /**
             * 细分项目
             */
            public String subProjName;
            /**
             * 合同编号
             */
            public int cntrNo;
            /**
             * 结算类型：1请款申请结算、2进度款结算、3变签结算、4设计结算
             */
            public int settlementType;
            /**
             * 合同单位（分包商）
             */
            public String cntrParty;
            /**
             * 合同金额（含手续费）
             */
            public String cntrPrice;
            /**
             * 结算金额（含手续费）
             */
            public String settlePrice;
            /**
             * 异常项
             */
            public int exCount;
            /**
             * 计税方式 0：一般计税、1：简易计税
             */
            public int taxType;
        }

        /**
         * Paid and unpaid amounts come as separate taxed and untaxed strings; nothing here keeps
         * them consistent or adds them up.
         */
        public class FinanceSettleCostInfo {

            /**
             * 费用名称
             */
            public String costName;
            /**
             * 费用编号
             */
            public String costNo;
            /**
             * 已请款金额 元单位(不含税)
             */
            public String alreadyMoney;
            /**
             * 已请款金额 元单位(含税)
             */
            public String alreadyTaxMoney;
            /**
             * 未请款金额 元单位(不含税)
             */
            public String payableMoeny;
            /**
             * 未请款金额 元单位(含税)
             */
            public String payableTaxMoeny;
            /**
             * 结算说明
             */
            public String remark;
        }
    }
}
