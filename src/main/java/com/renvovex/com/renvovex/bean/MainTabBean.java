/*
 * Holds a list of tab entries, each built through MainTab's constructor.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MainTabBean extends BaseBean {

	public List<MainTab> data;

	public class MainTab {
		public String title;
		public boolean isSelected;
		public int isSign;

		/**
		 * As a non-static inner class, it is created from an outer bean, e.g. bean.new
		 * MainTab("A", true, 0).
		 */
		public MainTab(String title, boolean isSelected, int isSign) {
			this.title = title;
			this.isSelected = isSelected;
			this.isSign = isSign;
		}
	}
}
