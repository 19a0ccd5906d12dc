/*
 * Lists home-feed entries under data. Each MainNT carries module and base types, an object id, a
 * title and content, a happen time, the project, and the pushing user with avatar and post. It
 * also carries attachments, approval and application fields, anomaly data, approval history and
 * other-cost details. targetId tells item kinds apart by code, with 4001 and 6001 both marking
 * approvals and 4002 and 6002 both marking applications.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MainNTBean extends BaseBean{

    public List<MainNT> data;

    public class MainNT {
        public int moduleType;
        public int objectId;
        public int nodeLevel;
        public int commentTimes;
        public int baseType;
        public String content;
        public String remark;
        public String titleName;
        public int planStatus;
        public int isApprave;
        /**
         * happendTime is a long, unlike the preformatted date strings in other beans, so
         * formatting it is left to whoever displays it.
         */
        public long happendTime;
        /**
         * 项目ID
         * */
        public int projId;
        public String projectName;
        public String basicTypeName;
        public String mtrlPlanName;
        public String settleName;
        public String statusName;
        /**
         * 4001，6001：审批
         *  4002,6002：申请
         *  4003：入场登记
         *  4004：退场登记
         *  4005：入场确认
         *  4006：退场确认
         *  6003：费用申请单
         * */
        public int targetId;
        /**推送方*/
        public String pushUserName;
        public String headImageUrl;
        public String postName;
        /**
         * attachVOS reuses ExpressBean's attachment type and approveHistories reuses
         * ExaMineNBean's history type, so changes to those classes also change this entry's shape.
         */
        public List<ExpressBean.ExpressBeanResult.Attaches> attachVOS;
        /**
         * 申请人
         * */
        public String applyUserName;
        /**
         * 审批时申请内容字符串，与出入场通知单条目一致
         * */
        public String applyContent;
        /**
         * 审批状态 1.待处理 2.已驳回 3.已申请(已通过) 4.已完成
         * */
        public int apprStatus;
        /**
         * 数据状态 标注是否删除 1.是，0.否
         * */
        public int isDelete;
        /**
         * (入场/退场)确认中deviList和applyList内容完全无差异时的异常类型 3.实做日期 4.实做量
         * */
        public String[] templetNodes;
        /**
         * deviList和applyList内容有差异时的异常版本数量
         * */
        public List<UnusualBean> unusuals;
        public String unusualObjName;
        public String unusualUserName;
        public int curApprStatus;
        public List<ExaMineNBean.ExaMine.History> approveHistories;
        public String typeOrProjectName;
        public String tmplName;
        public int jumpType;

        /**
         * 其他费用
         * */
        public List<OtherCostBean> otherCostDetails;
    }
}
