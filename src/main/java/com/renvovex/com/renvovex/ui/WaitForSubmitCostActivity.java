package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SubmitCostAdapter;
import com.renvovex.com.renvovex.azinterface.OnCreateCostListener;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.WaitMtrlPlanBean;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.Urls;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 待提交费用：当前项目（AppContext.projId）下待生成/待提交费用单的材料计划与结算，行内可生成费用单（生成后刷新），
 * 进入费用单后有变动（6）时刷新并回传 6。
 */
public class WaitForSubmitCostActivity extends AZhuBaseActivity implements OnCreateCostListener {

    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_nodatas;
    private SubmitCostAdapter adapter;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_waitforsubmitcost);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("待提交费用");
        ll_nodatas = findViewById(R.id.ll_nodatas);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SubmitCostAdapter(this, this);
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                page = 1;
                load();
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                page++;
                load();
            }
        });
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        page = 1;
        load();
    }

    private void load() {
        final int requestPage = page;
        HashMap<String, String> map = new HashMap<>();
        map.put("projId", String.valueOf(AppContext.projId));
        map.put("pageNo", String.valueOf(requestPage));
        map.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp(Urls.WAIT_MTRLPLAN, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recycler_view.dismissSwipeRefresh();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed()) return;
                        recycler_view.dismissSwipeRefresh();
                        WaitMtrlPlanBean bean = GsonUtils.jsonToBean(body, WaitMtrlPlanBean.class);
                        if (bean == null) return;
                        if (bean.code == 1 && bean.data != null) {
                            if (requestPage == 1) adapter.clear();
                            recycler_view.setDataSize(bean.data.size());
                            adapter.addAll(bean.data);
                        } else if (bean.code == 7) {
                            if (requestPage == 1) adapter.clear();
                            recycler_view.showNoMore(requestPage);
                        } else {
                            DialogUtil.getInstance().makeCodeToast(WaitForSubmitCostActivity.this, bean.code);
                        }
                        boolean empty = adapter.getData().isEmpty();
                        ll_nodatas.setVisibility(empty ? View.VISIBLE : View.GONE);
                        recycler_view.setVisibility(empty ? View.GONE : View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * A row created a cost sheet; reload so it shows its new state.
     */
    @Override
    public void onCreate() {
        setResult(6);
        getData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6) {
            setResult(6);
            getData();
        }
    }
}
