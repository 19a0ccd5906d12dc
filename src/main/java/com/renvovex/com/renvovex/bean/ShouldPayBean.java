/*
 * Wraps a list of ShouldPay rows under BaseBean, each describing one cost item with its source
 * code, status, amounts and the ids of the related material or salary records.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ShouldPayBean extends BaseBean {

    public List<ShouldPay> data;

    /**
     * Amounts are strings and ids are ints, so a missing id reads 0; an unset payableStatus also
     * reads 0, which is neither of the two listed values.
     */
    public class ShouldPay {

        /**
         * 唯一标识
         */
        public int id;
        /**
         * 费用编号
         */
        public String costNo;
        /**
         * 费用名称
         */
        public String costName;
        /**
         * 单位名称
         */
        public String entpName;
        /**
         * 人员名称
         */
        public String userName;
        /**
         * 0:零费用 1:罚款 2:奖励费用  3:公司内部工资单 4:项目部工资单 5:费用单  6:材料单 7:分包工资单
         */
        public int fundResc;
        /**
         * 审核状态
         */
        public String checkStatus;
        /**
         * 费用金额
         */
        public String settlePrice;
        /**
         * 应付金额
         */
        public String payablePrice;
        /**
         * 1:可以请款 2:不可以请款
         */
        public int payableStatus;
        /**
         * 上次申请的余款金额
         */
        public String lastPayablePrice;
        /**
         * 材料费用id
         */
        public int mtrlCostId;
        /**
         * 材料费用明细项id
         */
        public int mtrlPlanId;
        /**
         * 工资单Id
         */
        public int salary_id;
    }
}
