/*
 * Holds one plan wrapper in data: a flag for whether plans may be adjusted, plus the list of
 * plans, each with name, id, type, status, owner, edit flag and whole-number completion.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class SchedulePlanBean extends BaseBean{

	public SchedulePlan data;
	
	public class SchedulePlan{
		public int isSchePower;//是否有权限调整计划
		public ArrayList<SchePlan> schedules;//进度计划列表
		
		public class SchePlan{
			public String schedName;//进度计划名
			public int scheId;//进度计划ID
			public int planType; //1、作为企业资源按段和总计划在web进行编辑，手机端显示第一个编辑的计划，多个则显示第一个
							//2、作为项目管理工具按时间排序
			public int schedStatus;//进度计划状态
			public String chargeUserName;//负责人
			public int judgeType;//为1时为关联的步骤，需要进入实况管理才可以编辑，其他状态的步骤直接编辑
			public int completePer;//完成百分比
		}
	}
	
	
	
}
