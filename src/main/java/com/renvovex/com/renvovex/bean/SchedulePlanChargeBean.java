/*
 * Holds a list of users in data, each given by a display name and a numeric user code.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class SchedulePlanChargeBean extends BaseBean {
    public ArrayList<SchedulePlanCharge> data;

    public class SchedulePlanCharge {
        public String chargeUserName;//用户名称
        public int chargeUserNo;//用户编码
    }
}
