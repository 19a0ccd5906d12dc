/*
 * Shows a paged list of contracts for the current project, filtered by a contract type and a
 * contract status picked from two drop-down lists. Every load goes through initDatas, which sends
 * the current page, type and status to the server and hands the response body to a main-thread
 * handler. There, message 1 merges the page into contractList and message 2 ends the swipe-refresh
 * spinner. Pull-to-refresh, load-more, filter picks and a return with request code 6 all set page
 * and isRefresh before a request is made, and a failed load-more rolls page back. The type list is
 * fetched once in initView: its names fill the first drop-down and its ids back the type filter.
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

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.FinShouldAdapter2;
import com.renvovex.com.renvovex.adapter.LiveClaAdapter;
import com.renvovex.com.renvovex.adapter.ProContractAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;
import com.renvovex.com.renvovex.bean.CntrType;
import com.renvovex.com.renvovex.bean.ContractBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.ui.Action;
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

public class ProContractFragment extends AZhuBaseFragment {

    /**
     * True when the next successful response should replace contractList instead of being appended
     * to it; each refresh or filter change sets it, and it is cleared once a page has been
     * applied.
     */
    private boolean isRefresh;
    private RefreshRecyclerView recycler_view;
    private Handler mHandler;
    /**
     * Request parameters reused across requests; initDatas overwrites all six keys before every
     * call, so no value from an earlier filter is left behind.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private ProContractAdapter adapter;
    /**
     * One-based page number sent as pageNo; load-more increments it before requesting, and a
     * refresh or filter change resets it to 1.
     */
    private int page = 1;
    private TextView tv_botaz;
    private RelativeLayout rl_choose_state1, rl_choose_state2;
    private TextView tv_filter_state1, tv_filter_state2;
    private ImageView iv_fall1, iv_fall2;
    private LinearLayout ll_nodatas;
    /**
     * All contracts loaded so far across pages; the adapter is refilled from this list after each
     * page.
     */
    private List<ContractBean.Contract> contractList = new ArrayList<>();
    /**
     * Type names shown in the first drop-down, filled from the server's type list by
     * getCntrTypeList.
     */
    private List<String> datas1 = new ArrayList<>();
    /**
     * Status labels for the second drop-down; their order only affects display, since the code
     * that is sent comes from the switch in the click handler.
     */
    private List<String> datas2 = new ArrayList<>();
    private RecyclerView rcy_state, rcy_state2;
    private LiveClaAdapter adapter1;
    private FinShouldAdapter2 adapter2;
    /**
     * Selected type id and status code, sent as cntrType and cntrStatus; a refresh resets both to
     * 0, and the first status label also maps to 0.
     */
    private int conType1 = 0, conType2 = 0;
    /**
     * Type list from the server; the first drop-down's click handler maps a chosen name back to
     * its id through it.
     */
    List<CntrType> cntrTypeList;

    /**
     * Translucent overlay shown behind an open drop-down; tapping it closes both lists.
     */
    private View natant;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_proconstract;
    }

    @Override
    public void initView() {
        // Uses the main looper so the list, views and page state are only touched on the UI
        // thread, while the OkHttp callbacks run on another thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // Message 1 carries the raw response body; a body that does not parse
                        // gives null and is ignored.
                        ContractBean bean = GsonUtils.jsonToBean((String) msg.obj, ContractBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                // A refresh or filter change replaces the accumulated list, while
                                // a load-more keeps it and appends.
                                if (isRefresh) {
                                    contractList.clear();
                                }
                                recycler_view.setDataSize(bean.data.size());
                                contractList.addAll(bean.data);
                                // The empty view depends on the whole accumulated list, so an
                                // empty later page does not hide rows already shown.
                                if (contractList != null && contractList.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                // The adapter is rebuilt from the full list rather than appended
                                // to, so it always mirrors contractList.
                                adapter.clear();
                                adapter.addAll(contractList);

                                isRefresh = false;

                                // Pages are requested 10 at a time, so a short page marks the end.
                                // For example, 7 rows stops further loading, while exactly 10 rows
                                // leaves load-more open even if nothing follows.
                                if (bean.data.size() < 10) {
                                    adapter.showNoMore();
                                } else {
                                    adapter.openLoadMore();
                                }

                            } else if (bean.code == 7) {

                                // Code 7 is handled as a no-data reply. On the first page the list
                                // is emptied and the empty view shown, and on any page the
                                // recycler is told there is nothing more to load.
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    adapter.clear();
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                // Any other code is shown to the user as a toast chosen from the
                                // code.
                                DialogUtil.getInstance().makeCodeToast(context, bean.code);
                            }
                        }
                        break;
                    case 2:
                        // Message 2 ends the swipe-refresh animation only if it is running; it
                        // arrives after message 1 for the same response, so the data is applied
                        // first.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                }
            }
        };

        adapter = new ProContractAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycler_view = (RefreshRecyclerView) view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh also clears both filters, through getData(true).
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // The page advances before the request; if the request fails, the failure callback
                // steps it back.
                page++;
                getData(false);
            }
        });

        tv_botaz = (TextView) view.findViewById(R.id.tv_botaz);
        rl_choose_state1 = (RelativeLayout) view.findViewById(R.id.rl_choose_state1);
        rl_choose_state2 = (RelativeLayout) view.findViewById(R.id.rl_choose_state2);
        tv_filter_state1 = (TextView) view.findViewById(R.id.tv_filter_state1);
        tv_filter_state2 = (TextView) view.findViewById(R.id.tv_filter_state2);
        iv_fall1 = (ImageView) view.findViewById(R.id.iv_fall1);
        iv_fall2 = (ImageView) view.findViewById(R.id.iv_fall2);
        ll_nodatas = view.findViewById(R.id.ll_nodatas);

        natant = view.findViewById(R.id.natant);
        natant.setBackgroundColor(Color.parseColor("#59000000"));
        rcy_state = (RecyclerView) view.findViewById(R.id.rcy_state);
        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        rcy_state.setLayoutManager(manager1);

        adapter1 = new LiveClaAdapter(context, datas1, R.layout.item_channel, new OnAddressClickListener() {
            @Override
            public void onClick(String address) {
                // Empty picks are ignored, leaving the filters and the list unchanged.
                if (TextUtils.isEmpty(address))
                    return;
                // Maps the chosen name back to its id. With no match conType1 keeps its previous
                // value, and if two types share a name the last one wins.
                for (CntrType cntrType : cntrTypeList) {
                    if (address.equals(cntrType.getTypeName())) {
                        conType1 = cntrType.getTypeId();
                    }
                }

                tv_filter_state1.setText(address);

                // Choosing a filter restarts from the first page and replaces the list; the other
                // filter's value is kept.
                isRefresh = true;
                page = 1;

                initDatas(AppContext.projId, conType1, conType2);

                // Closes the drop-down and restores the idle look of its header.
                rcy_state.setVisibility(View.GONE);
                natant.setVisibility(View.GONE);
                tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall1.setImageResource(R.drawable.img_fall);
            }
        });
        rcy_state.setAdapter(adapter1);

        // Cleared first so a repeated initView does not add the labels twice.
        datas2.clear();
        datas2.add("全部状态");
        datas2.add("已保存");
        datas2.add("审批中");
        datas2.add("已确认");
        datas2.add("已驳回");
        datas2.add("被终止");
        datas2.add("已结算");

        rcy_state2 = (RecyclerView) view.findViewById(R.id.rcy_state2);

        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        rcy_state2.setLayoutManager(manager2);

        adapter2 = new FinShouldAdapter2(context, datas2, R.layout.item_channel, new OnAddressClickListener() {
            @Override
            public void onClick(String address) {
                if (TextUtils.isEmpty(address))
                    return;
                // Maps each label to the status code the server expects. The codes are not
                // consecutive, so the label's position cannot stand in for them, and an unknown
                // label leaves conType2 as it was.
                switch (address) {
                    case "全部状态"://全部状态
                        conType2 = 0;
                        break;
                    case "已保存"://已保存
                        conType2 = 1;
                        break;
                    case "审批中"://审批中
                        conType2 = 2;
                        break;
                    case "已确认"://已确认
                        conType2 = 3;
                        break;
                    case "已驳回"://已驳回
                        conType2 = 4;
                        break;
                    case "被终止"://被终止
                        conType2 = 7;
                        break;
                    case "已结算"://已结算
                        conType2 = 11;
                        break;
                }

                tv_filter_state2.setText(address);

                isRefresh = true;
                page = 1;

                initDatas(AppContext.projId, conType1, conType2);

                rcy_state2.setVisibility(View.GONE);
                natant.setVisibility(View.GONE);
                tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall2.setImageResource(R.drawable.img_fall);
            }
        });
        rcy_state2.setAdapter(adapter2);

        // Loads the type names for the first drop-down; the call is asynchronous, so the list
        // fills after the view is built.
        getCntrTypeList(); //合同种类
    }

    /**
     * Sends one page request with the given type and status, the current page and a fixed page
     * size of 10. Both callbacks run off the main thread and only post to mHandler, and each
     * result reaches the handler after a 500 ms delay.
     */
    private void initDatas(String projId, int cntType, int cntStatus) {

        hashMap.put("onlyCode", AppContext.codeCode);
        hashMap.put("projId", projId);
        hashMap.put("cntrType", String.valueOf(cntType));
        hashMap.put("cntrStatus", String.valueOf(cntStatus));
        hashMap.put("pageNo", "" + page);
        hashMap.put("pageSize", "10");

        // Captures which page this request asked for, so the failure path can tell whether page
        // has moved on since.
        final int requestedPage = page;
        AZHttpClient.getAsyncHttp("contract/getCntrList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 2;
                // On failure the list stays as it was, and a failed load-more steps the page
                // number back so the same page is requested again.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only a failed load-more is undone, and only if page has not changed
                        // since. For example, load-more moves page from 2 to 3, the request fails,
                        // and page returns to 2 so the next scroll asks for 3 again. A failed
                        // first page stays at 1.
                        if (page == requestedPage && page > 1) {
                            page--;
                        }
                    }
                });
                // Ends the refresh spinner after the same 500 ms delay used for successful
                // replies.
                mHandler.sendMessageDelayed(message, 500);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply served from the HTTP cache is discarded without touching the list; only
                // the spinner is stopped.
                if (response.cacheResponse() != null) {
                    response.body().close();
                    mHandler.sendEmptyMessageDelayed(2, 500);
                    return;
                }
                Message m1 = Message.obtain();
                m1.what = 1;
                // The body is read on the callback thread, and only the resulting string is passed
                // to the handler.
                m1.obj = response.body().string();
                mHandler.sendMessageDelayed(m1, 500);

                // Sent after m1 with the same delay, so the handler applies the data before
                // stopping the spinner.
                Message m2 = Message.obtain();
                m2.what = 2;
                mHandler.sendMessageDelayed(m2, 500);
            }
        });
    }

    @Override
    public void setListener() {
        rl_choose_state1.setOnClickListener(this);
        rl_choose_state2.setOnClickListener(this);
        natant.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Initial load: first page with the current filters, replacing any existing list.
        isRefresh = true;
        page = 1;
        initDatas(AppContext.projId, conType1, conType2);
    }

    /**
     * Reload entry used by the refresh action and after returning from another screen (true), and
     * by load-more (false). The isRefresh field is set at once, while the page reset and the
     * request run in a runnable posted to the main thread.
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {

                // A refresh resets page and both filters to 0 and restores the default header
                // labels, so the request matches what the headers show.
                if (isRefresh) {
                    page = 1;
                    conType1 = 0;
                    conType2 = 0;
                    tv_filter_state1.setText("全部类型");
                    tv_filter_state2.setText("全部状态");

                    initDatas(AppContext.projId, conType1, conType2);
                } else {
                    // Load-more keeps the filters and uses the page the caller has already
                    // advanced.
                    initDatas(AppContext.projId, conType1, conType2);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each header toggles its own drop-down and always hides the other one, so at most one
        // list is open at a time.
        switch (v.getId()) {
            case R.id.rl_choose_state1:
                // Opening a list highlights this header and its arrow and resets the other header;
                // closing it also hides the overlay.
                if (rcy_state.getVisibility() == View.GONE) {
                    rcy_state.setVisibility(View.VISIBLE);
                    natant.setVisibility(View.VISIBLE);
                    rl_choose_state1.setBackgroundResource(R.drawable.proj_corner_bg);
                    rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall2.setImageResource(R.drawable.img_fall);
                    iv_fall1.setImageResource(R.drawable.img_gfall);
                    tv_filter_state1.setTextColor(Color.parseColor("#666666"));
                    tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                } else {
                    rcy_state.setVisibility(View.GONE);
                    natant.setVisibility(View.GONE);
                    rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall1.setImageResource(R.drawable.img_fall);
                    tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                    tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                }
                rcy_state2.setVisibility(View.GONE);
                break;
            case R.id.rl_choose_state2:
                if (rcy_state2.getVisibility() == View.GONE) {
                    rcy_state2.setVisibility(View.VISIBLE);
                    natant.setVisibility(View.VISIBLE);
                    rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                    rl_choose_state2.setBackgroundResource(R.drawable.proj_corner_bg);
                    iv_fall2.setImageResource(R.drawable.img_gfall);
                    iv_fall1.setImageResource(R.drawable.img_fall);
                    tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                    tv_filter_state2.setTextColor(Color.parseColor("#666666"));
                } else {
                    rcy_state2.setVisibility(View.GONE);
                    natant.setVisibility(View.GONE);
                    rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall2.setImageResource(R.drawable.img_fall);
                    tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                    tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                }
                rcy_state.setVisibility(View.GONE);
                break;
            // Tapping the overlay closes whichever list is open and returns both headers to the
            // idle look.
            case R.id.natant:
                if (rcy_state.getVisibility() == View.VISIBLE) {
                    rcy_state.setVisibility(View.GONE);
                }
                if (rcy_state2.getVisibility() == View.VISIBLE) {
                    rcy_state2.setVisibility(View.GONE);
                }
                rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                natant.setVisibility(View.GONE);
                iv_fall1.setImageResource(R.drawable.img_fall);
                iv_fall2.setImageResource(R.drawable.img_fall);
                tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning with request code 6 reloads from the first page with both filters cleared.
        if (requestCode == 6) {//返回后刷新页面
            getData(true);
        }
    }

    /**
     * Fetches the contract types. On success it stores them and appends each name to datas1, the
     * first drop-down's data. Failures are ignored, which leaves the drop-down empty.
     */
    private void getCntrTypeList() {
        String url = "https://api.builder.example/app/contract/cntrType/getCntrTypeList";

        ApiUtils.get(url, null, new APersenter(getContext()) {
            @Override
            public void onSuccess(String code, String json) {
                // Skips the update once the fragment is detached, since its lists no longer back a
                // visible view.
                if (isDetached())
                    return;

                cntrTypeList = JSON.parseArray(json, CntrType.class);

                for (CntrType cntrType : cntrTypeList) {
                    datas1.add(cntrType.getTypeName());
                }
            }

            @Override
            public void onFailure(String code, String json) {

            }
        });
    }
}
