/*
 * Response wrapper built on BaseBean whose data is a list of booking records. Each record links to
 * a contract, company and project, with its amounts kept as Strings.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class WFMSDetailBean extends BaseBean {
    //挂靠信息 ：记账金额 ,记账税额,  对方主体金额  ,对方主体税额
    public List<WFMSDetail> data;

    public class WFMSDetail {
        /**
         * id
         */
        public int id;
        /**
         * The money fields are Strings, so callers must parse them before doing arithmetic.
         */
        public String bookMoney;
        public String bookTaxMoney;
        public int cntrId;
        public long addTime;
        public int companyNo;
        public String costNo;
        public int oppType;
        public String oppMoney;
        public String oppTaxMoney;
        public int projId;
    }
}
