/*
 * Holds the reimbursement form values in data, alongside whatever BaseBean provides.
 */
package com.renvovex.com.renvovex.bean;

//获取费用报销申请页面数据
public class ReimburseAppBean extends BaseBean {
    public ReimburseApp data;

    /**
     * ReimburseApp is a non-static inner class, so each instance is tied to an enclosing
     * ReimburseAppBean and can only be created through one, as in outer.new ReimburseApp().
     */
    public class ReimburseApp {
        public String costName;
        public String subProjName;
        public String billMoney;
        public String taxMoney;
        public String costRemark;
        public int fundResc;//资金来源
    }
}
