package com.renvovex.com.renvovex.bean;

public class PurTaskMaterialBean extends BaseBean {

    public PurTaskMaterial data;

    public class PurTaskMaterial {

        /**
         * Excp fields hold the expected value and Sys fields the system-suggested one, e.g. 5
         * versus 6 for count. planQpyExcpId and prchPriceExcpId identify those expectations.
         */
        public String countExcpValue;              //  : 5, 预计采购数量
        public String countRemark;                 //  : 预计采购数量不合理, 数量备注
        public String countSysValue;               //  : 6, 系统建议采购数量
        public String mtrlName;                    //  : 热合式成品弯管, 材料名称
        /**
         * planCount is an int here, unlike the double plan counts in the other beans.
         */
        public int planCount;                      // 计划材料数量
        public String planPrice;                   //  : 0, 计划材料价格
        public String planQpyExcpId;               //  : YJYC1475648033860, 预计采购数量id
        public String planRemark;                  //  : 热合式成品弯管, 计划材料备注
        public String prchPriceExcpId;             //  : YJJE1474884656563, 预计采购金额id
        public String priceExcpValue;              //  : 5, 预计金额
        public String priceRemark;                 //  : 预计采购价格不合理, 金额备注
        public String priceSysValue;               //  : 5999, 系统建议采购金额(字段说明前加 预计)
        public String subProjName;                 //  : 牺牲阳极材料费, 分部分项名字
    }
}
