/*
 * Holds a response whose data is a list of plan bill rows. Each row has material identity, string
 * counts and prices, a material source code, four exception ids and a purchase status.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProMtrlPlanBillBean extends BaseBean{
    public List<ProMtrlPlanBill> data;
    public class ProMtrlPlanBill{
        public int cntrId;//合同id
        public int mtrlPlanDetailId;//材料id
        public String mtrlName;//材料名称
        public String specBrand;//型号
        public String unit;//单位
        public String planCount;//计划数量
        public String prchTotalMoney;//计划金额
        public String prchPrice;//实际采购单价;
        public String checkCount="";//验收数量
        public String prchCount="";//采购数量
        public int mtrlSource;//材料来源，2：成本计划调入，其他：自带材料
        /**
         * Each exception id is a String that holds -1 when there is no exception, so a check for
         * -1 must compare strings rather than numbers.
         */
        public String planQpyExcpId;//计划数量的异常id，没有为-1
        public String prchPriceExcpId;//实际采购单价得异常id，没有为-1
        public String prchQpyExcpId;//采购数量得异常id，没有为-1
        public String checkQpyExcpId;//验收数量的异常id，没有为-1
        public int prchStatus;//当前成本单价审批得状态情况，0：第一次申请，1：申请通过，启动比价，2：申请通过后发起申请比价
    }
}
