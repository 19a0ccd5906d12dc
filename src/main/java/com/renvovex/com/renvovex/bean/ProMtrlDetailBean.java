/*
 * Holds a response whose data is one material detail split into four stages: plan, purchase,
 * material check and plan cost. Each stage is its own inner class with string amounts, user names
 * and Long times. A stage that is never set stays null, so each one needs a null check before its
 * fields are read.
 */
package com.renvovex.com.renvovex.bean;

public class ProMtrlDetailBean extends BaseBean{
    public ProMtrlDetail data;
    public class ProMtrlDetail{
        public PlanDetailVO planDetailVO;
        public PrchDetailVO prchDetailVO;
        public CheckMtrlDetailVO checkMtrlDetailVO;
        public PlanCostDetailVO planCostDetailVO;
        public class PlanCostDetailVO{
            /**
             * 材料成本申请费用
             */
            public String costMoney;
            /**
             * 已申请金额合计
             */
            public String waitToApplyMoney;
            /**
             * 计划负责人
             */
            public String chargeUserName;
            /**
             * 申请时间
             */
            public Long addTime;
        }
        public class CheckMtrlDetailVO{
            /**
             * unusualCount is a String in each stage that has it, so any counting logic must parse
             * it.
             */
            public String unusualCount;
            public String checkMoney;
            public String checkUserName;
            public String devMoney;//实际升额
            /**
             * Times are boxed Long, so an absent time can be null and needs a check before
             * unboxing to long.
             */
            public Long checkTime;
        }
        public class PrchDetailVO{
            public String payableMoney;//应付
            public Long realAppearTime;//实际材料到场时间
            public String prchMoney;//采购金额
            public String prchUserName;//登记人
            public String unusualCount;//采购登记异常条数
            public Long prchTime;//实际采购完成时间
            public String prchTaxMoney;//实际采购金额含税
        }
        public class PlanDetailVO{
            public String unusualCount;//计划自带AB异常调之和
            public String outPlanMoney;//发起申请材料超预算金额
            public String planMoney;
            public String planUserName;
            public Long planTime;//计划完成时间
            public Long planAppearTime;//计划材料到场时间

        }
    }
}
