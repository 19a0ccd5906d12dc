/*
 * Carries a single MaterialApp record in data rather than a list, alongside whatever BaseBean
 * provides.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MaterialAppBean extends BaseBean {

	public MaterialApp data;

	public class MaterialApp {
		public int id;
		public String projectName;
		public int costType;
		public String costName;
		public String costNo;
		/**
		 * The money fields are doubles, and nothing here adds bill and tax together or checks them
		 * against each other.
		 */
		public double billMoney;
		public double taxMoney;
		public double spare_money;
		public int fundResc;
		public String costRemark;
		public int mtrlPlanId;
		public int subProjId;
		public String overHeadTypeName;
		/**
		 * Reuses UploadAttach.Upload for attachments and is null until assigned.
		 */
		public List<UploadAttach.Upload> attach;
	}
}
