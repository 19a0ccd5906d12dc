/*
 * Extends BaseBean with a list of PlanAddMaterial rows and a totalMoneyStr. The total is text, and
 * this class does not derive it from the rows.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class PlanAddMaterialBean extends BaseBean {
    public List<PlanAddMaterial> data;
    public String totalMoneyStr;

    /**
     * Serializable, but as a non-static inner class each instance also holds a reference to its
     * enclosing PlanAddMaterialBean, which is part of its serialized state.
     */
    public class PlanAddMaterial implements Serializable{
        public List<UploadAttach.Upload> attachVOS;
        public String budMtrlPrice;
        public String budPrice;
        public int cntrId;
        public String cntrName;
        public String cntrNo;
        public String cntrParty;
        public double cntrPrice;
        public int excpQpyType;
        public int flag;
        public String id;
        public int idX;
        public int isPriceDisplay;
        public String lastQpy;
        public String lastQpyX;
        public String mtrlCategoryName;
        public int mtrlId;
        public String mtrlName;
        public String mtrlTypeName;
        public String planCount;
        public int planCountX;
        public String planPrice;
        /**
         * The only boxed Integer here, so it can be null; unboxing it into an int when it is null
         * throws NullPointerException.
         */
        public Integer planQpyExcpId;
        public String planRemark;
        public String planTotalMoney;
        public double prchedCount;
        public int projId;
        public String specBrand;
        public double stockCount;
        public double stockedCount;
        public int subProjId;
        public String subProjName;
        public String unit;
    }
}
