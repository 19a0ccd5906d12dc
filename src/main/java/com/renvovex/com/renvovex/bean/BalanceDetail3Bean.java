/*
 * Extends BaseBean with one data object of public fields describing a progress valuation against a
 * contract. It holds the party, tax type, amounts, contract number and name, time, count, and
 * valuation ids and names. Money values are Strings, so no arithmetic happens here.
 */
package com.renvovex.com.renvovex.bean;

public class BalanceDetail3Bean extends BaseBean {

    public BalanceDetail3 data;

    /**
     * Inner, non-static class, so constructing it with new needs an enclosing BalanceDetail3Bean.
     */
    public class BalanceDetail3 {
        /**
         * 外部分包方
         */
        public String cntrParty;
        /**
         * 合同类型 1本地 2省内 3省外 4特殊 7内部合同
         */
        public int taxType;
        /**
         * 当前施工进度总值权益
         */
        public String totalValuateMoney;
        /**
         * 合同编号
         */
        public String cntrNo;
        /**
         * 计算时间--选择时间可能不是当前时间，所以这个时间是由用户选择后获得 毫秒
         */
        public long addTime;
        /**
         * 项目部名称
         */
        public String subProjName;
        /**
         * 合同金额
         */
        public String cntrPrice;
        /**
         * 异常扣款记录
         */
        public int unususlCount;
        /**
         * 合同名称
         */
        public String cntrName;
        /**
         * 施工进度名称
         */
        public String valuateName;
        /**
         * 合同id
         */
        public int cntrId;
        /**
         * 施工进度填报编号
         */
        public String valuateNo;
        /**
         * 施工进度填报人员
         */
        public String valuateUserName;
        /**
         * 施工进度费用权重
         */
        public String valuateMoney;
        /**
         * 施工进度表id
         */
        public int valuateId;
    }
}
