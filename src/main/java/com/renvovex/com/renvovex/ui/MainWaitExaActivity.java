/*
 * Shows a paged list of approval requests waiting on the current user for one module, whose id
 * comes from the apprType extra and goes to both the adapter and the server query. initView builds
 * the list and wires pull-to-refresh to a reload from page one and load-more to the next page.
 * getData then sets the title and starts the first load. Each response is parsed into entries and
 * appended, or replaces the list on refresh, and a short page ends paging. A result for request
 * code 6 reloads from page one.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.MainWaitExaAdapter;
import com.renvovex.com.renvovex.bean.ExaMineNBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * 首页审批模块：某一类待我审批的申请列表（apprType 为首页模块 id），点击进入申请详情
 */
public class MainWaitExaActivity extends AZhuBaseActivity {

    private TextView tv_title, tv_nodatas;
    private RefreshRecyclerView recycler_view;
    private MainWaitExaAdapter adapter;
    private int apprType;
    /**
     * Current 1-based page number, kept between requests so load-more can advance it.
     */
    private int page = 1;
    /**
     * Rows requested per page; a response shorter than this is taken as the last page.
     */
    private final int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_main_wait_exa);
    }

    @Override
    public void initView() {
        // Falls back to 0 when the extra is missing, and that 0 is then sent unchanged as
        // moduleId.
        apprType = getIntent().getIntExtra("apprType", 0);
        tv_title = findViewById(R.id.tv_title);
        tv_nodatas = findViewById(R.id.tv_nodatas);
        recycler_view = findViewById(R.id.recycler_view);
        adapter = new MainWaitExaAdapter(this);
        // The adapter gets the same module id before any rows are added to it.
        adapter.apprType = apprType;
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
            }
        });
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("待我审批");
        getData(true);
    }

    private void getData(final boolean isRefresh) {
        // The page moves before the request is sent: after pages 1 and 2 have loaded, a load-more
        // asks for page 3, and a refresh sets it back to 1.
        page = isRefresh ? 1 : page + 1;
        HttpParams params = new HttpParams();
        params.put("apprStatus", 4);
        params.put("moduleId", apprType);
        params.put("pageNo", page);
        params.put("pageSize", pageSize);
        ApiUtils.get("https://api.approval.example/app/approve/getApprove3", params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // The callback can arrive after the activity is destroyed, and returning here
                // keeps it from touching dead views.
                if (isDestroyed()) return;
                List<ExaMineNBean.ExaMine> list = GsonUtils.jsonToBean(data, new TypeToken<List<ExaMineNBean.ExaMine>>() {
                });
                // Clearing waits for a successful response, so old rows stay visible while the
                // request runs and when it fails.
                if (isRefresh) {
                    adapter.clear();
                }
                if (list != null) {
                    adapter.addAll(list);
                }
                // Reports the size of this page only, or 0 when parsing gives null, not the
                // running total.
                recycler_view.setDataSize(list == null ? 0 : list.size());
                // With pageSize 10, a page of 7 rows or a null list ends paging. A full page of
                // exactly 10 keeps load-more open, even if the next page turns out empty.
                if (list == null || list.size() < pageSize) {
                    adapter.showNoMore();
                }
                // Checks the adapter's whole data set, so the empty hint shows only when no page
                // has produced a row.
                tv_nodatas.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String url, String msg) {
            }

            @Override
            public void onFinish(String url) {
                // Hides the pull-to-refresh indicator; onFailure itself leaves the list and the
                // page counter as they are.
                recycler_view.dismissSwipeRefresh();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 6 triggers a reload from page one, and the result code is not checked.
        if (requestCode == 6) {
            getData(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }
}
