/*
 * Shows a paged, pull-to-refresh list of project exceptions for AppContext.projId, filtered by a
 * sub-project and a stage picked from two drop-down lists that open over a dark overlay. Requests
 * go out through AZHttpClient, and their callbacks pass the response text to a main-looper Handler
 * as message 1 (exception page), 2 (stop the refresh spinner) or 3 (sub-project list), so list and
 * view changes run there. The fields page, isRefresh, subProjId and basicType hold the query
 * state. A filter pick, onResume, pull-to-refresh or the EventBus reFresh event reloads from page
 * 1 and replaces the rows, while load-more advances page and appends. setListener and onResume use
 * the views and Handler that initView creates, and the EventBus registration made there is undone
 * in onDestroyView.
 */
package com.renvovex.com.renvovex.fragment;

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

import com.renvovex.com.renvovex.adapter.FinShouldAdapter2;
import com.renvovex.com.renvovex.adapter.ProExceSubAdapter;
import com.renvovex.com.renvovex.adapter.ProExceptionAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.ProExceProjBean;
import com.renvovex.com.renvovex.bean.ProExceptionBean;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.ui.Action;
import com.renvovex.com.renvovex.ui.ProjectFocusActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目异常
 */

public class ProExceptionFragment extends AZhuBaseFragment {

    private ProjectFocusActivity activity;//父Activity
    /**
     * Receives the network results as messages or posted runnables, so the callbacks below change
     * no views themselves.
     */
    private Handler mHandler;

    private RefreshRecyclerView recycler_view;

    /**
     * Request parameters shared by initDatas and initProjs; each of them clears and refills it
     * before sending.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    private ProExceptionAdapter adapter;

    /**
     * 1-based page sent as pageNo; set to 1 on every reload, raised by load-more, and lowered
     * again when a load-more page fails.
     */
    private int page = 1;
    /**
     * Every exception row loaded so far across pages; after each successful page the adapter is
     * rebuilt from this list.
     */
    private List<ProExceptionBean.ProException> proExceptionList = new ArrayList<>();
    /**
     * Sub-project rows given to adapter1; later data reaches that adapter through resetData when
     * message 3 arrives.
     */
    private List<ProExceProjBean.ProExceProj> projList = new ArrayList<>();

    private TextView tv_botaz;

    private RelativeLayout rl_choose_state1;
    private TextView tv_filter_state1;
    private ImageView iv_fall1;

    private RecyclerView rcy_state;
    /**
     * Shown behind an open drop-down; tapping it closes both lists.
     */
    private View natant;//浮层
    private ProExceSubAdapter adapter1;

    private RelativeLayout rl_choose_state2;
    private TextView tv_filter_state2;
    private ImageView iv_fall2;

    private FinShouldAdapter2 adapter2;
    private RecyclerView rcy_state2;

    /**
     * Stage labels for the second drop-down; adapter2's click handler matches this exact text to
     * choose basicType, so the two must stay in step.
     */
    private List<String> datas2 = new ArrayList<>();

    /**
     * True when the next successful page must replace proExceptionList instead of appending to it;
     * set back to false after a code 1 response.
     */
    private boolean isRefresh;
    /**
     * Current filters, sent as subProjId and basicType; both start at 0, and basicType 0 means all
     * stages.
     */
    private int subProjId = 0;
    private int basicType = 0;

    private LinearLayout ll_nodatas;

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        activity = (ProjectFocusActivity) getActivity();
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 1://异常列表数据返回

                        ProExceptionBean bean = GsonUtils.jsonToBean((String) msg.obj, ProExceptionBean.class);
                        if (bean != null) {
                            // Code 1 carries a page of rows, code 7 means no rows for this page,
                            // and any other code becomes a toast through makeCodeToast; a body
                            // that fails to parse is skipped.
                            if (bean.code == 1) {
                                if (isRefresh) {
                                    proExceptionList.clear();//清空旧数据，为新的刷新数据腾空间
                                }
                                // Given the size of this page only, not the size of the whole
                                // list.
                                recycler_view.setDataSize(bean.data.size());
                                proExceptionList.addAll(bean.data);
                                // The empty check uses the accumulated list, so an empty later
                                // page still leaves earlier rows shown; for example, 10 rows
                                // followed by an empty page keeps 10 visible.
                                if (proExceptionList != null && proExceptionList.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                // Rebuilt from the full list rather than appended to, so the
                                // adapter mirrors proExceptionList after each page.
                                adapter.clear();
                                adapter.addAll(proExceptionList);
                                isRefresh = false;
                            } else if(bean.code == 7){
                                // Only a miss on page 1 empties the screen; on later pages the
                                // loaded rows stay and showNoMore is given the current page.
                                // isRefresh is not reset on this path.
                                if(page == 1){
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    adapter.clear();
                                }
                                recycler_view.showNoMore(page);
                            }else{
                                DialogUtil.getInstance().makeCodeToast(context,bean.code);
                            }
                        }
                        break;
                    case 2:
                        //收起刷新动画
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    case 3:
                        // Sub-project list; a body that fails to parse, or a non-1 code, leaves
                        // the drop-down rows as they were.
                        ProExceProjBean bean1 = GsonUtils.jsonToBean((String) msg.obj, ProExceProjBean.class);
                        if(bean1 != null){
                            if(bean1.code == 1){
                                adapter1.resetData(bean1.data);
                            }else{
                                DialogUtil.getInstance().makeCodeToast(context,bean1.code);
                            }
                        }
                        break;
                }
            }
        };

        adapter =  new ProExceptionAdapter(activity);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recycler_view = (RefreshRecyclerView)view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                // Pull-to-refresh reloads page 1 and replaces the rows.
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // The request is posted and page is raised right after posting; when this action
                // runs on the main thread, the posted initDatas runs after the increment, so after
                // page 1 it asks for pageNo 2.
                getData(false);
                page++;
            }
        });

        tv_botaz = (TextView) view.findViewById(R.id.tv_botaz);
        tv_botaz.setText("未找到符合要求的数据");
        rl_choose_state1 = (RelativeLayout) view.findViewById(R.id.rl_choose_state1);
        rl_choose_state2 = (RelativeLayout) view.findViewById(R.id.rl_choose_state2);
        tv_filter_state1 = (TextView) view.findViewById(R.id.tv_filter_state1);
        tv_filter_state2 = (TextView) view.findViewById(R.id.tv_filter_state2);
        iv_fall1 = (ImageView) view.findViewById(R.id.iv_fall1);
        iv_fall2 = (ImageView) view.findViewById(R.id.iv_fall2);
        ll_nodatas = (LinearLayout) view.findViewById(R.id.ll_nodatas);

        natant = view.findViewById(R.id.natant);
        natant.setBackgroundColor(Color.parseColor("#59000000"));

        //项目Rcy
        rcy_state = (RecyclerView) view.findViewById(R.id.rcy_state);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rcy_state.setLayoutManager(manager);
        adapter1 = new ProExceSubAdapter(context, projList, R.layout.item_channel, new OnPlanDeleteListener() {
            @Override
            public void onDelete(String projName,int projId) {
                // A pick with an empty name is ignored. Otherwise the sub-project id is kept,
                // basicType stays as it was, the list reloads from page 1 with isRefresh so the
                // result replaces the rows, and the drop-down and overlay close.
                if (TextUtils.isEmpty(projName)) return;
                subProjId = projId;
                tv_filter_state1.setText(projName);
                isRefresh = true;
                page = 1;
                initDatas(AppContext.projId,subProjId,basicType);
                rcy_state.setVisibility(View.GONE);
                natant.setVisibility(View.GONE);
                tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall1.setImageResource(R.drawable.img_fall);
            }
        });
        rcy_state.setAdapter(adapter1);

        // Cleared first so running initView again does not add the labels twice.
        datas2.clear();
        datas2.add("全部阶段");
        datas2.add("成本预算");
        datas2.add("材料管理");
        datas2.add("合同管理");
        datas2.add("结算管理");

        rcy_state2 = (RecyclerView) view.findViewById(R.id.rcy_state2);
        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        rcy_state2.setLayoutManager(manager2);
        adapter2 = new FinShouldAdapter2(context, datas2, R.layout.item_channel, new OnAddressClickListener() {
            @Override
            public void onClick(String name) {
                if(TextUtils.isEmpty(name)) return;
                // A name that matches no case leaves basicType unchanged; the label is still shown
                // and the list still reloads.
                switch (name){//1成本预算2材料管理3合同管理4结算管理0全部
                    case "全部阶段"://全部
                        basicType = 0;
                        break;
                    case "成本预算":
                        basicType = 1;
                        break;
                    case "材料管理":
                        basicType = 2;
                        break;
                    case "合同管理":
                        basicType = 3;
                        break;
                    case "结算管理":
                        basicType = 4;
                        break;
                }
                tv_filter_state2.setText(name);
                isRefresh = true;
                page = 1;
                initDatas(AppContext.projId,subProjId,basicType);
                rcy_state2.setVisibility(View.GONE);
                natant.setVisibility(View.GONE);
                tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall2.setImageResource(R.drawable.img_fall);
            }
        });
        rcy_state2.setAdapter(adapter2);
    }

    @Override
    public void setListener() {
        // These clicks reach this fragment's onClick.
        rl_choose_state1.setOnClickListener(this);
        rl_choose_state2.setOnClickListener(this);
        natant.setOnClickListener(this);
    }

    /**
     * Left empty; loading runs from onResume and getData(boolean).
     */
    @Override
    public void getData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the sub-project list and page 1 of exceptions with the current
        // filters, replacing the rows already shown.
        isRefresh = true;
        page = 1;
        initProjs(AppContext.projId);
        initDatas(AppContext.projId,subProjId,basicType);
    }

    public void getData(final boolean isRefresh) {
        // Stored in the field so the Handler knows whether to clear the list; on refresh the page
        // reset runs inside the posted runnable on the main looper.
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas(AppContext.projId,subProjId,basicType);
                } else {
                    initDatas(AppContext.projId,subProjId,basicType);
                }
            }
        });
    }

    /**
     * @param stageType 阶段(0全部1成本预算2材料管理3合同管理4结算管理)
     */
    private void initDatas(String projId,int subProjId, int stageType) {
        hashMap.clear();
        hashMap.put("projId", projId);
        hashMap.put("subProjId",String.valueOf(subProjId));
        hashMap.put("basicType", String.valueOf(stageType));
        hashMap.put("pageNo", page + "");
        // Kept so the failure handler can tell whether page has moved since this request was sent.
        final int requestPage = page;
        hashMap.put("pageSize", "10");
        AZHttpClient.getAsyncHttp("unusual/getUnusualList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // For example, if page 3 fails, page drops to 2 and the next load-more raises it
                // to 3 again; a page 1 request, or a page that a newer request has changed, is
                // left alone.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed load-more page is requested again on the next load-more.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                    }
                });
                // Sent after the page runnable is posted, so both run on the main looper in that
                // order and the spinner also stops on failure.
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A cached response sends neither message, so the rows and the spinner stay as
                // they were.
                if (response.cacheResponse() != null) {
                    // 缓存响应直接忽略
                    return;
                } else {
                    // The body goes first as message 1 and message 2 follows, so the rows change
                    // before the spinner is dismissed.
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);

                    Message message1 = Message.obtain();
                    message1.what = 2;
                    mHandler.sendMessage(message1);
                }
            }
        });
    }

    /**
     * 获取子项目列表
     */
    private void initProjs(String projId) {
        hashMap.clear();
        hashMap.put("projId", projId);
        // Failures are dropped, so the drop-down keeps its earlier rows.
        AZHttpClient.getAsyncHttp("unusual/getSubProjList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    // 缓存响应直接忽略
                    return;
                } else {
                    Message message = Message.obtain();
                    message.what = 3;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exception;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.natant:
                // Closes whichever drop-down is open and returns both filter buttons to their
                // closed look.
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
            case R.id.rl_choose_state1:
                // Opens or closes the sub-project list; afterwards the stage list is hidden in
                // both branches, so no more than one drop-down is open.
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
                // Same toggle for the stage list; afterwards the sub-project list is hidden in
                // both branches.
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
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFresh(Integer msg) {
        // Runs on the main thread for any Integer posted on the EventBus, whose value is not used;
        // the spinner is shown first, then the pull-to-refresh path runs.
        recycler_view.getSwipeRefreshLayout().setRefreshing(true);
        getData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so no more events reach this fragment once its
        // view is gone.
        EventBus.getDefault().unregister(this);
    }
}
