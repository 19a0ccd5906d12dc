/*
 * Models a pending purchase order: the header fields of one order plus a list of its material
 * detail lines. These are public fields with no behaviour. Both nested types are inner, not static
 * classes, so creating either one needs an enclosing instance.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class PurBillManageWaitBean extends BaseBean {

    public PurBillManageWait data;

    public class PurBillManageWait {
        public int acctType;           //  : 4, 结算方式
        public String contactName;       //  联系人
        public String entpName;          //  : 市场部1000, 工程部名字
        /**
         * These are PurBillManageWait.PurBillManage detail lines. This is a separate nested type
         * from any other class named PurBillManage, so imports must name the right one.
         */
        public List<PurBillManage> mtrlOrderDetailList;
        public int orderId;            // : 60, 采购单id
        /**
         * orderMoney and totalMoney are strings, while detail quantities are doubles. Sums across
         * lines have to parse the money text.
         */
        public String orderMoney;        // : 1000.03, 含税金额
        public String orderNo;           // : SQ20160318060759343, 采购单号
        public String phone;             // 联系方式
        public int prchTaxType;        // : 0, 采购方式
        public String totalMoney;        // : 1000.03 不含税金额

        public class PurBillManage {
            public int mtrlId;                        //  : 956, 材料编号
            public String mtrlName;                   //  : 膨胀螺栓, 材料名字
            public String mtrlPlace;                  //  : 天津, 材料产地
            public int mtrlPlanDetailId;              //  : 2222, 明细编号
            public int orderDetailId;                 //  : 2226, 采购单id
            public String orderPrice;                 //  : 1000.03, 材料金额
            /**
             * orderQpy is a double, so it can hold fractional quantities such as 1.5.
             */
            public double orderQpy;                   //  : 1, 材料数量
            public String remark;                     //  : 0, 备注
            public String specBrand;                  //  : T50, 规格型号
            public int status;                        //  : 0 是否完成( 0未完成; 1完成 )
            public int taxType;                       //  : 0 是否含税 0否，1是
            public String unit;                       //  : 米  单位
        }
    }

}
