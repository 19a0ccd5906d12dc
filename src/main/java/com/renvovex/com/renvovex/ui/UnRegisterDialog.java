package com.renvovex.com.renvovex.ui;

import com.renvovex.com.renvovex.dialog.HintDialog;

/**
 * 注销企业确认框
 */
public class UnRegisterDialog extends HintDialog {

    public String companyStr;

    @Override
    protected void initView() {
        setTitle("注销企业");
        setMessage("确定注销“" + companyStr + "”吗？注销后将无法登录该企业。");
        setConfirmStr("注销");
        super.initView();
    }
}
