/*
 * Nests a contract summary (CntrInfo) and a settlement summary (SettleInfo) inside ShouldBalance
 * under BaseBean. All three are non-static inner classes, so each needs its enclosing instance
 * when created with new. Amounts are kept as strings, while ratios and codes are ints.
 */
package com.renvovex.com.renvovex.bean;

public class ShouldBalanceBean extends BaseBean {

    public ShouldBalance data;

    public class ShouldBalance {

        public CntrInfo cntrInfoVO;
        /**
         * cntrParty, ensureMoney and ensureMonth appear in both CntrInfo and SettleInfo as
         * separate fields; nothing links them, so they may hold different values.
         */
        public SettleInfo settleInfoVO;

        /**
         * An unset taxType reads 0, the same as the first listed code, so an absent value cannot
         * be told apart from a real 0.
         */
        public class CntrInfo {
            /**
             * 合同单位
             */
            public String cntrParty;
            /**
             * 合同名称
             */
            public String cntrName;
            /**
             * 合同编号
             */
            public String cntrNo;
            /**
             * 合同金额
             */
            public String cntrPrice;
            /**
             * 合同担保比例
             */
            public int ensureMonth;
            /**
             * 合同担保金额
             */
            public String ensureMoney;
            /**
             * 合同计税方式
             * 0：一般计税、1：简易计税
             */
            public int taxType;
        }

        /**
         * Money fields here are strings, so any sum or comparison needs parsing, and a missing
         * amount is null rather than 0.
         */
        public class SettleInfo {

            /**
             * 调价金额
             */
            public String remark;
            /**
             * 已请款金额
             */
            public String prchMoney;
            /**
             * 已请款金额（含税）
             */
            public String prchTaxMoney;
            public String planUserName;
            /**
             * 结算编号
             */
            public String mtrlPlanNo;
            /**
             * 结算名称
             */
            public String mtrlPlanName;
            /**
             * 分包商
             */
            public String cntrParty;
            /**
             * 担保金额
             */
            public String ensureMoney;
            /**
             * 担保比例
             */
            public int ensureMonth;
            /**
             * 细分项目
             */
            public String subProjName;
            /**
             * 异常数量
             */
            public int unusualCount;
            /**
             * 结算类型 1：合同结算；2 变更结算；3：设计结算
             */
            public int settlementType;
        }
    }
}
