/*
 * Adds a single PurchPlanBill payload to BaseBean. The payload holds three strings: mtrlPlanName,
 * mtrlPlanNo and shareNo.
 */
package com.renvovex.com.renvovex.bean;

/**
 * 采购计划
 */
public class PurchPlanBillBean2 extends BaseBean {

    public PurchPlanBill data;

    public class PurchPlanBill {
        public String mtrlPlanName;        //  : 涂料(无基料)计划, 材料计划名
        public String mtrlPlanNo;        //  : TLJHCG2016102500001, 材料计划编号
        public String shareNo;        //  : 0, 密钥
    }

}
