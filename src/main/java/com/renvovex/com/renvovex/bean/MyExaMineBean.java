/*
 * Extends BaseBean with a list of applications under the user's review. Each MyExaMine repeats
 * most fields of MyApplicationBean.MyApp and adds the applicant's name, picture, post and number.
 * It reuses MyApp.ApproveHistories for its approval list.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 我的审核
 */
public class MyExaMineBean extends BaseBean {
    public List<MyExaMine> data;

    public class MyExaMine
    {
        public String applyUserName; // 名字
        public String headImageUrl;
        public String postName;
        public int applyUserNo;// 申请人
        public int id;
        /**
         * Uses the nested type from MyApplicationBean, so changing that class changes this list's
         * shape too.
         */
        public List<MyApplicationBean.MyApp.ApproveHistories> approveHistories;
        public List<OtherCostBean> otherCostDetails;
        public int projId;
        public String projectName;
        public long applyTime;
        public String applyContent;

        public String mtrlPlanName;
        public String remark;
        public String shortApplyConetnt; //智能填报涉及到多个预算

        public List<UploadAttach.Upload> attaches;
        public int apprStatus;
        public int planStatus;

        public int baseType;//申请类型 1=模板申请；2=计划申请；3=就餐计划；4=门禁申请；5=用工结算（projId和innerType为一组）
        public int innerType; // 预算类型0=收入预算，1=材料预算，2=其他(总包管理费、分包管理费等），3=人工预算，4=机械预算
        public String settleName; //计划名
        public int jumpType;
        public int targetId;

        public String tmplName;//模板名称
        public String tmplTypeName;//所属模板
        public int tmplId;
        public int tmplUsed;
        public String[] templetNodes;

        /**
         * Review-specific fields not present in MyApplicationBean.MyApp.
         */
        public int isApprave;
        public int innerObjId;
        public int nodeLevel;

    }
}
