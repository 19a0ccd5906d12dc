/*
 * Carries a list of contracts with price, name, number and pending amount as strings and numeric
 * contract id and type.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

/**
 * 支付列表
 */
public class FinCntrWTPayBean extends BaseBean{
    public ArrayList<FinCntrWTPay> data;

    public class FinCntrWTPay{
        public String cntrPrice;
        public String cntrName;
        public String cntrNo;
        public String waitToSettleOrPayPrice;
        public int cntrId;
        public int cntrType;
    }
}
