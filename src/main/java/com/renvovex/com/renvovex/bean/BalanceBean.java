/*
 * Extends BaseBean with a data field that wraps a list of Balance entries, so an entry is reached
 * through data.data. Each entry holds contract, company, cost and settlement names and statuses as
 * public fields.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class BalanceBean extends BaseBean {

    public Data data;

    /**
     * Data and Balance are inner, non-static classes, so creating one with new needs an enclosing
     * BalanceBean.
     */
    public class Data {
        public List<Balance> data;
    }

    public class Balance {
        public String cntrName;
        public String cntrNo;
        /*创建人姓名*/
        public String createUserName;
        public String entpName;
        public String cost_type_name;
        public int id;
        public String settle_name;
        public int settle_status;
        /*外包状态 1未绑定结算单 2待提交 3流程中 4流程拒绝/系统驳回  5外包离场（已终止） 6流程结束 7外包中止（开工前）*/
        public int status;
        /*true：隐藏审批详情，false：显示审批详情*/
        public boolean see;
        /*结算单类型 外部分包结算单/内部结算单/成本结算单*/
        public int settle_type;
        /*结算单审批显示状态*/
        public String settle_status_str;
    }
}
