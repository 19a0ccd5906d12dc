/*
 * Holds one record in data, with fields grouped by the prefixes plan, check and prch, plus shared
 * ids. Quantities differ in type: planCount is a double while checkCount and prchCount are
 * Strings, so comparing a checked amount with the planned one needs parsing; for example, "8"
 * becomes 8.0 against a planCount of 10.0.
 */
package com.renvovex.com.renvovex.bean;

public class CheckAcceptBean extends BaseBean {
    public CheckAccept data;

    public class CheckAccept {
        public int projId;
        public int mtrlPlanId;
        public int mtrlId;
        public String mtrlName;
        public String specBrand;
        public String unit;
        public double planCount;
        public String planRemark;
        public String planQpyExcpId;
        public int entprId;
        public String subProjName;
        public int acctType;
        public int costId;
        public int mtrlPlanDetailId;
        public int subProjId;

        public long checkTime;
        public String checkUserName;
        public String checkCount;
        public String remark;
        public String checkQpyExcpId;

        public long prchTime;
        public String prchUserName;
        public int prchTaxType;
        public String prchCount;
        public String prchPlace;
        public String prchPrice;
        public String prchQpyExcpId;
        public String prchPriceExcpId;

        public String costNo;
        public String entprName;
    }
}
