/*
 * BaseBean subclass whose data holds a sub-project budget summary. The fields cover prices per
 * cost kind with their percentage shares, contract and expected money, and remark and unusual
 * counts with their percentages. The field types are mixed: prices are Strings, some shares are
 * Strings or floats, and the unusual percentages are ints.
 */
package com.renvovex.com.renvovex.bean;

public class DepartBudgetBean extends BaseBean {

    /**
     * code : 200
     * data : {"budAndCntrPer":9.78,"budLaborPrice":"360279.66","budLaborPricePer":6.73,"budMeasurePrice":"671073.30","budMeasurePricePer":12.52,"budMtrlPrice":"2692531.63","budMtrlPricePer":50.28,"budSecMtrlPrice":"207685.14","budSecMtrlPricePer":3.88,"budSubletPrice":"1423106.40","budSubletPricePer":26.58,"budTotalMoney":"5354676.13","cntrMoney":1634867.49,"expctMoney":898289.93,"laborRemarkCount":11,"laborUnusualCount":0,"laborUnusualPer":0,"msrRemarkCount":9,"msrUnusualCount":0,"msrUnusualPer":0,"mtrlRemarkCount":21,"mtrlUnusualCount":1,"mtrlUnusualPer":5,"perType":0,"remarkCount":0,"subProjDirectPer":0,"subProjName":"111","subProjPer":0,"subletRemarkCount":4,"subletUnusualCount":0,"subletUnusualPer":0,"unusualCount":1,"budOverheadPrice":0}
     * desc : ok
     */

    public DepartBudget data;

    public class DepartBudget {
        /**
         * A float, so a value such as 9.78 is held only to float precision.
         */
        public float budAndCntrPer;
        public String budLaborPrice;
        public String budLaborPricePer;
        public String budMeasurePrice;
        public String budMeasurePricePer;
        public String budMtrlPrice;
        public String budMtrlPricePer;
        public String budSecMtrlPrice;
        public String budSecMtrlPricePer;
        public String budSubletPrice;
        public String budSubletPricePer;
        /**
         * In the sample, the five bud price values add up to this total: 360279.66 + 671073.30 +
         * 2692531.63 + 207685.14 + 1423106.40 = 5354676.13. Each matching Per value is its share,
         * for example 360279.66 / 5354676.13 ≈ 6.73%.
         */
        public String budTotalMoney;
        public double cntrMoney;
        public double expctMoney;
        public int laborRemarkCount;
        public int laborUnusualCount;
        /**
         * The unusual percentages are ints. In the sample, mtrlUnusualCount 1 out of
         * mtrlRemarkCount 21 is about 4.76%, which appears as 5.
         */
        public int laborUnusualPer;
        public int msrRemarkCount;
        public int msrUnusualCount;
        public int msrUnusualPer;
        public int mtrlRemarkCount;
        public int mtrlUnusualCount;
        public int mtrlUnusualPer;
        public int perType;
        public int remarkCount;
        public float subProjPer;
        public double subProjDirectPer;
        public String subProjName;
        public int subletRemarkCount;
        public int subletUnusualCount;
        public int subletUnusualPer;
        public int unusualCount;
        public double budOverheadPrice;
    }
}
