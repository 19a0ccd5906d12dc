/*
 * Extends BaseBean with one data object that groups three parts of a settlement detail: the
 * settlement view, the contract and appointment, and the prepared payment totals. All fields are
 * public and set directly, and there are no methods. Amounts are Strings, so no arithmetic or
 * rounding happens here, while counts, months and percentages are ints.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class BalanceDetail1Bean extends BaseBean {

    /**
     * Starts null; check it before reaching settleView and the other parts.
     */
    public BalanceDetail1 data;

    /**
     * Inner, non-static class: each instance is tied to an enclosing BalanceDetail1Bean, and its
     * own inner classes in turn need a BalanceDetail1 instance.
     */
    public class BalanceDetail1 {

        public SettleView settleView;
        public CntrAndAppointment cntrAndAppointment;
        public FinancePreparePayInfo financePreparePayInfo;

        /**
         * The only nested class in this file that implements Serializable.
         */
        public class SettleView implements Serializable {
            /**
             * A long, so values past the int maximum fit; no unit is fixed here.
             */
            public long addTime;
            /**
             * 费用计提说明
             */
            public String costRemark;
            /**
             * 内部劳务公司名称
             */
            public String cntrParty;
            /**
             * 内部结算单号
             */
            public String settleNo;
            /**
             * 合同id
             */
            public int cntrId;
            /**
             * 创建人
             */
            public String chargeUserName;
            /**
             * 合同类型 7内部劳务公司
             */
            public int taxType;
            /**
             * 项目部名称
             */
            public String subProjName;
            /**
             * 结算类型 1外部分包结算单 2内部结算单 3成本结算单
             */
            public Object baseType;
            /**
             * 可支付金额
             */
            public String payableMoney;
            /**
             * 奖励金额
             */
            public String rewardMoney;
            /**
             * 付款方式
             */
            public String payTypeDesc;
            /**
             * 内部结算单名称
             */
            public String settleName;
            /**
             * 内部结算办理人
             */
            public String settUserName;
            /**
             * 扣款金额
             */
            public String punishMoney;
            /**
             * 内部结算单内容
             */
            public String cntrContent;
            /**
             * 异常扣款数目
             */
            public int unusualCount;
            /**
             * 质保月份
             */
            public int ensureMonth;
            /**
             * 质保比例
             */
            public int ensurePer;
            /**
             * 附件列表
             */
            public List<UploadAttach.Upload> attachs;
            /**
             * 内部结算金额
             */
            public String settlePrice;
        }

        /**
         * Shares the cntrParty and taxType names with SettleView, but these are separate fields
         * and nothing copies one into the other.
         */
        public class CntrAndAppointment {
            /**
             * 劳务公司id
             */
            public int entpId;
            /**
             * 合同编号
             */
            public String cntrNo;
            /**
             * 外部分包方
             */
            public String cntrParty;
            /**
             * 合同名称
             */
            public String cntrName;
            /**
             * 合同金额
             */
            public String cntrPrice;
            /**
             * 1本地 2省内 3省外 4特殊
             */
            public int taxType;

        }

        /**
         * Both totals are Strings, so summing or comparing them needs parsing first.
         */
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
