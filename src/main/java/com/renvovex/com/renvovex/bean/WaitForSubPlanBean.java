package com.renvovex.com.renvovex.bean;

import java.util.List;

public class WaitForSubPlanBean extends BaseBean {
    /*{
"data":[
    {
            "acctType":1,  1   2  3  4  财务类型 用来拼不同信息
            "costMoney":22.50,
            "costNo":"110232",
            "id":24172,//计划Id
            "status":10,
            "subProjId":114625,
            "subProjName":"测试提前付款计划"
            }
            ],
            "errorCode":"0",
            "errorMsg":"查找待提交和已驳回计划信息成功",
            "firstError":false,
            "isSuccess":true
            }
            */
    public List<WaitForSubPlan> data;

    public class WaitForSubPlan {
        /**
         * Per the sample note, a value from 1 to 4 picks which form of message is built.
         */
        public int acctType;
        /**
         * A double, for example 22.50, unlike the string amounts in the other beans.
         */
        public double costMoney;
        public String costNo;
        public int id;
        /**
         * 1待提交 2 待审核 3 已审核  4被驳回
         */
        public int status;
        public int subProjId;
        public String subProjName;
    }
}
