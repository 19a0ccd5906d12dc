/*
 * Holds a list of schedule items, each with a string id, step name, owner, a whole-number
 * completion percentage and two edit flags.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ScheduleItemBean extends BaseBean {
    public List<ScheduleItem> data;

    public class ScheduleItem {
        public String id;
        public String stepName;//步骤名称
        public String chargeUserName;//责任人名称
        public int completePer;//完成百分比
        public int judgeType;//步骤状态 1 可以编辑 其他状态禁止编辑

        public int jurStatus;//模块编辑状态，0，不可编辑，1，可编辑

    }
}
