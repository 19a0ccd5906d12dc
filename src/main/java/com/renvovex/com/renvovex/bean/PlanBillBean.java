/*
 * Extends BaseBean with a list of PlanBill rows, each with mtrl ids and a name, an int mtrlCount,
 * specBrand and unit.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class PlanBillBean extends BaseBean {
    public List<PlanBill> data;

    public class PlanBill {
        public int mtrlCount;
        public int mtrlId;
        public String mtrlName;
        public int mtrlPlanId;
        public String specBrand;
        public String unit;
    }
}
