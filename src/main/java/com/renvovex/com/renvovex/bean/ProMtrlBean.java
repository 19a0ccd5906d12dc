/*
 * Holds a response whose data is a list of material plan rows with sub-project, plan names,
 * planner, purchaser and checker names, a plan time and status codes.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class ProMtrlBean extends BaseBean {
    public List<ProMtrl> data;
    public class ProMtrl implements Serializable{
        /**
         * 材料计划修改申请状态1：通过2：待提交3：待审核4：驳回
         */
        public int planStatusNew;
        /**
         * 子项目ID
         */
        public int subProjId;
        /**
         * 子项目名称
         */
        public String subProjName;
        /**
         * 材料计划名称
         */
        public String mtrlPlanName;
        /**
         * 编号
         */
        public String mtrlPlanNo;
        //计划
        /**
         * 计划员名称
         */
        public String planUserName;
        /**
         * 计划日期
         */
        public long planTime;
        /**
         * 计划ID
         */
        public String planId;
        /**
         * planId is a String while planIdX is an int, so the two forms of the identifier are
         * filled separately and neither is derived from the other.
         */
        public int planIdX;
        /**
         * 1：已提交2：未提交
         */
        public int planStyle;
        /**
         * 采购登记
         */
        public String prchUserName;
        public int planTimeX;
        /**
         * 审核
         */
        public String checkUserName;
        public int waitToCheckCount;
    }
}
