package com.renvovex.com.renvovex.bean;

import java.util.List;

public class WaitMtrlPlanBean extends BaseBean {
    /*{
"data": [
        {
        "evenNum": 0,
        "costStatus": 1,
        "id": 5336774,
        "refusedCount": 0,
        "status": 0,
        "localNum": 1,
        "toSubmitCount": 0,
        "operationName": "智能项目管理系统",
        "type": 1,
        "waitToApplyName": "提交计划",  待办事宜名称
        "waitToApplyNo": "111"  待办事宜编号
        "planStatus": 1    //当10的时候如果toSubmitCount大于0可以显示待办,等于 0隐藏
        },
        {
        "evenNum": 0,
        "costStatus": 1,
        "id": 5336774,
        "refusedCount": 2,
        "status": 0,
        "localNum": 1,
        "toSubmitCount": 1,
        "operationName": "智能项目管理系统",
        "type": 1,
        "waitToApplyName": "审批计划", 待办事宜名称
        "waitToApplyNo": "111" 待办事宜编号
        "planStatus": 2  //当大于0的时候如果refusedCount或者toSubmitCount 大于0可以显示待办,等于 0隐藏
        }
        ],
        "errorCode": "0",
        "errorMsg": "查找待办信息成功",
        "firstError": false,
        "isSuccess": true
        }*/

    public List<WaitMtrlPlan> data;

    /**
     * One to-do entry. The same id can appear more than once with a different planStatus: both
     * sample entries share id 5336774, with planStatus 1 and 2.
     */
    public class WaitMtrlPlan {
        public int costStatus;
        /**
         * 费用id
         */
        public int id;
        /**
         * 操作名称
         */
        public String operationName;
        /**
         * 3未提供清单  planStatus=2 且 refusedCount=0且toSubmitCount=0
         * 4撰写计划  planStatus =4
         * 5填写费用  planStatus =10
         * 6计划拒绝  planStatus =5且costStatus=1(只有费用没有进度需要撰写计划)或3(有进度和费用需要撰写计划)
         * 7部分清单拒绝  planStatus=2 且 refusedCount≠0
         * 8填写费用拒绝  planStatus=8
         * 9会审预算编制 planStatus=2    10会审预算审批  planStatus=2
         */
        public int planStatus;
        /**
         * Per the sample notes, an entry shows only when refusedCount or toSubmitCount is above 0.
         * When planStatus is 10, only toSubmitCount counts.
         */
        public int refusedCount;
        public int status;
        /**
         * 需求计划id 计划未生成为0.用于生成计划跳转页面控制
         */
        public int type;
        /**
         * 1:供应商提交计划 2:供应商审核计划
         */
        public String waitToApplyNo;
        /**
         * 计划待办事宜名称
         */
        public String waitToApplyName;
        /**
         * 待提交的清单
         */
        public int toSubmitCount;

    }
}
