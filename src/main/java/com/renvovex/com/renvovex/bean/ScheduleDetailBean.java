package com.renvovex.com.renvovex.bean;

public class ScheduleDetailBean extends BaseBean {
    public ScheduleDetail data;

    /**
     * Non-static inner class; new instances need an enclosing ScheduleDetailBean.
     */
    public class ScheduleDetail {
        public int scheId;//进度计划Id
        public int schedStatus;//进度计划状态
        public String schedName;//进度计划名称
        public int cntrDays;//计划调整天数
        /**
         * A long number, while the plan begin and end times here are kept as strings.
         */
        public long addTime;//最后一次添加时间
        public String planBeginTime;//计划开始时间
        public String planEndTime;//预计结束时间
        public int planDays;//计划工期
        public int planWorkDays;//工作日
        public String planEditName;//版本名称
        public String chargeUserName;//负责人名称
        public double completePer;//今日完成工作量百分比
        public double alreadyPer;//获取已完成工程量百分比
        public int judgeType;//为1时为关联的步骤，需要进入实况管理才可以编辑，其他状态的步骤直接编辑
        public int planType;//1、作为企业资源按段和总计划在web进行编辑，手机端显示第一个编辑的计划，多个则显示第一个 2、作为项目管理工具按时间排序。
    }
}
