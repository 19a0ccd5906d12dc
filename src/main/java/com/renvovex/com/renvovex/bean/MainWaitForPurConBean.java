/*
 * Groups contracts waiting for application under a project, with a nested list per entry and
 * public fields only.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MainWaitForPurConBean extends BaseBean {

	public List<MainWaitForPurCon> data;

	public class MainWaitForPurCon {

		public String projectName;
		public int count;
		public int projId;
		public List<MainWaitForPur> waitToApplyCntrList;

		/**
		 * This nested MainWaitForPur is a different type from MainWaitForPurBean.MainWaitForPur;
		 * inside this file, the simple name refers to this one.
		 */
		public class MainWaitForPur {
			public String cntrNo;
			public int cntrId;
			public String cntrName;
			public int cntrStatus;
			public int subProjId;
			public String subProjName;
			public String cntrChargeUserName;
			public String projName;
			public int projId;
			public String userName;
		}
	}
}
