package com.renvovex.com.renvovex.bean;

public class PurchCostDeBean extends BaseBean {

    public PurchCostDe data;

    public class PurchCostDe {
        public int acctType;             // : 3, 结算方式
        /**
         * The money fields are strings, e.g. costMoney and payableMoney are both "7913.64" in the
         * sample. Parse them before any arithmetic.
         */
        public String atualMoeny;      //  : 0, 累计实收
        public int checkExpCount;      //  : 0, 未审核的例外申请
        /**
         * checkStatus runs from 0 to 3. checkExpCount and notRelateAttachCount are counts that
         * default to 0 when absent.
         */
        public int checkStatus;        //  : 0, 申请状态( 0未申请; 1申请中; 2申请成功; 3申请失败)
        public int costId;             //  : 42, 编号
        public String costMoney;       //  : 7913.64, 报销金额
        public String costNo;          //  : CLBX2016031700003, 报销单号
        public int entpId;             //  : 153, 工程部编号
        public String entprName;       //  : 厂站部, 采购部门名称
        public String mtrlPlanName;    //  : 硅粉材料计划, 计划名称
        public int notRelateAttachCount;  // : 0, 未关联的发票个数
        public String payableMoney;    //  : 7913.64, 应收金额
        public String prchUserName;    //  采购人姓名
        public int projId;             //  : 100, 项目编号
        public int subProjId;          //  : 555, 分部分项编号
        public String subProjName;     //  : 油漆及涂装, 分部分项名称
        public String taxMoney;        //  : 0, 累计实付
    }


}
