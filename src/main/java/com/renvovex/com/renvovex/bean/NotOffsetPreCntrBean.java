/*
 * Extends BaseBean with a data list of contract rows holding an id, number, name, type code and a
 * money value as a String.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class NotOffsetPreCntrBean extends BaseBean {

    public ArrayList<NotOffsetPreCntr> data;

    public class NotOffsetPreCntr{
        public int cntrId;
        public String cntrNo;
        public String cntrName;
        //合同类型：1：劳务承贰，2：租赁合同
        public int cntrType;
        public String notOffsePrice;
    }


}
