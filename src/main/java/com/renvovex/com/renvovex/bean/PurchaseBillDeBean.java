package com.renvovex.com.renvovex.bean;

public class PurchaseBillDeBean extends BaseBean {


    public PurchaseBillDetail data;

    public class PurchaseBillDetail {
        public String mtrlPlanName;// : 热合式补口计划, 材料计划名
        /**
         * planAppearTime is epoch milliseconds, e.g. 1457015446996. planMoney is a double.
         */
        public long planAppearTime;// : 1457015446996, 计划时间（时间戳）
        public double planMoney;// : 0 计划金额
        public String planUserName;// : 厂站部, 计划人
        public String prchUserName;// : String, 采购人
    }

}
