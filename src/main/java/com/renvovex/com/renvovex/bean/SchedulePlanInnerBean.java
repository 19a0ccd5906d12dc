/*
 * Holds one project's schedule in data: the project id, total planned days, and a list of steps,
 * each with its own dates, day count, owner and worker count.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class SchedulePlanInnerBean extends BaseBean{
	public SchedulePlanInner data;
	
	public class SchedulePlanInner{
		
		public int projid;//项目ID
		public int planDays;//总计划天数
		public ArrayList<ScheSteps> scheSteps;

		public class ScheSteps{
			
			public int stepId;//关联步骤ID
			public String stepName;//步骤名称
			public String planBeginTime;//步骤开始时间
			public String planEndTime;//步骤结束时间
			public int planDays;//步骤天数
			public String chargeUserName;//负责人名称
			public int chargeUserNo;//负责人ID
			public int workerCount;//工人数
			
		}
		
		
	}
	
}
