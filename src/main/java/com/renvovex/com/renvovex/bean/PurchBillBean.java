package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 采购费用账单 (申请)
 */
public class PurchBillBean extends BaseBean {

    public List<PurchBill> data;

    public class PurchBill {
        public int mtrlCostId;        //  : 46, 申请编号
        public int acctType;          //  : 2, 结算方式
        public int attachCount;      // : 0, 附件个数
        public String costName;       //  : 厂站部2016年2月材料采购费用, 采购报销申请单名字
        public String costNo;         // : CLBX2016031700005, 采购报销申请单号
        /**
         * status takes 0, 1, 3 or 5; 2 and 4 are not among the listed codes.
         */
        public int status;           // : 0 状态( 0保存; 1提交 ; 3完成; 5结算 )
    }
}
