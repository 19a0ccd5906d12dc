/*
 * Holds the list of schedule plans in data, each with its id, name, status, planned dates and
 * days, owner, two completion percentages, version name and type flags.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

/**
 * desc:进度计划列表bean
 */
public class ScheduleBean extends BaseBean {
    public ArrayList<Schedule> data;

    /**
     * Non-static inner class, so each Schedule holds an implicit reference to its enclosing
     * ScheduleBean.
     */
    public class Schedule {
        public int scheId;//进度计划Id
        public String schedName;//进度计划名称
        public int schedStatus;//进度计划状态
        public String planBeginTime;//计划开始时间
        public String planEndTime;//预计结束时间
        public int planDays;//计划工期
        public String chargeUserName;//负责人名称
        public double completePer;//工程量完成百分比
        public double alreadyPer;//获取已完成工程量百分比
        public String planEditName;//版本名称
        public int judgeType;//为1时为关联的步骤，需要进入实况管理才可以编辑，其他状态的步骤直接编辑
        public int planType;//1、作为企业资源按段和总计划在web进行编辑，手机端显示第一个编辑的计划，多个则显示第一个 2、作为项目管理工具按时间排序。
    }
}
