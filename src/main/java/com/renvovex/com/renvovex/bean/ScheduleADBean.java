/*
 * Holds a list of schedule step rows in data, each giving a step's planned dates, its owner,
 * worker count, completion ratio and two edit flags.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ScheduleADBean extends BaseBean {
    public List<ScheduleAD> data;

    /**
     * ScheduleAD is a non-static inner class, so creating one with new needs an enclosing
     * ScheduleADBean instance.
     */
    public class ScheduleAD {
        public int stepId;//关联步骤ID
        public String stepName;//步骤名称
        public String planBeginTime;//计划开始时间
        public String planEndTime;//计划结束时间
        public String chargeUserName;//负责人名称
        public int chargeUserNo;//负责人用户编码
        public int workerCount;//工人数量
        public double completePer;//完工比例
        public int isPower;//是否有权限调整
        public int judgeType;//为1时为关联的步骤，需要进入实况管理才可以编辑，其他状态的步骤直接编辑

        public int planId;//关联进度计划ID
    }
}
