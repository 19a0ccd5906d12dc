/*
 * Holds a single cost detail response. Its data groups the account, contract, purchase, spare and
 * prepayment sections of one cost with its unusual items and other money details. Each section is
 * its own inner class, and a section that is never set stays null. Amounts are kept as strings,
 * while statuses, counts and months are ints.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class ProMCBDBean extends BaseBean{
    public ProMCBD data;
    /**
     * ProMCBD and its sections are non-static inner classes, so every section instance belongs to
     * an enclosing ProMCBD, which in turn belongs to a ProMCBDBean.
     */
    public class ProMCBD implements Serializable{
        public List<UnusualBean> unusuals;
        public CostAccountInfoVO costAccountInfoVO;
        public CostCntrInfoVO costCntrInfoVO;
        public List<OtherCostBean1> otherMoneyDetailLists;
        public int mtrlCostExcpCount;//计划关联异常数
        public String taxMoney;
        public CostPrchInfoVO costPrchInfoVO;
        public CostSpareInfoVO costSpareInfoVO;
        public CostPrepareInfoVO costPrepareInfoVO;
        public class CostPrepareInfoVO{
            public String prepayMoney;
            public String bookMoney;
            public String prepayTaxMoney;
            public String bookTaxMoney;
        }
        public class CostAccountInfoVO{
            public int projId;
            public int acctType;
            public int checkStatus;
            public String costName;
            public String costNo;
            public String ensureMoney;
            public String billMoney;
            public String costRemark;
            public int status;
            public int ensureMonth;
            public String prepayMoney;
            public String prepayTaxMoney;
            public String costMoney;
            public String costMoeny;
            public String taxMoney;
            public String costTaxMoney;
            public List<UploadAttach.Upload> attachVOS;
        }
        public class CostCntrInfoVO{
            public int cntrId;
            public String cntrNo;
            public String cntrName;
            public int taxType;
            public String payTypeDesc;
            public String cntrParty;
            public String cntrPrice;
            public int ensureMonth;
            /**
             * ensurePer is a double, unlike the string amounts around it, so it is held as a
             * number rather than as text.
             */
            public double ensurePer;
        }
        public class CostSpareInfoVO{
            /**
             * The underscore is part of the field name, so any name-based mapping must use
             * spare_money exactly as written.
             */
            public String spare_money;
        }
        public class CostPrchInfoVO{
            public String mtrlPlanName;
            public String mtrlPlanNo;
            public int checkExpCount;
            public int checkStatus;
            public String costMoeny;
            public String taxMoney;
            public String prchUserName;
            public String costNo;
            public String subProjName;
            public String remark;
            public String entprName;
        }
    }
}
