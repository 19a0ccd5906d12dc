/*
 * Wraps a list of bill lines on top of BaseBean using public fields only, so data stays null until
 * something assigns it.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MainPurBillBean extends BaseBean {

	public List<MainPurBill> data;

	/**
	 * A non-static inner class, so creating one needs an enclosing MainPurBillBean instance.
	 */
	public class MainPurBill {
		public int id;
		public int mtrlId;
		public int resourceType;
		public int excptQpyId;
		public int excptPriceId;
		/**
		 * Kept as text, while the three quantities beside it are doubles.
		 */
		public String cntrPrice;
		public double budQpy;
		public double cntrQpy;
		public double lastQpy;
		public String mtrlName;
		public String specBrand;
		public String unit;
		public String remark;
	}
}
