package com.renvovex.com.renvovex.bean;

import java.util.List;

public class PurchCostBillBean extends BaseBean {

    public List<PurchCostBill> data;

    public class PurchCostBill {
        public int acctType;           //结算方式
        public String checkCount;      //确认材料数量
        /**
         * The codes are not in workflow order: 0 pending, 1 accepted, 2 passed, 3 failed.
         */
        public int checkStatus;      //核价状态( 2通过 ; 3未通过 ; 0待审核 ;  1已接受 )
        public long checkTime;         //材料确认时间
        public String checkUserName;   //核价人
        public String entpName;       //采购部门
        public int entprId;
        public int mtrlId;           //材料编号
        public String mtrlName;       //材料名称
        /**
         * planCount is a double while checkCount and prchCount are strings. Parse the strings
         * before comparing quantities.
         */
        public double planCount;        //计划材料数量
        public int planDetailId;
        public int planId;
        public String planRemark;     //材料备注
        public String prchCount;      //采购数量
        public String prchPlace;      //生产地
        public String prchPrice;      //采购价格
        public String prchPriceExcpId;   //采购金额Id(预计)
        public String prchQpyExcpId;    // 采购数量Id(预计)
        public int prchTaxType;     //是否含税( 0否 ; 1是 )
        public int projId;
        public String specBrand;      //规格型号
        public String subProjName;    //分部分项
        public String unit;       //单位
    }
}
