/*
 * Holds a response whose data is a list of material bill rows. Each row has material identity,
 * unit, planned, purchased and checked counts, a purchase price, and four int flags that steer
 * what the list shows.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProMtrlBillBean extends BaseBean {
    public List<ProMtrlBill> data;
    /**
     * Counts are doubles and the purchase price is a String, so quantities can be compared
     * directly while the price needs parsing.
     */
    public class ProMtrlBill{
        /**
         * 材料ID
         */
        public int mtrlId;
        /**
         * 材料名称
         */
        public String mtrlName;
        /**
         *规格型号
         */
        public String specBrand;
        /**
         * 单位
         */
        public String unit;
        /**
         * 计划
         */
        public double planCount;
        /**
         * 采购
         */
        public double prchCount;
        /**
         * 采购单价
         */
        public String prchPrice;
        /**
         * 验收
         */
        public double checkCount;
        //按钮是否显示的标识
        public int flag1;
        /**
         * 是否有采购库数据
         */
        public int flag2;
        /**
         * 是否有验收库数据
         */
        public int flag3;
        /**
         * 不等于2的，减材料费和移库不显示
         */
        public int flag4;
    }
}
