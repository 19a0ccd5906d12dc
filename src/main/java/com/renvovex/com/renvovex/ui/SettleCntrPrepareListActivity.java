/*
 * Shows the prepayment details for the cntrId passed in the intent: an optional opening prepaid
 * balance at the top and the list of payment records below it. The annotated fields are bound
 * through ButterKnife and used by initView. initView sends the only request with cntrId, so
 * parseArgumentsFromIntent must have run before it. The response fills both the header and the
 * adapter.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.SettleCntrPrepareAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SettleCntrPrepareBean;
import com.renvovex.com.renvovex.bean.SettleCntrPreparePayListBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

// 预付账款明细
public class SettleCntrPrepareListActivity extends BaseActivity {
    /**
     * Defaults to 0 when the intent has no cntrId; it is sent unchanged as the request's only
     * parameter.
     */
    int cntrId;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    SettleCntrPrepareAdapter settleCntrPrepareAdapter;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.preparePrice)
    TextView preparePrice;


    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        cntrId = intent.getIntExtra("cntrId", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.settle_cntr_prepare_list;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("预付账款明细");
        settleCntrPrepareAdapter = new SettleCntrPrepareAdapter();
        recyclerView.setAdapter(settleCntrPrepareAdapter);

        // The list is loaded once, when the view is initialised; this screen has no refresh.
        get_settle_cntr_prepare_pay_list();
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    private void get_settle_cntr_prepare_pay_list() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("cntrId", cntrId);
        ApiUtils.get("https://gc.example/app/waitToSubmit/get_settle_cntr_prepare_pay_list", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                // The response can arrive after the activity has been destroyed; returning here
                // keeps the callback from touching its views.
                if (SettleCntrPrepareListActivity.this.isDestroyed()) {
                    return;
                }
                SettleCntrPrepareBean settleCntrPrepareBean = JSON.parseObject(data, SettleCntrPrepareBean.class);

                // The header is shown only when this value is non-empty and parses to a non-zero
                // number. For example, "0.00" leaves the header as the layout set it, while
                // "120.5" shows 120.5 between the currency prefix and suffix.
                String qiChuPreparePrice = settleCntrPrepareBean.getQiChuPreparePrice();
                if (!TextUtils.isEmpty(qiChuPreparePrice)) {
                    if (Double.valueOf(qiChuPreparePrice) != 0) {
                        topLayout.setVisibility(View.VISIBLE);
                        preparePrice.setText("¥" + qiChuPreparePrice + "元");
                    }
                }

                List<SettleCntrPreparePayListBean> settleCntrPreparePayListBeanList = settleCntrPrepareBean.getLists();
                // A missing or empty list puts the no-data layout on the adapter before the data
                // is set below.
                if (settleCntrPreparePayListBeanList == null || settleCntrPreparePayListBeanList.isEmpty())
                    settleCntrPrepareAdapter.setEmptyView(R.layout.no_datas12, recyclerView);

                settleCntrPrepareAdapter.setNewData(settleCntrPreparePayListBeanList);
            }

            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }

}
