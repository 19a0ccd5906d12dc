/*
 * Holds a single step summary in data rather than a list: planned dates and length, owner, total
 * workers, today's completion ratio and the step's identity and edit flag.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class ScheduleBDBean2 extends BaseBean {
    public ScheduleBD data;

    public class ScheduleBD  implements Serializable{
        public String planBeginTime;//计划开始时间
        public String planEndTime;//计划结束时间
        public int planDays;//计划工期
        public String chargeUserName;//负责人名称
        public int workerCount;//工人总数
        public double completePer;//今日完成工作量百分比

        public int judgeType;//为1时为关联的步骤，需要进入实况管理才可以编辑，其他状态的步骤直接编辑
        public String stepName;//步骤名称
        public int stepId;//关联步骤ID

    }
}
