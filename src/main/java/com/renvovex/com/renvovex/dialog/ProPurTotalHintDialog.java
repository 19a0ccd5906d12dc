/*
 * Explanation dialog on HintDialog with a fixed title, message and single acknowledge button,
 * configured before super.initView.
 */
package com.renvovex.com.renvovex.dialog;

/**
 * 采购汇总说明
 */
public class ProPurTotalHintDialog extends HintDialog {

    @Override
    protected void initView() {
        setTitle("说明");
        setMessage("采购汇总按分项工程统计项目材料的计划量、采购量和费用，点击分项可切换统计范围。");
        setConfirmStr("知道了");
        setNoDisplayCancel(true);
        super.initView();
    }
}
