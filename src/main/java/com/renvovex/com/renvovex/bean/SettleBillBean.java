/*
 * Holds a list of settlement rows in data, each a SettleBill with public mutable fields, plus an
 * Attach type with an attachment name, type, URL and thumbnail URL.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;
import java.util.List;

public class SettleBillBean extends BaseBean {

    public List<SettleBill> data;

    /**
     * Several amounts here are Strings (cntrQpy, cntrMoney, cntrTotalMoney, budPrice) while
     * settleQpy and settleMoney are doubles, so arithmetic across them needs parsing first, e.g.
     * Double.parseDouble(cntrMoney) * settleQpy.
     */
    public class SettleBill {
        public int id;
        public int cntrId;
        public String cntrQpy;

        public double settleQpy;
        public String settleQpyFormula;

        public int addUserNo;
        public int baseType;

        public int workId;
        public String workName;
        public String unit;
        public int workType;
        public String workRealType;

        public String workContent;
        public String budPrice;
        public String subProjName;

        public int attachCount;

        public ArrayList<UploadAttach.Upload> attaches;

        public String excpQpyId;//关联例外记录id
        public String excpPriceId;//关联例外记录id
        public String budWorkId;//关联工程量清单明细ID
        public String calcRule;
        public String cntrMoney;

        public int companyNo;

        public long addTime;
        public int projId;
        public int subProjId;
        public String cntrTotalMoney;
        public double settleTotalMoney; //本期总价
        public double settleMoney;
        public String excpSettleQpyId;//例外本期量id
        public String excpSettlePriceId;//例外本期价id

        public int workSource;
    }

    /**
     * Attach, like SettleBill, is a non-static inner class tied to an enclosing SettleBillBean
     * instance.
     */
    public class Attach {
        public String attachName;
        public String attachType;
        public String attachUrl;
        public String thumbnailUrl;
    }
}
