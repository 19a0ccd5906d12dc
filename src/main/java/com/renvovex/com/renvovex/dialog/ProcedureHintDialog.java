/*
 * HintDialog with a fixed title and a single button. Its body text comes from the caller through
 * setContentStr.
 */
package com.renvovex.com.renvovex.dialog;

/**
 * 流程类型说明
 */
public class ProcedureHintDialog extends HintDialog {

    @Override
    protected void initView() {
        setTitle("说明");
        setConfirmStr("知道了");
        setNoDisplayCancel(true);
        super.initView();
    }

    /**
     * Only forwards to setMessage.
     */
    public void setContentStr(String contentStr) {
        setMessage(contentStr);
    }
}
