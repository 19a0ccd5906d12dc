package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ExamineBean extends BaseBean {
    public ExamineBeanResult data;

    public class ExamineBeanResult {
        /**
         * applyContent : 第一个假条
         * applyTime : 1516004629000
         * applyUserName : 张三
         * apprStatus : 2
         * attach : 附件 其它的查看接口改改传list数据
         * attachCount : 1 //附件数量
         * checkStatus : 1 1 通过 2不通过3，修改
         * companyNo : 1
         * curApprName : 当前审核人
         * curApprPostName : abci-其它
         * curApprStatus : 1 1同意
         * curApprUrl : 当前审核人头像
         * histories : 审核记录
         * id : 23
         * innerObjId : 7666
         * innerType : -1
         * nextApprUserName : 下一审核人
         * nextApprUserNo : 2787
         * nextNodeLevel : 0 下一节点的最大值
         * projDeptId : -1 //需要修改的话传addsingleapplyhRcord
         * projId : 7666
         * projectName : krtminin
         * remark : 第一个假条
         * tmplId : 7 //需要修改的话传addsingleapplyhRcord
         * tmplName : 打发顺丰
         * tmplTypeName : 订单类
         */

        public String applyContent;
        public long applyTime;
        public String applyUserName;
        public int applyUserNo;
        public int apprStatus;
        /**
         * attach is declared as a List here and as an ArrayList in ExaMineNBean.
         */
        public List<UploadAttach.Upload> attach;
        public int attachCount;
        public String checkStatus;
        public int companyNo;
        public String curApprName;
        public String curApprPostName;
        public int curApprStatus;
        public String curApprUrl;
        public int id;
        public int innerObjId;
        public int innerType;
        public String nextApprUserName;
        public int nextApprUserNo;
        /**
         * Per the sample note this is the highest next node level, and it is 0 in the sample.
         */
        public int nextNodeLevel;
        /**
         * projDeptId can be -1, as in the sample; per the notes, it and tmplId are sent back when
         * a request is edited.
         */
        public int projDeptId;
        public int projId;
        public String projectName;
        public String remark;
        public int tmplId;
        public String tmplName;
        public String tmplTypeName;
        /**
         * An int here, while ExaMineNBean keeps tmplUsed as a String.
         */
        public int tmplUsed; //1是默认  0 是自定义
        public String[] templetNodes; //审批流程数组
        public String linkUrl; // 收付款有用到
        public List<History> histories;


        /**
         * Unlike History in ExaMineNBean, this class is not Serializable.
         */
        public class History {

            /**
             * id : 81
             * nodeLevel : 1
             * apprStatus : 2
             * apprUserName : 审核人
             * apprUserNo : 2805
             * apprTime : 1516004688000
             * apprRemark : 出具合同的国民经济
             * postName : abc-abc
             */

            public int id;
            public int nodeLevel;
            public int apprStatus;
            public String apprUserName;
            public int apprUserNo;
            public long apprTime;
            public String apprRemark;
            public String postName;
            public String headImageUrl;
        }
    }
}
