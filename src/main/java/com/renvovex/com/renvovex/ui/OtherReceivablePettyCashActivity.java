/*
 * Shows one person's petty-cash balance lines across the projects in projIds, using the name, post
 * and user number passed from the receivable list. initView shows the name and post at once and
 * then calls getData. getData requests the item list by projIds and userNo and hands the result to
 * the adapter.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.OtherReceivablePettyCashAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.PettyCashItemBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class OtherReceivablePettyCashActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.userName)
    TextView tvUserName;
    @BindView(R.id.postName)
    TextView tvPostName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    OtherReceivablePettyCashAdapter mPettyCashAdapter;

    String projIds;
    String userName;
    String postName;
    /**
     * Defaults to 0 when the "userNo" extra is missing, and that 0 is still sent in the request.
     */
    int userNo;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projIds = intent.getStringExtra("projIds");
        userName = intent.getStringExtra("userName");
        postName = intent.getStringExtra("postName");
        userNo = intent.getIntExtra("userNo", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.other_receive_petty_cash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The header text comes straight from the intent extras, so it shows before any data
        // loads.
        tvTitle.setText("备用金账面余额");
        tvUserName.setText(userName);
        tvPostName.setText(postName);
        mPettyCashAdapter = new OtherReceivablePettyCashAdapter();
        recyclerView.setAdapter(mPettyCashAdapter);
        NoMoreUtils.isShowNoMore(this,recyclerView);
        getData();
    }

    @Override
    protected void onInitPresenters() {

    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    private void getData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projIds", projIds);
        httpParams.put("userNo", userNo);
        ApiUtils.get("https://api.example/app/financeCenter/ysyyf/get_other_income_proj_list", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                // The request may finish after the screen is closed; returning then leaves the
                // adapter untouched.
                if (isDestroyed()) {
                    return;
                }
                List<PettyCashItemBean> list = JSON.parseArray(data, PettyCashItemBean.class);
                // The parsed list replaces the adapter's data in one step. A failure leaves the
                // list empty and shows no message.
                mPettyCashAdapter.setNewData(list);
            }

            @Override
            public void onFailure(String msg, String data) {
            }
        });
    }
}
