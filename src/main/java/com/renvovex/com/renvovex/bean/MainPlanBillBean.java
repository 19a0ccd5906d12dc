/*
 * Groups material plans by project. Each entry has a project name and id, a count and its plans,
 * each with numbers, a checker, a status, a sub-project and planTime as a long.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MainPlanBillBean extends BaseBean {

	public List<MainPlanBill> data;

	public class MainPlanBill {
		/**
		 * count : 1
		 * projId : 4943
		 */

		public int count;
		public String projectName;
		public int projId;
		public List<MainPlanBillLists> mtrlPlanLists;

		public class MainPlanBillLists {
			/**
			 * subProjId : 4945
			 * mtrlPlanNo : 20170500003
			 * checkUserNo : 40619
			 * planStatus : 1
			 * planTime : 1494581380000
			 * mtrlPlanName : 材料计划
			 * id : 8500
			 * projId : 4943
			 */

			public int subProjId;
			/**
			 * mtrlPlanNo is a String although the sample shows digits; 20170500003 is larger than
			 * the int maximum of 2147483647, and as text it needs no long.
			 */
			public String mtrlPlanNo;
			public int checkUserNo;
			public String checkUserName;
			public int planStatus;
			public String subProjName;
			public long planTime;
			public String mtrlPlanName;
			public int id;
			public int projId;
		}
	}
}
