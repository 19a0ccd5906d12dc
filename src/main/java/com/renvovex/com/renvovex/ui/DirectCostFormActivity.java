/*
 * Shows the cost breakdown for one bill. The bill id is read from the launch intent, and initView
 * sets up the list and requests the data. The server's JSON array is parsed into
 * DirectCostInfoBean items and filtered before it reaches the adapter. Back finishes the activity.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.DirectCostFormAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.DirectCostInfoBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 费用构成 页面
 */
public class DirectCostFormActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Defaults to 0 when the intent has no "myBillId" extra, and 0 is still sent to the server.
     */
    int myBillId;

    DirectCostFormAdapter directCostFormAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.direct_cost_form_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        myBillId = intent.getIntExtra("myBillId", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("费用构成");

        directCostFormAdapter = new DirectCostFormAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(directCostFormAdapter);

        NoMoreUtils.isShowNoMore(this, recyclerView);

        getData();

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onInitPresenters() {

    }

    private void getData() {
        HttpParams params = new HttpParams();
        params.put("myBillId", myBillId);

        ApiUtils.get("https://app-server.example/app/bill/getDirectCostList", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                try {
                    List<DirectCostInfoBean> list = JSON.parseArray(data, DirectCostInfoBean.class);
                    // An entry is added once for each of its two detail lists that is non-null, so
                    // an entry with both lists appears twice and one with neither is dropped.
                    List<DirectCostInfoBean> d = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getDirectDetails() != null) {
                            d.add(list.get(i));
                        }
                        if (list.get(i).getOtherCostDetails() != null) {
                            d.add(list.get(i));
                        }
                    }
                    directCostFormAdapter.setNewData(d);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }

}
