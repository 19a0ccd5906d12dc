package com.renvovex.com.renvovex.bean;

public class PurMtrlInfoBean extends BaseBean {

    public PurMtrlInfo data;

    public class PurMtrlInfo {
        public int acctType;      //  : 5, 客户结算方式
        public int entpTyepId;    //  : 2, 工程部类型
        public String entpTypeName;  //  : 厂站部, 工程部类型名
        public int entprId;       //  : 137, 供货商id
        public String entprName;     //  供货商名称
        public String orderNo;       //  : CG2016082300079, 0, 合同编号
        public int planDetailId;  //  : 6432, 材料明细id
        public double prchCount;     //  : x.x, 购买数量
        public String prchPlace;     //  : 0(中国), 生产地
        public String prchPrice;     //  : xx, 购买价格
        /**
         * prchTaxType 1 means tax is included and 0 means it is excluded. prchTime is epoch
         * milliseconds, e.g. 1476864000000. prchCount is a double and prchPrice a string.
         */
        public int prchTaxType;   //  : 1, 购买是否含税( 1(含税); 0(不含税))
        public long prchTime;        //  : 1476864000000,  购买日期
        public int projId;        //  : 652 项目编号
    }

}
