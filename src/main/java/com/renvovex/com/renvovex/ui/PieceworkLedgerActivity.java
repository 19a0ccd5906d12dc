/*
 * Shows the piecework ledger of one project: each row is one piecework job with its total quantity
 * and average price. The project id comes from the launching intent and is sent in a single GET to
 * Urls.GETJJTAIZHANG. The JSON array that comes back is parsed into JiJianBean rows and replaces
 * the whole list. Tapping a row opens PieceworkItemLedgerActivity with that bean and the same
 * project id. getData must run after initView, because it reads projId and fills the adapter that
 * initView creates.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.bean.JiJianBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.widgets.Urls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;

/**
 * 计件台账：项目各计件工程的总量与均价，点击查看该工程的台账
 */
public class PieceworkLedgerActivity extends AZhuBaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private BaseQuickAdapter<JiJianBean, BaseViewHolder> adapter;
    /**
     * Taken from the "projId" extra and 0 when that extra is absent. That 0 is still sent to the
     * server and passed on to the item ledger.
     */
    private int projId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.piecework_ledger_activity);
    }

    @Override
    public void initView() {
        projId = getIntent().getIntExtra("projId", 0);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<JiJianBean, BaseViewHolder>(R.layout.item_unpublish) {
            @Override
            protected void convert(BaseViewHolder helper, JiJianBean item) {
                // Row text: the title joins the number and the work name with two spaces. The
                // third line joins the total with its unit, then the average price, e.g. a total
                // of 120 with unit m gives "总量：120m  均价：" followed by the average.
                helper.setText(R.id.title, item.getJijian_no() + "  " + item.getWorkName());
                helper.setText(R.id.content, item.getWorkContent());
                helper.setText(R.id.name_time, "总量：" + item.getCount_total() + item.getUnit() + "  均价：" + item.getMoney_avg());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("计件台账");
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get(Urls.GETJJTAIZHANG, params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // The response can arrive after the user has left, so a destroyed screen is not
                // updated.
                if (isDestroyed()) return;
                // There is no paging: each call replaces every row with the parsed array.
                adapter.setNewData(JSON.parseArray(data, JiJianBean.class));
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent(this, PieceworkItemLedgerActivity.class);
        // The tapped bean itself travels as an extra, so JiJianBean has to be Serializable or
        // Parcelable for this putExtra overload to compile.
        intent.putExtra("jiJianBean", adapter.getItem(position));
        intent.putExtra("projId", projId);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so any click closes the screen.
        finish();
    }
}
