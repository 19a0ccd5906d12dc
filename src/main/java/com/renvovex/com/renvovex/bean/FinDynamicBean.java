/*
 * Carries sub-project cost rows: money as strings, plan percentage as a double, risk assessment as
 * an int.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 动态成本列表(新)
 */
public class FinDynamicBean extends BaseBean{
    public List<FinDynamic> data;

    public class FinDynamic{
        public String directMoney;
        public String dynamicCost;
        public double dynamic_planPer;
        public int subProjId;
        public int riskAssessment;
        public String subProjName;
    }
}
