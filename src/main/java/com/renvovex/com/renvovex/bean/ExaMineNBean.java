package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExaMineNBean extends BaseBean {
    public List<ExaMine> data;

    /**
     * One class serves many approval types, told apart by jumpType and apprType, so fields that
     * belong to other types stay at their defaults.
     */
    public class ExaMine {
        /**
         * applyContent : 申请内容
         * applyNo : 20180120179 申请单号
         * applyTime : 1516444800000 申请时间
         * applyUserName : 张三 申请人
         * apprStatus : 1 1是已完成 2是未完成 3已撤销 4 已作废
         * apprType : 40 40报销 41合同付款 42 转包价款 43领工资
         * attach : 附件
         * attachCount : 申请的数量
         * checkStatus : 审核状态 1 通过，yes2.不通过 3.修改  ，auto4.自动通过
         * curApprName : （120）企业管家 当前审核人
         * curApprPostName :
         * curApprStatus : 1 1完成 2未完成
         * curApprUrl : 当前审核人头像
         * headImageUrl : 头像
         * id : 35
         * innerObjId : 50
         * innerType : 5
         * isApprave : 1 （1可以,2 不可以）审核
         * isRead : 0 0 有未读,1无
         * nextApprUserName : 下一审核人
         * nextApprUserNo : 2809
         * nodeLevel : 1
         * mtrlPlanId: 材料计划Id
         */

        public String applyContent;
        public String applyNo;
        public long applyTime;
        public String applyUserName;
        public int applyUserNo;
        public int apprStatus;
        public int apprType;
        public ArrayList<UploadAttach.Upload> attach;
        public int attachCount;
        /**
         * checkStatus is a String while the listed statuses are numbers, so compare it as text,
         * for example "1".
         */
        public String checkStatus;
        public String checkUserName;
        public String curApprName;
        public String curApprPostName;
        public int curApprStatus;
        public String curApprUrl;
        public String headImageUrl;
        public String qrCodePath;
        public int id;
        public int innerObjId;
        public int innerType;
        /**
         * 1可以审核,0 不可以审核
         */
        public int isApprave;
        /**
         * 0 有未读 1 无
         */
        public Integer isRead;
        public String nextApprUserName;
        public int nextApprUserNo;
        public int nodeLevel;
        public String mtrlPlanId;//材料计划id
        public String mtrlPlanName;
        public int tmplType;//申请类型id
        public String tmplTypeName;//申请类型名字
        public String tmplName;//申请模版名字
        /**
         * Held as a String here but as an int in ExamineBean, so compare it with "1" as text.
         */
        public String tmplUsed;//审批方案类型 1是默认  0 是自定义
        public List<History> approveHistories;
        public String[] templetNodes;

        public String projectName;//	string	会议室	项目名称
        public int jumpType;  //跳转用的 type
        public int cntrId;//合同id

        /**
         * attachCount : 1
         * id : 11
         * jumpType : 15
         * planStatus : 1
         * projectName : 【测试数据】（land）项目计划一
         * targetId : 3
         */

        public int planStatus;
        public int targetId;

        public int tmplId;//应付款匹配的

        public int projDeptId;
        public String projDeptName;
        public int projId;

        public String planUserName;
        public String postName;

        //付款总易审批
        /**
         * basicTypeName : 成本类
         * cntrSource : 0
         * costNo : 12312313
         * costName : 北京专项
         * baseType:1（1：成本类 2：人工 3：能耗 4：设备 5：其他 6：临电 7：系统分摊的）basicType
         * fundResc : 2  1 货币资金 2 银行存款
         */

        public String basicTypeName;
        public int cntrSource;
        public String costNo;
        public String costName;
        public int baseType;
        public int fundResc;

        public int planStatusNew; //显示审批文本 1:施工方案 2技术交底 3安全程序文件 4还是显示待审批
        public int costId;

        public String prchUserName; //验收的时候显示
        /**
         * cost_show_type, settle_id and entpId are boxed Integers and may be null; check them
         * before unboxing.
         */
        public Integer cost_show_type;

        public int salary_id;

        public Integer settle_id;
        public Integer entpId;
        public String settleName; //结账单

        public List<UnusualBean> unusuals;
        public List<OtherCostBean> otherCostDetails;
        public String unusualUserName; //考勤异常操作人
        public String unusualObjName; //考勤异常对象名字

        public int planStyle; //计划类型 1待审批，2待执行 3成功 4失败
        public String remark; //备注
        /**
         * This is a boxed Double, so it is null when absent rather than 0.0.
         */
        public Double ruzhang_money; //入账确认的 合同字段
        public int valuateId; //评估ID
        public String shortApplyConetnt;
        public int payableId;

        public class History implements Serializable {

            /**
             * apprRemark : 同意
             * apprStatus : 1 1 同意 2不通过 3 撤销
             * apprTime : 1516496103000
             * apprUserName : 审核人
             * apprUserNo : 2805
             * attach : 附件
             * headImageUrl : 头像
             * id : 36
             * nodeLevel : 2
             */

            public String apprRemark;
            public int apprStatus;
            public long apprTime;
            public String apprUserName;
            public int apprUserNo;
            public String headImageUrl;
            public int id;
            public int nodeLevel;
            public ArrayList<UploadAttach.Upload> attach;
            public int jiaqian_type; //加签状态 0,1加签
            public String postName; //职位
        }
    }
}
