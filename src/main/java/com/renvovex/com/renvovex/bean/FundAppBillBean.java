/*
 * Response bean whose data is a list of entries that hold only a cost name.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class FundAppBillBean extends BaseBean {
    public List<FundAppBill> data;

    public class FundAppBill{
        public String costName;
    }
}
