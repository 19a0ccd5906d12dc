/*
 * Flattens one settlement or reward/penalty record into ShouldBalance under BaseBean, with
 * contract, settlement, money, attachment and applicant fields side by side. Money values are
 * strings; ids, ratios and codes are ints; and addTime is a long. The class only holds data:
 * nothing is computed or checked.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class ShouldBalanceN extends BaseBean {

    public ShouldBalance data;

    /**
     * Non-static inner class, so an instance keeps a reference to its enclosing ShouldBalanceN,
     * and creating one with new needs that outer object; cntrId is text while cntrIdX is an int,
     * and nothing ties the two together.
     */
    public class ShouldBalance implements Serializable {
        /**
         * 合同单位
         */
        public String cntrParty;
        /**
         * 合同名称
         */
        public String cntrContent;
        /**
         * 分包商
         */
        public String settleUserName;
        /**
         * 结算编号
         */
        public String settleNo;
        /**
         * 结算名称
         */
        public String settleName;
        /**
         * 合同编号
         */
        public String cntrId;
        /**
         * 项目Id
         */
        public int projId;
        /**
         * 合同担保比例
         */
        public int ensureMonth;
        /**
         * 合同计税方式
         * 0：一般计税、1：简易计税
         */
        public int taxType;
        /**
         * Plain int with no listed codes; an unset value reads 0.
         */
        public int cntrType;

        //结算价格
        public String settlePrice;

        /**
         * 费用类型 900001 罚款 900002  奖励费用
         */
        public int baseType;
        /**
         * 奖罚单共同的属性
         * 关联合同id
         */
        public int cntrIdX;
        /**
         * 关联合同担保比例
         */
        public int ensurePer;

        /**
         * 费用说明
         */
        public String costRemark;

        /**
         * 上次应支付余额
         */
        public String lastPayableMoney;

        /**
         * 请款金额
         */
        public String payablePrice;

        /**
         * 奖励金额
         */
        public String rewardMoney;

        /**
         * 惩罚金额
         */
        public String punishMoney;

        /**
         * 待供应发票金额
         */
        public String waitToPrivideTax;

        /**
         * 异常数
         */
        public int unusualCount;
        /**
         * 已请款金额
         */
        public String payMoneyAlready;
        /**
         * 工作联系单附件
         */
        public List<UploadAttach.Upload> attachs;

        /**
         * 创建时间
         */
        public long addTime;
        /**
         * 发起人名称
         */
        public String chargeUserName;

        /**
         * 请款类型
         */
        public String payTypeDesc;

        public String subProjName;
    }

}
