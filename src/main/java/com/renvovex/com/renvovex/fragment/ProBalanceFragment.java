/*
 * Shows a paged list of settlement records for the current project (AppContext.projId), which can
 * be filtered by cooperating partner and by one of three settlement types. The user picks these
 * from two drop-down panels (ll_pop1, ll_pop2) opened by header views. initDatas builds the
 * request from the shared hashMap, the filters and page. Its OkHttp callbacks post messages to
 * mHandler on the main looper: 1 carries a list page, 2 ends the swipe refresh and 3 carries the
 * partner list. isRefresh decides whether a page replaces the shown rows or is appended to them.
 * page returns to 1 on refresh or on a filter change and rises by one on load-more.
 * Pull-to-refresh clears both filters before reloading.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.BalanceAdapter;
import com.renvovex.com.renvovex.adapter.ProBalanceTypeAdapter;
import com.renvovex.com.renvovex.adapter.ProCntrPartAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnReportSubListener;
import com.renvovex.com.renvovex.bean.BalanceBean;
import com.renvovex.com.renvovex.bean.SettleEntp;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.ui.Action;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ProBalanceFragment extends AZhuBaseFragment {
    private Handler mHandler;
    private RefreshRecyclerView recycler_view;

    /**
     * Adapter of the partner panel; its p field marks the highlighted row, and -1 means none.
     */
    private ProCntrPartAdapter adapter1;
    /**
     * 1-based page number sent as pageNo, with a page size of 10.
     */
    private int page = 1;
    private BalanceAdapter adapter;
    /**
     * Request parameters shared by both requests. initDatas clears the map, but initCntrPart only
     * adds projId, so any keys initDatas placed there are still in it.
     */
    private HashMap<String,String> hashMap = new HashMap<>();
    private List<BalanceBean.Balance> balanceList = new ArrayList<>();
    private LinearLayout ll_nodatas;
    /**
     * True means the next successful page replaces balanceList; false means the page is appended.
     */
    private boolean isRefresh;

    private RelativeLayout rl_choose_state1;
    private ImageView iv_fall1;
    private LinearLayout ll_pop1;
    private TextView tv_filter_state1;
    private View natant;
    private RecyclerView rcy_state1;
    /**
     * Partner entries shown in the first panel and kept in step with adapter1 by message 3.
     */
    private List<SettleEntp.Entp> proCntrParts = new ArrayList<>();

    private RelativeLayout rl_choose_state2;
    private ImageView iv_fall2;
    private LinearLayout ll_pop2;
    private TextView tv_filter_state2;
    private View natant2;
    private RecyclerView rcy_state2;

    private int type;//1,合同计价结算；2,零星费用结算；3,合同封账结算
    private int entpId;//合作方
    /**
     * Adapter of the type panel; p is the highlighted row, and -1 means none.
     */
    private ProBalanceTypeAdapter mProBalanceTypeAdapter;

    /**
     * Labels of the type panel. A row index plus one becomes the type value sent as settle_type.
     */
    private String[] strs = new String[] {
            "合同计价结算",
            "零星费用结算",
            "合同封账结算"
    };

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        String result = (String) msg.obj;
                        final BalanceBean bean = GsonUtils.jsonToBean(result, BalanceBean.class);
                        if (bean != null) {
                            if(bean.code == 1) {
                                // Refresh replaces the list and load-more appends to it. For
                                // example, 10 rows followed by a load-more page of 10 gives 20,
                                // and setDataSize then receives 20.
                                if(isRefresh) {
                                    balanceList.clear();
                                }
                                balanceList.addAll(bean.data.data);
                                recycler_view.setDataSize(balanceList.size());
                                if (balanceList != null && balanceList.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                // The adapter is rebuilt from the whole accumulated list on every
                                // page, not just from the new rows.
                                adapter.clear();
                                adapter.addAll(balanceList);
                                isRefresh = false;
                                // A page shorter than pageSize 10 is taken as the last one. A full
                                // page re-opens load-more, and if the next page turns out empty,
                                // code 7 ends paging through showNoMore(page).
                                if(bean.data.data.size() < 10) {
                                    adapter.showNoMore();
                                } else {
                                    adapter.openLoadMore();
                                }
                            } else if(bean.code == 7) {
                                // Code 7 on the first page means no records at all, so the empty
                                // view is shown and the rows are cleared. On a later page only the
                                // load-more footer changes.
                                if(page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    adapter.clear();
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeToast(context,bean.desc);
                            }
                        }
                        break;
                    case 2:
                        // Dismisses the swipe-refresh indicator if it is showing; sent on failure
                        // and after every network list response.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    case 3:
                        String result1 = (String) msg.obj;
                        final SettleEntp bean1 = GsonUtils.jsonToBean(result1, SettleEntp.class);
                        if (bean1 != null) {
                            if(bean1.code == 1) {
                                proCntrParts.clear();
                                proCntrParts.addAll(bean1.data);
                                adapter1.resetData(proCntrParts);
                                // With more than 5 partners, the panel list is fixed at a height
                                // of 650 pixels (layout params heights are in pixels). Otherwise
                                // the layout's own height is kept.
                                if (proCntrParts != null && proCntrParts.size() > 5) {
                                    LinearLayout.LayoutParams ll_params = (LinearLayout.LayoutParams) rcy_state1.getLayoutParams();
                                    ll_params.height = 650;
                                    rcy_state1.setLayoutParams(ll_params);
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(context,bean1.desc);
                            }
                        }
                        break;
                }
            }
        };
        adapter = new BalanceAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycler_view = (RefreshRecyclerView) view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh drops both filters: type 0 and entpId 0 make initDatas omit their keys.
        // It also clears the row highlights and reloads page 1.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                type = 0;
                entpId = 0;
                ll_pop1.setVisibility(View.GONE);
                ll_pop2.setVisibility(View.GONE);
                tv_filter_state1.setText("合作方");
                tv_filter_state2.setText("类型");
                adapter1.p = -1;
                adapter1.notifyDataSetChanged();
                mProBalanceTypeAdapter.p = -1;
                mProBalanceTypeAdapter.notifyDataSetChanged();
                getData(true);
            }
        });
        // Increments page before fetching, with isRefresh false so that the handler appends the
        // rows.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                page ++;
                getData(false);
            }
        });
        ll_nodatas = (LinearLayout) view.findViewById(R.id.ll_nodatas);
        rl_choose_state1 = (RelativeLayout) view.findViewById(R.id.rl_choose_state1);
        tv_filter_state1 = (TextView) view.findViewById(R.id.tv_filter_state1);
        iv_fall1 = (ImageView) view.findViewById(R.id.iv_fall1);
        ll_pop1 = (LinearLayout) view.findViewById(R.id.ll_pop1);
        natant = view.findViewById(R.id.natant);
        rcy_state1 = (RecyclerView) view.findViewById(R.id.rcy_state1);
        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        rcy_state1.setLayoutManager(manager1);
        adapter1 = new ProCntrPartAdapter(context,proCntrParts,R.layout.item_channel, new OnReportSubListener() {
            @Override
            public void onClick(int entpId,String unitName) {
                // A partner with an empty name is ignored. Otherwise the partner filter is set,
                // the type filter is kept, and page 1 is reloaded. initDatas is called directly
                // here, so isRefresh and page are set by hand.
                if(TextUtils.isEmpty(unitName)) {
                    return;
                }
                tv_filter_state1.setText(unitName);
                ProBalanceFragment.this.entpId = entpId;
                isRefresh = true;
                page = 1;
                initDatas(entpId);
                ll_pop1.setVisibility(View.GONE);
                tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall1.setImageResource(R.drawable.img_fall);
            }
        });
        rcy_state1.setAdapter(adapter1);

        rl_choose_state2 = (RelativeLayout) view.findViewById(R.id.rl_choose_state2);
        tv_filter_state2 = (TextView) view.findViewById(R.id.tv_filter_state2);
        iv_fall2 = (ImageView) view.findViewById(R.id.iv_fall2);
        ll_pop2 = (LinearLayout) view.findViewById(R.id.ll_pop2);
        natant2 = view.findViewById(R.id.natant2);
        rcy_state2 = (RecyclerView) view.findViewById(R.id.rcy_state2);
        rcy_state2.setLayoutManager(new LinearLayoutManager(context));
        mProBalanceTypeAdapter = new ProBalanceTypeAdapter();
        rcy_state2.setAdapter(mProBalanceTypeAdapter);
        mProBalanceTypeAdapter.setNewData(Arrays.asList(strs));
        // Selecting a row sets type to position + 1, so position 0 gives 1, and reloads page 1.
        // The partner filter is kept.
        mProBalanceTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tv_filter_state2.setText(strs[position]);
                ll_pop2.setVisibility(View.GONE);
                tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall2.setImageResource(R.drawable.img_fall);
                type = position + 1;
                mProBalanceTypeAdapter.p = position;
                mProBalanceTypeAdapter.notifyDataSetChanged();
                getData(true);
            }
        });
    }

    @Override
    public void setListener() {
        // The fragment itself handles these clicks; onClick tells them apart by view id.
        rl_choose_state1.setOnClickListener(this);
        natant.setOnClickListener(this);
        rl_choose_state2.setOnClickListener(this);
        natant2.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Initial or full reload: page 1 with the current filters, plus the partner list for the
        // first panel.
        isRefresh = true;
        page = 1;
        initDatas(entpId);
        initCntrPart();
    }

    public void getData(boolean isRefresh) {
        // The posted Runnable reads the parameter, not the field, though both hold the same value.
        // The request is queued on the main looper rather than sent at once. Both branches fetch;
        // only refresh rewinds page to 1, while load-more uses the page already incremented by its
        // caller.
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if(isRefresh) {
                    page = 1;
                    initDatas(entpId);
                } else {
                    initDatas(entpId);
                }
            }
        });
    }

    private void initDatas(int entpId) {
        // Filters left at 0 are omitted from the request. For example, entpId 12, type 2 and page
        // 3 give projId, entpId "12", settle_type "2", pageNo "3" and pageSize "10".
        hashMap.clear();
        hashMap.put("projId",AppContext.projId);
        if(entpId != 0) {
            hashMap.put("entpId",String.valueOf(entpId));
        }
        if(type != 0) {//1,合同计价结算；2,零星费用结算；3,合同封账结算
            hashMap.put("settle_type",""+type);
        }
        hashMap.put("pageNo",""+page);
        hashMap.put("pageSize","10");
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("settleNew/settle/getSettleList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses are dropped without sending any message.
                if(response.cacheResponse() != null){
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);

                // Sent after message 1 on the same handler, so the list is updated before the
                // refresh indicator is dismissed.
                Message msg1 = Message.obtain();
                msg1.what = 2;
                mHandler.sendMessage(msg1);
            }
        });
    }

    private void initCntrPart() {
        hashMap.put("projId", AppContext.projId);
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("settleNew/settle/getSettleEntpList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 3;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A header click toggles its own panel and closes the other. The open header gets
        // proj_corner_bg, img_gfall and text color #666666, while the closed state is
        // search_corner_bg, img_fall and #999999. The natant views close both panels and restore
        // both headers.
        switch (v.getId()) {
            case R.id.natant:
            case R.id.natant2:
                ll_pop1.setVisibility(View.GONE);
                ll_pop2.setVisibility(View.GONE);
                rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall1.setImageResource(R.drawable.img_fall);
                iv_fall2.setImageResource(R.drawable.img_fall);
                tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.rl_choose_state1:
                ll_pop2.setVisibility(View.GONE);
                if(ll_pop1.getVisibility() == View.GONE) {
                    ll_pop1.setVisibility(View.VISIBLE);
                    rl_choose_state1.setBackgroundResource(R.drawable.proj_corner_bg);
                    rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall2.setImageResource(R.drawable.img_fall);
                    iv_fall1.setImageResource(R.drawable.img_gfall);
                    tv_filter_state1.setTextColor(Color.parseColor("#666666"));
                    tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                } else {
                    ll_pop1.setVisibility(View.GONE);
                    rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall1.setImageResource(R.drawable.img_fall);
                    tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                    tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                }
                break;
            case R.id.rl_choose_state2:
                ll_pop1.setVisibility(View.GONE);
                if(ll_pop2.getVisibility() == View.GONE) {
                    ll_pop2.setVisibility(View.VISIBLE);
                    rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                    rl_choose_state2.setBackgroundResource(R.drawable.proj_corner_bg);
                    iv_fall2.setImageResource(R.drawable.img_gfall);
                    iv_fall1.setImageResource(R.drawable.img_fall);
                    tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                    tv_filter_state2.setTextColor(Color.parseColor("#666666"));
                } else {
                    ll_pop2.setVisibility(View.GONE);
                    rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall2.setImageResource(R.drawable.img_fall);
                    tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                    tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 7 triggers a full reload of page 1 and the partner list.
        if(requestCode == 7) {
            getData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.balance_fragment;
    }
}
