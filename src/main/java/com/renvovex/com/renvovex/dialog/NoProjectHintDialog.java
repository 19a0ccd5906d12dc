/*
 * Information-only HintDialog: initView sets the title, message and a single acknowledge label,
 * hides cancel, then calls super.initView.
 */
package com.renvovex.com.renvovex.dialog;

/**
 * 材料看板无订阅项目时的提示
 */
public class NoProjectHintDialog extends HintDialog {

    @Override
    protected void initView() {
        setTitle("提示");
        setMessage("暂无订阅项目，请先在项目中订阅材料看板后再查看");
        setConfirmStr("知道了");
        setNoDisplayCancel(true);
        super.initView();
    }
}
