package com.renvovex.com.renvovex.bean;

public class SchedulePlanCreBean extends BaseBean{

	public SchedulePlanCre data;
	
	public class SchedulePlanCre{
		public String addUserName;//创建人
		public String planEndTime;//任务结束时间
		/**
		 * Named schePlanName here, while the other plan beans use schedName for the plan name.
		 */
		public String schePlanName;//计划名称
		public int planDays;//计划工期
		public int planType; //1、作为企业资源按段和总计划在web进行编辑，手机端显示第一个编辑的计划，多个则显示第一个
						//2、作为项目管理工具按时间排序
		public int planWorkDays;//工作日
		public int cntrDays;//计划调整天数
		public String planBeginTime;//任务开始时间
		public String chargeUserName;//负责人
	}
	
}
