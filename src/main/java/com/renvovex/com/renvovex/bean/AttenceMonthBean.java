/*
 * Response wrapper listing entries that each carry only one month string.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AttenceMonthBean extends BaseBean {
    public List<AttenceMonth> data;

    public class AttenceMonth {
        public String attendMonthStr;
    }
}
