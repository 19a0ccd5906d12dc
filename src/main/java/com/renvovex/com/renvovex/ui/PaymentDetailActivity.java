/*
 * Shows one of three finance detail lists chosen by the integer extra flag.
 * parseArgumentsFromIntent copies the extras into fields, then initView picks the title, the extra
 * query key and the endpoint from flag, sends a GET through getListDdetail and attaches an empty
 * adapter. When the response arrives, its JSON array is parsed into PaymentDetailBean items that
 * replace the adapter's data.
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
import com.renvovex.com.renvovex.adapter.PaymentDetailAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.PaymentDetailBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class PaymentDetailActivity extends BaseActivity {
    PaymentDetailAdapter mPaymentDetailAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * workerNo, flag and entpId default to 0 when their extra is absent; projIds is null then.
     */
    int workerNo;
    String projIds;
    int flag;
    int entpId;


    @Override
    protected int getLayoutResId() {
        return R.layout.payment_detail_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projIds = intent.getStringExtra("projIds");
        flag = intent.getIntExtra("flag", 0);
        workerNo = intent.getIntExtra("workerNo", 0);
        entpId = intent.getIntExtra("entpId", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projIds", projIds);
        // Cases 1 and 2 add workerNo and case 3 adds entpId, while projIds is sent in every case.
        // Any other flag, including the default 0, sends no request and leaves the title
        // unchanged.
        switch (flag) {
            case 1:
                tvTitle.setText("工资借支");
                httpParams.put("workerNo", workerNo);
                getListDdetail("https://api.worksite.example/app/financeCenter/new/getList_5_detail", httpParams);
                break;
            case 2:
                tvTitle.setText("应付工资");
                httpParams.put("workerNo", workerNo);
                getListDdetail("https://api.worksite.example/app/financeCenter/new/getList_7_detail", httpParams);
                break;
            case 3:
                tvTitle.setText("预付款余额");
                httpParams.put("entpId", entpId);
                getListDdetail("https://api.worksite.example/app/financeCenter/new/getList_8_detail", httpParams);
                break;
        }


        // The onSuccess callback dereferences this field, so it must be set before any response is
        // delivered.
        mPaymentDetailAdapter = new PaymentDetailAdapter();
        recyclerView.setAdapter(mPaymentDetailAdapter);

        NoMoreUtils.isShowNoMore(this, recyclerView);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    private void getListDdetail(String url, HttpParams httpParams) {
        APersenter<String> personter = new APersenter<String>(this) {
            @Override
            public void onSuccess(String msg, String results) {
                // A response can come back after the screen is closed; returning here keeps the
                // parse and the adapter update off a destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                List<PaymentDetailBean> list = JSON.parseArray(results, PaymentDetailBean.class);
                mPaymentDetailAdapter.setNewData(list);
            }

            @Override
            public void onFailure(String msg, String error) {

            }
        };

        ApiUtils.get(url, httpParams, personter);

    }
}
