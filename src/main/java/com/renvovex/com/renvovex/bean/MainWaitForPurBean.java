/*
 * Groups material purchase lists under a project name, with one nested list per entry and public
 * fields throughout.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MainWaitForPurBean extends BaseBean {

	public List<MainWaitForPur> data;

	public class MainWaitForPur {
		public String projectName;
		/**
		 * Set independently of mtrlPrchLists and not computed from its size here.
		 */
		public int count;
		public List<MtrlPrchLists> mtrlPrchLists;

		public class MtrlPrchLists {
			public String mtrlPlanNo;
			public int planId;
			public String mtrlPlanName;
			/**
			 * These times are longs, and this class defines no unit or format for them.
			 */
			public long planAppearTime;
			public long realAppearTime;
			/**
			 * The two counts are stored as given, and nothing here checks that the waiting count
			 * stays within the total.
			 */
			public int totalOrderCount;
			public int waitToAuditCount;
			public String planUserName;
			public int projId;
			public int idClick;
			public long taskHappenTime;
			public int checkUserNo;
			public String checkUserName;
			public int planStatus;
		}
	}
}
