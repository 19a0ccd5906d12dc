/*
 * Holds a response whose data is one material item with its names, spec and unit. It also has
 * separate plan, purchase and check sections, whose int flags decide which values may be edited.
 */
package com.renvovex.com.renvovex.bean;

public class ProMtrlItemBean extends BaseBean{
    public ProMtrlItem data;
    public class ProMtrlItem{
        public String subProjName;
        public String mtrlName;
        public String mtrlTypeName;
        public String specBrand;
        public String unit;
        /**
         * The three section fields are typed by inner classes, so each section object belongs to
         * an enclosing ProMtrlItem.
         */
        public MtrlPlanInfo mtrlPlanInfoVO;
        public MtrlPrchInfo mtrlPrchInfoVO;
        public MtrlCheckInfo mtrlCheckInfoVO;
        public class MtrlCheckInfo{
            public double checkCount;
            public int flag4;//等于2的才能编辑，其他不能编辑
        }
        public class MtrlPrchInfo{
            public double prchCount;
            public String prchPrice;//登记人或较高单价供应商
            public int acctType;
            public int prchTaxType;
            public String mtrlPlace;
            //计划保存和采购登记的封装
            public int flag2;
            /**
             * 等于1，采购数量不能编辑，其他可以
             */
            public int flag3;
        }
        public class MtrlPlanInfo{
            public String planRemark;
            public String planPrice;//中标单价或技办单价
            //计划保存和采购登记的封装
            public int flag;
            /**
             * planCount is a double, like prchCount and checkCount, so all three quantities can
             * hold fractions.
             */
            public double planCount;//计划数量
        }
    }
}
