package com.renvovex.com.renvovex.dialog;

/**
 * 预付款申请提示：与 HintDialog 相同，确定后继续
 */
public class PrepareHintDialog extends HintDialog {
}
