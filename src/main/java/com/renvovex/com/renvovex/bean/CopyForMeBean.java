/*
 * Lists approval items copied to the user. Each CopyForMe carries template, plan and approval
 * status values, applicant details, apply time and content. It also holds nested lists of unusual
 * records, approval-history entries and attachments, built from other bean types. All fields are
 * public, and lists or arrays stay null until assigned.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class CopyForMeBean extends BaseBean {
    public List<CopyForMe> data;
    public class CopyForMe{
        public int baseType;
        public int id;
        public  int nodeLevel;
        public int targetId;
        public int  tmplId;
        public int planStatus;
        public String remark;
        public int tmplUsed;
        public String tmplName;
        public String projectName;
        /**
         * A plain array, so its length is fixed once assigned.
         */
        public String[] templetNodes;
        public String applyUserName;
        /**
         * The applicant number is a String while most ids here are ints.
         */
        public String applyUserNo;
        public String basicTypeName;
        public int apprStatus;
        public String unusualObjName;
        public int projId;
        public String mtrlPlanName;
        public String shortApplyConetnt;
        public String tmplTypeName;
        public int jumpType;
        public long applyTime;
        public String applyContent;
        public String postName;
        public String unusualUserName;
        public String headImageUrl;
        public String settleName;//单据名称

        public List<UnusualBean> unusuals;
        public List<MyApplicationBean.MyApp.ApproveHistories> approveHistories;
        public List<UploadAttach.Upload> attaches;
    }
}
