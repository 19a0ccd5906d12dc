/*
 * Response wrapper listing AcceptCostBill rows: detail id, material name, unit, specBrand,
 * checkCount as text, an int isCheckAlready and checkQpyExcpId.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AcceptCostBillBean extends BaseBean {
    public List<AcceptCostBill> data;

    public class AcceptCostBill {
        public int mtrlPlanDetailId;
        public String mtrlName;
        public String checkCount;
        public int isCheckAlready;
        public String unit;
        public String checkQpyExcpId;
        public String specBrand;
    }
}
