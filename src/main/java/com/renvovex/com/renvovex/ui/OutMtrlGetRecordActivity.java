/*
 * Pages through material get records, 10 per page, for the projId, subProjId and mtrlId taken from
 * the intent. OkHttp callbacks run off the main thread and pass results to a main-thread Handler.
 * Message 1 carries the JSON body. Message 2 ends the refresh and the loading dialog, and its arg1
 * set to 1 marks a failure. Refresh resets page to 1 and replaces the list, while load-more
 * fetches the next page and appends. State shared between the callbacks and the handler: page,
 * isRefresh and getRecordList.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.MtrlGetRecordAdapter;
import com.renvovex.com.renvovex.bean.GetRecordBean;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OutMtrlGetRecordActivity extends AZhuBaseActivity {


    /**
     * Holds every record loaded so far across pages. The adapter is refilled from it after each
     * page.
     */
    private List<GetRecordBean.GetRecord> getRecordList = new ArrayList<>();
    private LinearLayout ll_nodatas;
    private TextView tv_title, tv_botaz;
    private RelativeLayout rl_back;
    private RefreshRecyclerView recycler_view;
    private View notch_view;
    private MtrlGetRecordAdapter adapter;
    /**
     * When true, the next successful response replaces the list instead of appending to it.
     */
    private boolean isRefresh = false;
    private int page = 1;
    /**
     * Reused for each request and cleared first, so no parameter from an earlier request carries
     * over.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    private Handler mHandler;

    private int projId;
    private String subProjId = "";
    private int mtrlId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_getrecord);

        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only on screens with a notch.
        if (hasNotchScreen(this))
            notch_view.setVisibility(View.VISIBLE);
        else
            notch_view.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        // Bound to the main looper so the UI updates triggered by network callbacks run on the UI
        // thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Code 1 means data. Code 7 ends paging and shows the empty view only when it
                    // happens on page 1. Any other code shows a toast and steps a load-more page back.
                    case 1://设置数据
                        GetRecordBean getRecordBean = GsonUtils.jsonToBean((String) msg.obj, GetRecordBean.class);
                        // An unparseable body leaves the list and the views untouched.
                        if (getRecordBean == null) {
                            return;
                        }
                        if (getRecordBean.code == 1) {
                            if (isRefresh) {
                                getRecordList.clear();
                            }
                            // Reports how many rows this page returned.
                            recycler_view.setDataSize(getRecordBean.data.size());

                            // The list is hidden only when no records have been loaded at all.
                            if (getRecordBean.data.size() <= 0 && getRecordList.isEmpty()) {
                                ll_nodatas.setVisibility(View.VISIBLE);
                                recycler_view.setVisibility(View.GONE);
                            } else {
                                ll_nodatas.setVisibility(View.GONE);
                                recycler_view.setVisibility(View.VISIBLE);
                            }
                            getRecordList.addAll(getRecordBean.data);
                            // The adapter is cleared and refilled from the whole accumulated list,
                            // not only the new page.
                            adapter.clear();
                            adapter.addAll(getRecordList);
                            recycler_view.dismissSwipeRefresh();
                            isRefresh = false;
                        } else if (getRecordBean.code == 7) {
                            if (page == 1) {
                                ll_nodatas.setVisibility(View.VISIBLE);
                                recycler_view.setVisibility(View.GONE);
                            }
                            // Given the current page number.
                            recycler_view.showNoMore(page);
                        } else {
                            if (page > 1) {
                                page--;
                            }
                            DialogUtil.getInstance().makeCodeToast(OutMtrlGetRecordActivity.this, getRecordBean.code);
                        }
                        break;
                    case 2://结束刷新与加载
                        // Only onFailure sets arg1 to 1. For example, a failed load of page 3
                        // brings page back to 2. The success path leaves arg1 at 0, so page stays.
                        if (msg.arg1 == 1 && page > 1) {
                            page--;
                        }
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        dismissLoadingDialog();
                        break;
                }
            }
        };

        tv_title = findViewById(R.id.tv_title);
        rl_back = findViewById(R.id.rl_back);
        ll_nodatas = findViewById(R.id.ll_nodatas);
        tv_botaz = findViewById(R.id.tv_botaz);

        tv_botaz.setText("暂无领用记录");

        adapter = new MtrlGetRecordAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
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
                // getData only posts the fetch, so when this runs on the main thread, page is
                // raised before initDatas reads it. For example, page 1 becomes 2 and pageNo=2 is
                // requested.
                page++;
            }
        });

    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("领用记录");

        // Missing int extras fall back to 0.
        projId = getIntent().getIntExtra("projId", 0);
        subProjId = getIntent().getStringExtra("subProjId");
        mtrlId = getIntent().getIntExtra("mtrlId", 0);

        // The first load uses page's initial value of 1.
        initDatas();
    }

    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // This isRefresh is the method parameter, which shadows the field, so it still
                // holds the value passed in.
                if (isRefresh) {
                    page = 1;
                    initDatas();
                } else
                    initDatas();
            }
        });
    }

    private void initDatas() {
        hashMap.clear();
        hashMap.put("projId", String.valueOf(projId));
        hashMap.put("subProjId", subProjId);
        hashMap.put("mtrlId", String.valueOf(mtrlId));
        // pageNo follows the current page, and pageSize is fixed at 10 to match paging by page
        // count.
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", "10");

        AZHttpClient.getInstance().getAsyncHttp("outStock/getOutStockRecord", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 2;
                message.arg1 = 1;
                // A failure ends the refresh, closes the loading dialog and steps a load-more page
                // back. The list stays as it was.
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 来自缓存的响应不处理
                if (response.cacheResponse() != null) {
                    // A cached response sends no message, so neither the data step nor the
                    // end-of-load step runs for this call.
                    return;
                }
                // The body is read on the callback thread, and only the resulting string is handed
                // to the handler.
                String resultBack = response.body().string();
                Message message = Message.obtain();
                message.what = 1;
                message.obj = resultBack;
                mHandler.sendMessage(message);
                // Queued after message 1 on the same handler, so the data is applied before the
                // refresh and the dialog are ended.
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The back button closes the screen. Other clicks pass through to the base class only.
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

}
