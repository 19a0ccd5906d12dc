/*
 * Shows a paged list of project finance bills, filtered by a bill status and a project picked from
 * two drop-down lists. Requests go through AZHttpClient with callbacks off the main thread. Each
 * callback hands the raw JSON to a main-looper Handler: message 1 carries a page of bills, 2
 * closes the pull-to-refresh and loading indicators, and 3 carries the project list. The fields
 * page, isRefresh, billStatus and projId are shared by the refresh, load-more and filter paths,
 * and initDatas reads them when it builds a request. The handler, adapters and views are created
 * in initView, so that must run before getData or any request.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

import com.renvovex.com.renvovex.adapter.LiveClaAdapter;
import com.renvovex.com.renvovex.adapter.LiveClaAdapter2;
import com.renvovex.com.renvovex.adapter.ProFinanceAdapter;
import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;
import com.renvovex.com.renvovex.azinterface.OnProFinanceChooseListener;
import com.renvovex.com.renvovex.bean.ProFinanceBean;
import com.renvovex.com.renvovex.bean.ProFinanceBean2;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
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

public class ProjectFinanceActivity extends AZhuBaseActivity {

    private ImageView iv_fall1, iv_fall2;
    private RelativeLayout rl_choose_state1,rl_choose_state2,rl_back;
    private TextView tv_filter_state1,tv_filter_state2,tv_botaz,tv_title;
    private LinearLayout ll_nodatas,ll_pop;
    private View notch_view;
    /**
     * Dimming overlay shown behind an open drop-down list; tapping it closes both lists.
     */
    private View natant;
    private ProFinanceAdapter mAdapter;
    /**
     * Main-looper handler; every list update, indicator dismissal and page rollback runs through
     * it.
     */
    private Handler mHandler;
    private RefreshRecyclerView recycler_view;
    private RecyclerView rcy_state,rcy_state2;
    /**
     * One-based page number sent as pageNo; load-more raises it, refresh and filter changes reset
     * it to 1, and a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * When true, the next successful bill response replaces the accumulated rows instead of
     * appending; it is cleared after that success.
     */
    private boolean isRefresh;
    /**
     * Request parameters shared by both requests; initDatas overwrites its four keys on every
     * call, and initProjs passes the same map.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    private LiveClaAdapter adapter1;
    private LiveClaAdapter2 adapter2;

    /**
     * Status code sent to the server; the status listener maps the four labels to 0, 2, 3 and 4.
     */
    private int billStatus = 0;

    /**
     * Rows accumulated across pages; the adapter is refilled from this list after each page.
     */
    private List<ProFinanceBean.ProFinance> proFinanceList = new ArrayList<>();

    private List<String> datas1 = new ArrayList<>();
    /**
     * Project entries from bill/getAllProjects, shown in the second drop-down.
     */
    private List<ProFinanceBean2.ProFinance> datas2 = new ArrayList<>();

    /**
     * Selected project id, 0 until a project is picked; sent as projId with every bill request.
     */
    private int projId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.pro_finance_activity);
        notch_view = findViewById(R.id.notch_view);
        // The spacer view takes up space only when hasNotchScreen reports a notched display.
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_choose_state1 = (RelativeLayout) findViewById(R.id.rl_choose_state1);
        rl_choose_state2 = (RelativeLayout) findViewById(R.id.rl_choose_state2);
        tv_filter_state1 = (TextView) findViewById(R.id.tv_filter_state1);
        tv_filter_state2 = (TextView) findViewById(R.id.tv_filter_state2);
        iv_fall1 = (ImageView) findViewById(R.id.iv_fall1);
        iv_fall2 = (ImageView) findViewById(R.id.iv_fall2);
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                ProFinanceBean bean;
                ProFinanceBean2 bean2;
                switch (msg.what){
                    case 1:
                        // A response that fails to parse yields null and is ignored, with no toast
                        // and no list change.
                        bean = GsonUtils.jsonToBean((String) msg.obj,ProFinanceBean.class);
                        if(bean!=null){
                            if(bean.code == 1){
                                // Clearing before appending makes a refresh or filter change
                                // replace the rows rather than add to them.
                                if(isRefresh){
                                    proFinanceList.clear();
                                }
                                recycler_view.setDataSize(bean.data.size());
                                proFinanceList.addAll(bean.data);
                                ll_nodatas.setVisibility(View.GONE);
                                // The adapter is rebuilt from the whole list, not appended to. For
                                // example, page 1 with 10 rows and then page 2 with 4 rows leaves
                                // 14 rows in both lists.
                                mAdapter.clear();
                                mAdapter.addAll(proFinanceList);
                                isRefresh = false;
                            }else if(bean.code == 7){
                                if(page == 1){
                                    proFinanceList.clear();
                                    mAdapter.clear();
                                    mAdapter.addAll(proFinanceList);
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                                recycler_view.showNoMore(page);
                            }else{
                                // Any other code is reported as a toast chosen by the code.
                                DialogUtil.getInstance().makeCodeToast(ProjectFinanceActivity.this,bean.code);
                            }
                        }
                        break;
                    case 2:
                        // Sent after every bill response or failure, so the refresh spinner and
                        // loading dialog close either way.
                        if(recycler_view.getSwipeRefresh()){
                            recycler_view.dismissSwipeRefresh();
                        }
                        dismissLoadingDialog();
                        break;
                    case 3:
                        bean2 = GsonUtils.jsonToBean((String) msg.obj,ProFinanceBean2.class);
                        if(bean2!=null){
                            if(bean2.code == 1){
                                datas2.clear();
                                datas2.addAll(bean2.data);

                                // cap the project list height once it has 7 or more entries
                                if(datas2.size() >= 7){
                                    // 7 rows at 42dp plus 9dp gives 303dp, converted to pixels;
                                    // lists with fewer than 7 entries keep the layout's height.
                                    int i = DeviceUtils.dip2Px(ProjectFinanceActivity.this,42 * 7 +9);
                                    rcy_state2.getLayoutParams().height = i;
                                }

                                adapter2.resetData(datas2);
                            }else if(bean2.code != 7){
                                DialogUtil.getInstance().makeCodeToast(ProjectFinanceActivity.this,bean2.code);
                            }
                        }
                        break;
                }
            }
        };
        mAdapter = new ProFinanceAdapter(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(mAdapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                // Pull-to-refresh starts again from page 1 and replaces the list.
                page = 1;
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // The page is raised before the request; onFailure in initDatas lowers it back if
                // that page fails.
                page = page +1;
                getData(false);
            }
        });

        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");

        ll_pop = (LinearLayout) findViewById(R.id.ll_pop);
        natant = findViewById(R.id.natant);
        // Translucent black, about 35% opacity (alpha 0x59 of 0xFF), for the overlay.
        natant.setBackgroundColor(Color.parseColor("#59000000"));

        // Label order matters: the listener below maps each label to an index and then to a
        // billStatus.
        datas1.clear();
        datas1.add("全部状态");
        datas1.add("审批中");
        datas1.add("已完成");
        datas1.add("已驳回");

        rcy_state = (RecyclerView) findViewById(R.id.rcy_state);
        LinearLayoutManager manager = new LinearLayoutManager(ProjectFinanceActivity.this);
        rcy_state.setLayoutManager(manager);
        adapter1 = new LiveClaAdapter(ProjectFinanceActivity.this, datas1, R.layout.item_channel, new OnAddressClickListener() {
            @Override
            public void onClick(String txt) {
                // Empty labels are ignored, so neither the filter nor the list changes.
                if(TextUtils.isEmpty(txt)){
                    return;
                }
                // A label outside the four known ones leaves i at -1, so billStatus keeps its
                // previous value. For example, the third label gives i = 2 and billStatus 3.
                int i = -1;
                switch (txt){
                    case "全部状态":
                        i = 0;
                        break;
                    case "审批中":
                        i = 1;
                        break;
                    case "已完成":
                        i = 2;
                        break;
                    case "已驳回":
                        i = 3;
                        break;
                }

                switch (i){
                    case 0:
                        billStatus = 0;
                        break;
                    case 1:
                        billStatus = 2;
                        break;
                    case 2:
                        billStatus = 3;
                        break;
                    case 3:
                        billStatus = 4;
                        break;
                }

                tv_filter_state1.setText(txt);

                // A filter change restarts at page 1 with isRefresh set, so the response replaces
                // the rows.
                isRefresh = true;
                page = 1;
                initDatas(billStatus,projId);

                // Closes this drop-down and restores the idle look, including the arrow that
                // opening the list changed.
                rcy_state.setVisibility(View.GONE);
                natant.setVisibility(View.GONE);
                tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall2.setImageResource(R.drawable.img_fall);
            }
        });
        rcy_state.setAdapter(adapter1);

        rcy_state2 = (RecyclerView) findViewById(R.id.rcy_state2);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(ProjectFinanceActivity.this);
        rcy_state2.setLayoutManager(linearLayoutManager2);
        adapter2 = new LiveClaAdapter2(ProjectFinanceActivity.this, datas2, R.layout.item_channel, new OnProFinanceChooseListener() {
            @Override
            public void onClick(String txt, int projId2) {
                if(TextUtils.isEmpty(txt)){
                    return;
                }
                // The chosen project is stored first so that later refresh and load-more requests
                // keep it; the current billStatus is reused.
                projId = projId2;

                tv_filter_state2.setText(txt);

                isRefresh = true;
                page = 1;
                initDatas(billStatus,projId2);

                rcy_state2.setVisibility(View.GONE);
                natant.setVisibility(View.GONE);
                tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall1.setImageResource(R.drawable.img_fall);
            }
        });
        rcy_state2.setAdapter(adapter2);

    }

    @Override
    public void setListener() {
        // The activity handles all four clicks itself in onClick.
        rl_back.setOnClickListener(this);
        rl_choose_state1.setOnClickListener(this);
        rl_choose_state2.setOnClickListener(this);
        natant.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("项目财务");
        // The project list and the first bill page are requested independently, and their
        // responses may arrive in either order.
        initProjs();
        initDatas(billStatus,projId);
    }

    public void getData(final boolean isRefresh){
        // The flag is stored in the field before the post, so the handler's case 1 sees it when
        // the response arrives.
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Both branches request the current page; only the refresh branch resets it to 1
                // first.
                if(isRefresh){
                    page = 1;
                    initDatas(billStatus,projId);
                }else{
                    initDatas(billStatus,projId);
                }
            }
        });
    }

    /**
     * The page number comes from the field, not from a parameter, and each request asks for a
     * fixed page size of 10.
     */
    private void initDatas(int status,int projId){

        hashMap.put("projId", String.valueOf(projId));
        hashMap.put("pageNo", String.valueOf(page));
        hashMap.put("pageSize", "10");
        hashMap.put("billStatus", String.valueOf(status));

        // The page this request asked for is captured so the failure path can tell whether page
        // has moved since.
        final int reqPage = page;
        AZHttpClient.getInstance().getAsyncHttp("bill/getBillNew", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed later page is requested again on the next load-more.
                        if(reqPage > 1 && page == reqPage){
                            page = reqPage - 1;
                        }
                    }
                });
                Message message2 = Message.obtain();
                message2.what = 2;
                mHandler.sendMessage(message2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the HTTP cache are skipped entirely, so no message is sent
                // for them.
                if(response.cacheResponse() != null){
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read on the callback thread; the handler gets only the string.
                message.obj = response.body().string();
                mHandler.sendMessage(message);

                // The handler processes message 1 before this one, so the list is updated before
                // the indicators close.
                Message message2 = Message.obtain();
                message2.what = 2;
                mHandler.sendMessage(message2);

            }
        });

    }

    private void initProjs() {
        // Sends the same parameter map as the bill request. A failure sends no message, so datas2
        // keeps its previous contents.
        AZHttpClient.getInstance().getAsyncHttp("bill/getAllProjects", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.cacheResponse() != null){
                    return;
                }
                Message message = Message.obtain();
                message.what = 3;
                message.obj = response.body().string();
                mHandler.sendMessage(message);

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each header toggles its own list. Opening one list hides the other and shows the
        // overlay; closing it hides the overlay.
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose_state1:
                if(rcy_state.getVisibility() == View.GONE){
                    rcy_state.setVisibility(View.VISIBLE);
                    natant.setVisibility(View.VISIBLE);
                    rl_choose_state1.setBackgroundResource(R.drawable.proj_corner_bg);
                    rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall1.setImageResource(R.drawable.img_fall);
                    iv_fall2.setImageResource(R.drawable.img_gfall);
                    tv_filter_state1.setTextColor(Color.parseColor("#666666"));
                }else{
                    rcy_state.setVisibility(View.GONE);
                    natant.setVisibility(View.GONE);
                    rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall2.setImageResource(R.drawable.img_fall);
                    tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                }
                // The other list is hidden whether this one was just opened or closed.
                rcy_state2.setVisibility(View.GONE);
                break;
            case R.id.rl_choose_state2:
                if(rcy_state2.getVisibility() == View.GONE){
                    rcy_state2.setVisibility(View.VISIBLE);
                    natant.setVisibility(View.VISIBLE);
                    rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                    rl_choose_state2.setBackgroundResource(R.drawable.proj_corner_bg);
                    iv_fall1.setImageResource(R.drawable.img_gfall);
                    iv_fall2.setImageResource(R.drawable.img_fall);
                    tv_filter_state2.setTextColor(Color.parseColor("#666666"));
                }else{
                    rcy_state2.setVisibility(View.GONE);
                    natant.setVisibility(View.GONE);
                    rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall1.setImageResource(R.drawable.img_fall);
                    tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                }
                rcy_state.setVisibility(View.GONE);
                break;
            case R.id.natant:
                // Tapping the overlay closes both lists and resets both headers to their idle
                // look.
                if(rcy_state.getVisibility() == View.VISIBLE){
                    rcy_state.setVisibility(View.GONE);
                }
                if(rcy_state2.getVisibility() == View.VISIBLE){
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with code CREATE_APP reloads page 1 with the current filters, whatever the
        // request code; other results change nothing.
        if(resultCode == CREATE_APP){
            if(resultCode == CREATE_APP){
                page = 1;
                isRefresh = true;
                initDatas(billStatus,projId);
            }
        }
    }

    private static final int CREATE_APP = 6;

}
