/*
 * Extends BaseBean with a data list of contract rows, each holding contract identity, a type code
 * and money values as Strings.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class NotOffsetPreBean extends BaseBean {

    public ArrayList<NotOffsetPre> data;
    public class NotOffsetPre{
        public int cntrId;
        public String cntrName;
        public String cntrNo;
        public String noBalanceZhangmianMoney;
        //合同类型：1：劳务承贰，2：租赁合同
        public int cntrType;
        public String notOffsePrice;
    }

}
