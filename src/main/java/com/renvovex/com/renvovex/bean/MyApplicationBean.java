/*
 * Extends BaseBean with a list of the user's applications, each a MyApp record. A MyApp carries
 * the application's project, template or plan names, status codes, attachments and cost details.
 * It also carries a list of ApproveHistories, one per approval step, plus the name, post, status
 * and picture of the current approver. ApproveHistories is also used by MyExaMineBean for its own
 * approval lists.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的申请
 * */

public class MyApplicationBean extends BaseBean {

    public List<MyApp> data;

    public class MyApp
    {

        public String mtrlPlanName;
        public String remark; /// 申请内容（图纸）
        public String tmplName; //模板名称
        public String tmplTypeName; //所属模板类型（使用铝模百宝箱不展示,其他需要进行展示）
        public int tmplId;
        public String applyContent; // 申请内容
        public String[] templetNodes;

        public int targetId;
        public int jumpType;
        public int baseType; //申请类型 1=模板申请；2=计划申请；3=就餐计划；4=门禁申请；5=用工结算（projId和innerType为一组）
        public int innerType;
        public String settleName;//计划名

        public int tmplUsed;////是否启用，1=正常使用，0=不用
        public long applyTime;
        public int projId;
        public int apprStatus; //审批结果，1=同意，2=拒绝；
        public int planStatus;

        public String projectName;
        public List<UploadAttach.Upload> attaches; // 图纸附件
        public String shortApplyConetnt; //智能填报涉及到多个预算

        public List<OtherCostBean> otherCostDetails;

        /**
         * One entry per recorded approval step; nodeLevel gives each step's position.
         */
        public List<ApproveHistories> approveHistories;

        /**
         * The current approval step is kept in these fields, apart from the approveHistories list.
         */
        public int id;
        public String  curApprName;
        public String  curApprPostName;
        public int  curApprStatus;
        public String  curApprUrl; //当前审批节点处理人头像

        public class ApproveHistories implements Serializable{

            public int apprStatus;// 审批状态，1=同意，2=拒绝
            public int nodeLevel; //审核节点顺序

            public int id; //历史审批id
            public String headImageUrl; //头像
            public String apprUserName; //审批人名
            public int apprUserNo; //审批人code
            public long apprTime; //审批时间
            public String apprRemark; //审批意见
            public String postName; //审批岗位
        }

    }
}
