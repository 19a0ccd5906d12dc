package com.renvovex.com.renvovex.bean;

public class SchedulePlanManageBean extends BaseBean{
	
	public SchedulePlanManage data;
	
	/**
	 * Non-static inner class; new instances need an enclosing SchedulePlanManageBean.
	 */
	public class SchedulePlanManage{
		public int scheId;//进度计划ID
		public String schedName;//获取当前版本计划名称
		public String addUserName;//创建者
		public int schedStatus;//进度计划状态
		public String planEndTime;//计划结束时间
		public int planDays;//计划工期
		public String chargeUserName;//责任人
		public int cntrDays;//进度计划当前版本状态为变更状态时的变更天数
		public String planBeginTime;//开始时间
		public int chargeUserNo;//负责人用户编码
		public int planWorkDays;//工作日
	}
	
}
