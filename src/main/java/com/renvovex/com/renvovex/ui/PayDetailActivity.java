/*
 * Shows the payable-account details for one enterprise and loads that enterprise's entries from
 * the server. The header comes from a PayableBean in the launch intent. The bean's entprId and the
 * intent's projIds string form the query that getData sends. The reply is parsed into
 * ReceivableBean items for a ReceivableAdapter, and an empty-state layout appears when nothing
 * comes back.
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
import com.renvovex.com.renvovex.adapter.ReceivableAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.PayableBean;
import com.renvovex.com.renvovex.bean.ReceivableBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class PayDetailActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.entpName)
    TextView entpName;
    @BindView(R.id.contactName)
    TextView contactName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    private PayableBean payableBean;
    private ReceivableAdapter receivableAdapter;

    private String projIds;
    private int entprId;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pay_detail_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projIds = intent.getStringExtra("projIds");
        payableBean = (PayableBean) intent.getSerializableExtra("payableBean");
        // payableBean must be in the intent, because its entprId is read immediately and initView
        // reads its fields.
        entprId = payableBean.getEntprId();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("应付账款详情");
        entpName.setText(payableBean.getEntpName());
        contactName.setText(payableBean.getContactName());
        phone.setText(payableBean.getPhone());

        // The adapter is attached before getData runs, so the response callback always has a
        // target for its rows.
        receivableAdapter = new ReceivableAdapter();
        recycleView.setAdapter(receivableAdapter);

        getData();
    }


    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }


  private void getData() {
    HttpParams params = new HttpParams();
    params.put("projIds", projIds);
    params.put("entprId", entprId);
    ApiUtils.get("https://api.example/app/financeCenter/ysyyf/get_yf_detail_list_detail", params, new APersenter(this) {
      @Override
      public void onSuccess(String message, String data) {
        // The request can outlive the screen, so the callback returns without touching views once
        // the activity is destroyed.
        if (PayDetailActivity.this.isDestroyed()) return;
        // A null or empty parsed list is still passed to the adapter, then falls through to the
        // no_datas12 empty view.
        List<ReceivableBean> list = JSON.parseArray(data, ReceivableBean.class);
        receivableAdapter.setNewData(list);
        if (list == null || list.isEmpty()) {
          receivableAdapter.setEmptyView(R.layout.no_datas12, recycleView);
        }
      }

      @Override
      public void onFailure(String message, String data) {

      }
    });
  }

}
