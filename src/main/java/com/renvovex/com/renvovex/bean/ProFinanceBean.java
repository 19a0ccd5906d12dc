/*
 * Holds a response whose data is a list of payable or receivable finance rows. Each row carries
 * project, contract and cost identifiers, display amounts and status codes that decide how the row
 * is shown and where it leads.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProFinanceBean extends BaseBean{
    public List<ProFinance> data;
    /**
     * ProFinance is a non-static inner class, so each row needs an enclosing ProFinanceBean, and
     * creating one by hand takes bean.new ProFinance().
     */
    public class ProFinance{
        /**
         * 应付表ID
         */
        public int payableId;
        public int billStatus;
        /**
         * 0：应付1：应收 应付单的单据和状态就是两个返回字段的值
         */
        public int baseType;
        /**
         * 项目ID
         */
        public int projId;
        /**
         * 项目名称
         */
        public String projectName;
        /**
         * 合同ID
         */
        public int cntrId;
        /**
         *合同名称
         */
        public String cntrName;
        /**
         * 成本ID
         */
        public int costId;
        /**
         * 成本名称
         */
        public String costName;
        public String costNo;
        public int id;
        /**
         * 判断材料、分包、成本
         */
        public String settleName;
        /**
         * 跳转类型
         */
        public int jumpType;
        /**
         * 审核状态1：已通过2：待审核3：未通过
         */
        public String checkStatus;
        /**
         *  金额
         */
        public String billMoneyStr;
        /**
         * 判断附件数量
         */
        public int attachCount;
        /**
         * 判断是正常还是有异常状态：1：正常2：驳回3：有异常
         */
        public int fundResc;
        /**
         * billMoney is kept as a String beside billMoneyStr, so amounts are neither parsed nor
         * rounded here.
         */
        public String billMoney;
        /**
         * 计划跳转ID
         */
        public int mtrlPlanId;
        /**
         * 成本跳转ID
         */
        public int mtrlCostId;
    }
}
