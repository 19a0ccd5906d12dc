/*
 * Loads the purchase orders of one material plan into a pull-to-refresh list, page by page, and
 * lets the user delete an order. Refresh and getData start at page 1 and replace the rows, while
 * load-more advances page and appends. Both go through load, which records the page it asked for,
 * so a late reply or a failure affects only its own request. A confirmed delete calls the server,
 * then sets result 6 and reloads from page 1. A result 6 from a child screen does the same.
 */
package com.renvovex.com.renvovex.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PurBillManageAdapter;
import com.renvovex.com.renvovex.azinterface.OnOrderDelListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.PurBillManageBean;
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
 * 费用单维护：一张材料计划（mtrlPlanId）下的采购订单，按状态进入待报价/待审核/已审核/已驳回页面，长按删除。
 * 订单有变动时回传 6（PurchEditActivity 据此刷新）。
 */
public class PurBillManageActivity extends AZhuBaseActivity implements OnOrderDelListener {

    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_nodatas;
    private PurBillManageAdapter adapter;
    /**
     * Read from the intent in initView; it is 0 when the extra is missing and is sent as is.
     */
    private int mtrlPlanId;
    /**
     * The page the next load asks for, starting at 1. Load-more raises it before the request, and
     * a failed load-more lowers it again.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_purbillmanage);
    }

    @Override
    public void initView() {
        mtrlPlanId = getIntent().getIntExtra("mtrlPlanId", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("费用单维护");
        ll_nodatas = findViewById(R.id.ll_nodatas);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PurBillManageAdapter(this, this);
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                // A refresh always goes back to page 1, so its reply replaces the rows.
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
        // Captured because page can change while the request is in flight; both callbacks compare
        // against this copy.
        final int requestPage = page;
        HashMap<String, String> map = new HashMap<>();
        map.put("mtrlPlanId", String.valueOf(mtrlPlanId));
        map.put("pageNo", String.valueOf(requestPage));
        map.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp(Urls.GET_ORDERMANAGE, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recycler_view.dismissSwipeRefresh();
                        // Rolls back only a load-more that is still the latest one. If page 3
                        // fails while page is still 3, page returns to 2 and the next load-more
                        // asks for 3 again. If a refresh has since set page to 1, nothing changes.
                        if (requestPage > 1 && page == requestPage) page--;
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread; only parsing and view changes move to the
                // UI thread.
                final String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A reply that arrives after the screen is gone is ignored.
                        if (isDestroyed()) return;
                        recycler_view.dismissSwipeRefresh();
                        PurBillManageBean bean = GsonUtils.jsonToBean(body, PurBillManageBean.class);
                        // An unparsable body stops here, after the spinner has been dismissed but
                        // before the empty view is updated.
                        if (bean == null) return;
                        if (bean.code == 1 && bean.data != null) {
                            // Page 1 clears the adapter before appending, so a refresh never shows
                            // old rows under new ones; later pages only append. setDataSize
                            // receives the number of rows in this page.
                            if (requestPage == 1) adapter.clear();
                            recycler_view.setDataSize(bean.data.size());
                            adapter.addAll(bean.data);
                        } else if (bean.code == 7) {
                            if (requestPage == 1) adapter.clear();
                            recycler_view.showNoMore(requestPage);
                        } else {
                            // Any other code is shown as a message, and the rows are left
                            // unchanged.
                            DialogUtil.getInstance().makeCodeToast(PurBillManageActivity.this, bean.code);
                        }
                        // The no-data view replaces the list whenever the adapter ends up with no
                        // rows.
                        boolean empty = adapter.getData().isEmpty();
                        ll_nodatas.setVisibility(empty ? View.VISIBLE : View.GONE);
                        recycler_view.setVisibility(empty ? View.GONE : View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * The row passes (its position, the order id).
     */
    @Override
    public void onDelete(final int position, final int orderId) {
        // The delete runs only after the user confirms; cancel does nothing.
        new AlertDialog.Builder(this)
                .setMessage("确定删除该订单吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteOrder(orderId);
                    }
                })
                .show();
    }

    private void deleteOrder(int orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", String.valueOf(orderId));
        AZHttpClient.getInstance().deleteAsyncHttp(Urls.DELETE_ORDER, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed()) return;
                        BaseBean bean = GsonUtils.jsonToBean(body, BaseBean.class);
                        if (bean == null) return;
                        if (bean.code == 1) {
                            DialogUtil.getInstance().makeToast(PurBillManageActivity.this, "删除成功");
                            // Result 6 is set before the reload, so the caller learns of the
                            // change even if the user leaves right away.
                            setResult(6);
                            getData();
                        } else {
                            // When the server refuses, its desc text is shown and the list is left
                            // alone.
                            DialogUtil.getInstance().makeToast(PurBillManageActivity.this, bean.desc);
                        }
                    }
                });
            }
        });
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
        // A child screen started with request code 0 that returns 6 has changed an order, so this
        // screen passes 6 on and reloads from page 1.
        if (requestCode == 0 && resultCode == 6) {
            setResult(6);
            getData();
        }
    }
}
