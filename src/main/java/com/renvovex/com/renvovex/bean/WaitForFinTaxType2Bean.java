/*
 * Response wrapper built on BaseBean whose data is a list of contracts, each with an id, name,
 * number and contracting party.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

/**
 * 待财务预提税金 负责人根据选中负责人筛选
 */
public class WaitForFinTaxType2Bean extends BaseBean {
    public ArrayList<WaitForFinTaxType2> data;

    public class WaitForFinTaxType2 {
        /**
         * The id is an int while cntrNo is a String, so the two cannot be swapped for one another.
         */
        public int cntrId;
        /**
         * 合同名称
         */
        public String cntrName;
        public String cntrNo;
        /**
         * 合同主体
         */
        public String cntrParty;
    }
}
