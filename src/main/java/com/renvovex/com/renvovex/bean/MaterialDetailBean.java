/*
 * Wraps a single MaterialDetail record in the public data field of a BaseBean subclass, with
 * amounts held as double and codes and names as String.
 */
package com.renvovex.com.renvovex.bean;

public class MaterialDetailBean extends BaseBean{

    public MaterialDetail data;

    /**
     * This inner class is non-static, so each instance is tied to an enclosing MaterialDetailBean;
     * outside code must create it as outer.new MaterialDetail().
     */
    public class MaterialDetail{
        public String costNo;
        public String costName;
        public String cntrNo;
        public String cntrName;
        public int taxType;
        public String cntrEntprName;
        public String cntrParty;
        public double cntrPrice;
        public double prchTaxMoney;
        public double taxMoney;
        public double prchMoney;
        public double taxMoneyAlready;
        public String mtrlPlanName;
        public String mtrlPlanNo;
        public String planUserName;
        public String prchUserName;
        public double payMoneyAlreay;
        public String costRemark;
        public double billMoney;
        public String subProjName;
    }
}
