package com.renvovex.com.renvovex.bean;

import java.util.List;

public class PurBillManageBean extends BaseBean {

    public List<PurBillManage> data;

    public class PurBillManage {
        public int id;                     //  : 53, 采购申请单编号
        public long addTime;                 //  : 1457020800000, 添加时间
        public String entpName;              //  : 煤电运输一班, 工程部名字
        public String orderNo;               //  : SQ20160303053202762, 采购单号
        /**
         * An absent orderStatus reads as 0, which matches none of the codes 1 to 3.
         */
        public int orderStatus;            //  : 1 采购状态 1未完成, 2已完成, 3未验收
    }

}
