/*
 * Fixed explanation dialog built on HintDialog. Its texts and the hidden cancel button are all set
 * before super.initView runs.
 */
package com.renvovex.com.renvovex.dialog;

/**
 * 生成订单说明
 */
public class OrderHintDialog extends HintDialog {

    @Override
    protected void initView() {
        setTitle("说明");
        setMessage("勾选需要生成订单的材料，同一供应商的材料将合并生成一张采购订单；已生成订单的材料不可再次生成。");
        setConfirmStr("知道了");
        setNoDisplayCancel(true);
        super.initView();
    }
}
