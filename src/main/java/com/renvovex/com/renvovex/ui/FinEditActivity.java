/*
 * Supplies only the save endpoint and result code, leaving all layout and submission logic to
 * BudgeEditActivity.
 */
package com.renvovex.com.renvovex.ui;

/**
 * 编辑财务评价：与 BudgeEditActivity 相同的四项内容，保存到财务评价，成功返回结果 3
 */
public class FinEditActivity extends BudgeEditActivity {

    @Override
    protected String getUrl() {
        return "https://app.example/app/inAndOut/updProjJudge";
    }

    @Override
    protected int getResultCode() {
        return 3;
    }
}
