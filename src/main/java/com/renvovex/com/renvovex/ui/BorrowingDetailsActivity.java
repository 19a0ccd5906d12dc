/*
 * Shows the borrowing details for one approval. The approve_id from the Intent is sent to the
 * server once from initView, and the returned JSON array fills the adapter. Failed requests are
 * ignored and leave the list empty.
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
import com.renvovex.com.renvovex.adapter.BorrowingDetailsAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.DebitAmountBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class BorrowingDetailsActivity extends BaseActivity {
    int approve_id;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BorrowingDetailsAdapter mBorrowingDetailsAdapter;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Defaults to 0 when the extra is missing, and 0 is still sent to the server.
        approve_id = intent.getIntExtra("approve_id", 0);
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.borrow_details_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("借支明细");
        mBorrowingDetailsAdapter = new BorrowingDetailsAdapter();
        recyclerView.setAdapter(mBorrowingDetailsAdapter);
        // Called after the adapter is attached, so it works on the RecyclerView that is already
        // set up.
        NoMoreUtils.isShowNoMore(this, recyclerView);
        getData();
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 获取借支明细
     */
    private void getData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("approve_id", approve_id);

        ApiUtils.get("https://app-server.example/app/approve/jiezhi/getSalaryJiezhiList", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String response, String msg) {
                // Drops the result if the activity was destroyed while the request was pending.
                if (isDestroyed()) return;
                // fastjson parses msg directly as an array of DebitAmountBean; null or empty text
                // yields null, which is handed to setNewData unchanged.
                List<DebitAmountBean> list = JSON.parseArray(msg, DebitAmountBean.class);
                mBorrowingDetailsAdapter.setNewData(list);
            }

            @Override
            public void onFailure(String response, String msg) {

            }
        });
    }
}
