/*
 * Reuses the receivable form and changes only the title and the endpoint the save is posted to.
 */
package com.renvovex.com.renvovex.ui;

/**
 * 总账更新：登记或修改实收款，表单同 EditRefreshShouldActivity
 */
public class EditRefreshFactActivity extends EditRefreshShouldActivity {

    @Override
    protected String getTitleStr() {
        return "实收款";
    }

    @Override
    protected String getUrl() {
        return "https://app.example/app/financeUpdate/addFinanceOutPut_Pay";
    }
}
