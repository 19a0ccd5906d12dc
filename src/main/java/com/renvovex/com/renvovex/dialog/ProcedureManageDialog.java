/*
 * Static description dialog: initView fills in the texts, hides cancel, then calls super.initView.
 */
package com.renvovex.com.renvovex.dialog;

/**
 * 流程管理说明
 */
public class ProcedureManageDialog extends HintDialog {

    @Override
    protected void initView() {
        setTitle("说明");
        setMessage("流程管理用于设置各类申请的审批流程：选择流程类型后可设置审批人和抄送人，审批人可为指定人员、项目职务、企业职务或部门负责人。");
        setConfirmStr("知道了");
        setNoDisplayCancel(true);
        super.initView();
    }
}
