/*
 * Shows a worker's receiving bank account as three read-only text fields taken straight from the
 * intent extras openName, openBank and bankCard. There is no network request, and the back row
 * just finishes the activity.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;

public class WorkerReceiveAccountActivity extends BaseActivity{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.openName)
    TextView openName;
    @BindView(R.id.openBank)
    TextView openBank;
    @BindView(R.id.bankCard)
    TextView bankCard;

    String openNameStr;
    String openBankStr;
    String bankCardStr;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Each missing extra yields null, which TextView.setText shows as empty text in initView.
        openNameStr=intent.getStringExtra("openName");
        openBankStr=intent.getStringExtra("openBank");
        bankCardStr=intent.getStringExtra("bankCard");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.worker_receiver_account_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("收款账户");
         openBank.setText(openBankStr);
         openName.setText(openNameStr);
        bankCard.setText(bankCardStr);
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
