/*
 * Holds a response whose data is a list of rows that pair a numeric id with a display title.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProFinanceBean2 extends BaseBean{
    public List<ProFinance> data;
    public class ProFinance{
        /**
         * 应收表ID
         */
        public int id;
        /**
         * 标题单号
         */
        public String projDeptName;
    }
}
