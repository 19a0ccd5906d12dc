/*
 * Extends BaseBean with a single flat PlanBillDetail in data. It holds the same plan fields that
 * PlanBillDetailBean nests inside PlanMtrlDetailVO, with no bid part.
 */
package com.renvovex.com.renvovex.bean;

public class PlanBillDetailBean2 extends BaseBean {
    public PlanBillDetail data;

    public class PlanBillDetail {
        public double excpValue;
        public String mtrlName;
        public int planCount;
        public double planPrice;
        public int planQpyExcpId;
        public String planRemark;
        public String remark;
        public String specBrand;
        public String subProjName;
        public double sysValue;
        public String unit;
    }
}
