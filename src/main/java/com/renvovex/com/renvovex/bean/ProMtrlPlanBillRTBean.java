/*
 * Holds a response whose data is a list of cost rows with name, number, check status code and
 * text, an over-budget count, an attachment count and a detail id.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 *材料费申请返回值
 */
public class ProMtrlPlanBillRTBean extends BaseBean{
    public List<ProMtrlPlanBillRT> data;
    public class ProMtrlPlanBillRT{
        public String costName;
        public String costNo;
        public int checkStatus;
        public String checkStatusStr;
        public int expCount;//超预算
        public int attachCount;//附件
        public int mtrlCostId;//详情id
    }
}
