package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class WaitForFinTaxBean extends BaseBean {
    /*{
"data":[
        {
        "addTime":1460617145000,
        "cntrId":"13",//合同id
        "companyNo":10025,
        "costName":"智能项目管理系统",//费用名称
        "costNo":"211232",//费用编号
        "id":12173,
        "operationUserName":null, //负责人 发送给用户  负责人为空根据来源类型选择提示信息
        "operationUserNo":0,
        "projId":114621,
        "sourceName":"目标成本编制",//来源
        "sourceType":1,
        "taxMoney":"0.61", //工程项目累计预提税金
        "waitToPrivideTaxMoney":-0.61,//未提供工程量清单   singlePay  taxType   类型3发送 0 非提预提税 1 提预提
        "waitToPrivideTaxMoneyStr":"-0.61"
        }
        ],
        "errorCode":"0",
        "errorMsg":"查找待办信息成功",
        "firstError":false,
        "isSuccess":true
        }
        */
    public ArrayList<WaitForFinTax> data;

    public class WaitForFinTax {
        public long addTime;
        /**
         * A String because the payload sends it quoted, for example "13".
         */
        public String cntrId;
        public int companyNo;
        public String costName;
        public String costNo;
        public int id;
        /**
         * 负责人
         */
        public String operationUserName;
        /**
         * In the sample, operationUserName is null with operationUserNo 0. Check for null before
         * showing the name.
         */
        public int operationUserNo;
        public int projId;
        /**
         * 来源
         */
        public String sourceName;
        /**
         * 来源类型
         */
        public int sourceType;
        /**
         * 工程项目累计预提税金
         */
        public double taxMoney;
        /**
         * Numeric twin of waitToPrivideTaxMoneyStr. It can be negative, for example -0.61
         * alongside "-0.61".
         */
        public double waitToPrivideTaxMoney;// 类型3发送 0 非提预提税 1 提预提
        public String waitToPrivideTaxMoneyStr;
    }
}
