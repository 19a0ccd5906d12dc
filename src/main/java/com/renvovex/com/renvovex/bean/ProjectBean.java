/*
 * Wraps a list of project records under data, extending BaseBean. Each record holds ids, names,
 * images, a price string and many int flags for modules and permissions, with no logic of its own.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProjectBean extends BaseBean{

    public List<Project> data;

    /**
     * Non-static inner class, so building one by hand needs an enclosing ProjectBean instance.
     */
    public class Project{
        public int projId;

        public String projectName;

        public String projectAddress;

        public int isProjBlog;//是否开启项目日志

        public int isFinance;

        public int isWorkerKaoqinManage;//劳务考勤

        public int isUpload;

        /**
         * A separate field from username below. Java field names are case-sensitive, so each keeps
         * its own value.
         */
        public String userName;

        public String username;

        public int projState;

        public String contractPrice;

        public String project_pic;//项目头像

        public String project_xuanchuan;//项目宣传图

        public int isPower;

        public int isOutStock;

        public int isPayable;

        public int isMtrlPlan;

        public int isBudget;

        public int isBuildLogSet;//是否设置了日志相关权限

        public int isBuildLogUserNo;//是否有日志权限

        public String buildLogUserName;

        public int isUpdFinance;

        public int isPruchSummery; //是否有施工采购汇总权限

        public int isContract;

        public int isDelete;//0代表可以删除 1代表不可删除

        public String uniqueId;

        public int isProjChangeUser;

        public int isBudJudge;

        public int isFocusProject;

    }

}
