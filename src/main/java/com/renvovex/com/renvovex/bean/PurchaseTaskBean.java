package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 采购列表信息
 */
public class PurchaseTaskBean extends BaseBean {

    /**
     * mtrlName : 螺栓
     * mtrlCount : 20
     * mtrlId : 847
     * specBrand : M20*70
     * unit : 只
     */

    // 材料名称, 数量，材料编号，规格型号，单位
    public List<PurchaseTask> data;

    public class PurchaseTask {
        public String mtrlName;
        public int mtrlCount;
        public String specBrand;
        public String unit;
        /**
         * mtrlId is a String here, though material ids are ints in the other purchase beans.
         */
        public String mtrlId;
    }
}
