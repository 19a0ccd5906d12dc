/*
 * Wraps a list of material entries on top of BaseBean using public fields only.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MaterialBean extends BaseBean {

	public List<Material> data;

	public class Material {
		public int mtrlType;
		public int mtrlId;
		public String mtrlName;
		public int mtrlSource;
		public String specBrand;
		public String unit;
		public String mtrlTypeName;
		public double lastQpy;
		/**
		 * The prices are strings, while the quantity beside them is a double, so arithmetic with
		 * them needs parsing first.
		 */
		public String budPrice;
		public String budMtrlPrice;
		public String subProjName;
		public String mtrlCategoryName;
	}
}
