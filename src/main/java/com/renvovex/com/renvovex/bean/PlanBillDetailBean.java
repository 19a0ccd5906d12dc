/*
 * Extends BaseBean with one PlanBillDetail in data, which pairs a BidMtrlDetailVO with a
 * PlanMtrlDetailVO.
 */
package com.renvovex.com.renvovex.bean;

public class PlanBillDetailBean extends BaseBean {
    public PlanBillDetail data;

    public class PlanBillDetail {
        public BidMtrlDetailVO bidMtrlDetailVO;
        public PlanMtrlDetailVO planMtrlDetailVO;

        /**
         * Both VO classes are non-static inner classes of PlanBillDetail, so creating one directly
         * needs a PlanBillDetail instance.
         */
        public class BidMtrlDetailVO {
            public int bidCount;
            public double bidPrice;
            public int bidTaxType;
            public String entprName;
            public String specBrand;
            public String unit;
        }

        /**
         * Its fields match PlanBillDetailBean2.PlanBillDetail in both name and type.
         */
        public class PlanMtrlDetailVO {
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
}
