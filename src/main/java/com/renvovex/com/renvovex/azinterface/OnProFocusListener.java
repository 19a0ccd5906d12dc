package com.renvovex.com.renvovex.azinterface;

/**
 * 点击项目：把项目名、id、各项权限标志及负责人等回传给页面
 */
public interface OnProFocusListener {
    void onFocus(String projName, int projId, int isPayable, int isBudget, int isBudJudge, int isFinance, int isUpdFinance,
                 int isUpload, int isDelete, int isMtrlPlan, int isProjBlog, int isOutStock, int isContract, int isPruchSummery,
                 int isBuildLogUserNo, int isProjChangeUser, int isWorkerKaoqinManage, String buildLogUserName, String userName, String uniqueId);
}
