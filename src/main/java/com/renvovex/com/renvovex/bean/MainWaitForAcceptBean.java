/*
 * Groups material check lists under a project name, with one nested list per entry and public
 * fields throughout.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MainWaitForAcceptBean extends BaseBean {

	public List<MainWaitForAccept> data;

	public class MainWaitForAccept {
		public String projectName;
		/**
		 * Stored separately from mtrlCheckLists and not derived here from its size.
		 */
		public int count;
		public List<MtrlCheckLists> mtrlCheckLists;

		public class MtrlCheckLists {
			public String mtrlPlanNo;
			public int planId;
			public String mtrlPlanName;
			/**
			 * Both times are longs with no unit or conversion defined in this class.
			 */
			public long planAppearTime;
			public long prchTime;
			public String prchUserName;
			public int planUserNo;
			public String planUserName;
			public int projId;
			/**
			 * Three plain counters that nothing in this file computes or relates to each other.
			 */
			public int count1;
			public int count2;
			public int count3;
		}
	}
}
