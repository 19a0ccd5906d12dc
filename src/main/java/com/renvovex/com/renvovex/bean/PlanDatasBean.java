/*
 * Holds a list of PlanDatas entries under the data field; each entry is a flat record of public
 * fields with no logic.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * Function: 获取物资计划列表
 */
public class PlanDatasBean extends BaseBean {
    public List<PlanDatas> data;

    public class PlanDatas {
        public int id;
        public String mtrlPlanNo;
        public int planStatus;
        public long planTime;
        public String subProjName;
        public String mtrlPlanName;
    }
}
