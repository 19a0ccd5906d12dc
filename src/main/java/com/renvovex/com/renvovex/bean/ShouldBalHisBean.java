/*
 * Wraps a list of ShouldBalHis records under BaseBean, each giving one past request's id, cost
 * number and name, applicant, time, round and amounts.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ShouldBalHisBean extends BaseBean {

    public List<ShouldBalHis> data;

    /**
     * Non-static inner class, so creating one with new needs an enclosing ShouldBalHisBean
     * instance.
     */
    public class ShouldBalHis {
        /**
         * 唯一标识
         */
        public int id;
        /**
         * 费用编号
         */
        public String costNo;
        /**
         * 费用名称
         */
        public String costName;
        /**
         * 申请人名称
         */
        public String applyUserName;
        /**
         * 申请时间 毫秒值
         */
        public long addTime;
        /**
         * 第几次请款
         */
        public int payTimes;
        /**
         * 请款总额 元单位
         */
        public double billMoney;
        /**
         * 请款总额 含税金额
         */
        public double taxMoney;
    }

}
