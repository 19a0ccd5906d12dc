/*
 * Holds a budget summary in data and a per-subproject breakdown in its subProjList. Amounts use
 * three types: component prices are double, totals and profit are String, and the fields ending in
 * Per are float, so mixing them needs conversion first. BudgetData implements Serializable, but
 * Budget does not declare it.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class BudgetBean extends BaseBean {
    public Budget data;

    public class Budget {
        public double budMtrlPrice;
        public double budLaborPrice;
        public double budMeasurePrice;
        public double budOverheadPrice;
        public double budSecMtrlPrice;//其中二次搬运费
        public double budSubletPrice;

        public String budTotalMoney;
        public String budDirectMoney;
        public String budGrossProfit;

        public float budMtrlPricePer;
        public float budLaborPricePer;
        public float budMeasurePricePer;
        public float budOverheadPricePer;
        public float budSecMtrlPricePer;
        public float budSubletPricePer;

        public float budGrossProfitPer;

        /**
         * Each BudgetData carries subProjId as a String, so lookups keyed by an int id need
         * converting.
         */
        public List<BudgetData> subProjList;

        /*合同金额*/
        public String cntrMoney;
        /*预计产值*/
        public String expctMoney;
        public String id;

        public String unusualCount;
        public int status;
        public String remarkCount;
    }

    public class BudgetData implements Serializable {
        public String budTotalMoney;//总物额
        public float budAndCntrPer;//总物额百分比
        public float directMoneyPer;//直接费占总物额百分比

        public String expctProfit;//预计毛利
        public float expctProfitPer;//预计毛利百分比

        public String expctMoney;//预计产值
        public String subProjName;
        public String subProjId;

        public int totalSubUnusual;
    }
}
