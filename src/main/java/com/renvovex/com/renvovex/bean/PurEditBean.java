/*
 * Adds a list of editable purchase lines to BaseBean. Each line carries plan and purchase
 * quantities, descriptive text and a selection flag.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class PurEditBean extends BaseBean {

    public List<PurEdit> data;

    public class PurEdit implements Serializable {
        public int isAlreadyPrch; // 1已采购，0未采购
        public String mtrlCategoryName;
        public String mtrlName;
        public String mtrlTypeName;
        public String planRemark;
        public String subProjName;
        public int mtrlId;
        public int planDetailId;
        public double planCount;
        public double prchCount;
        public String unit;
        public String specBrand;
        public String prchPrice;
        /**
         * isSelected starts false on every PurEdit line. It is the only field here with an
         * explicit initial value.
         */
        public boolean isSelected = false;
    }
}
