/*
 * Wraps a single contract summary in data on top of BaseBean using public fields.
 */
package com.renvovex.com.renvovex.bean;

public class MaterialConCntrBean extends BaseBean {

	public MaterialConCntr data;

	public class MaterialConCntr {
		public String cntrNo;
		public String cntrName;
		/**
		 * A double here, whereas other beans keep contract prices as strings.
		 */
		public double cntrPrice;
		public String cntrEntprName;
		public int taxType;
	}
}
