/*
 * Shows a paged list of schedule plan steps for one plan, with a pop-up filter by organization
 * user and a toggle between two sort orders. getData reads the launching intent's extras and then
 * starts the user-list request and the first step-page request. Network callbacks only post
 * Messages to mHandler, which parses the JSON and updates lists and views on the main thread.
 * page, sortType, userNo and isRefresh are shared state read by initProj and the handler. EventBus
 * Integer events and one child-screen result both trigger a delayed full refresh.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ScheduleADAdapter;
import com.renvovex.com.renvovex.adapter.ScheduleUserAdapter;
import com.renvovex.com.renvovex.azinterface.ScheduleUserListener;
import com.renvovex.com.renvovex.bean.ScheduleADBean;
import com.renvovex.com.renvovex.bean.ScheduleUserBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScheduleADActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back,rl_detail;
    private LinearLayout ll_sort, ll_pop, ll_nodatas;
    private TextView tv_sort, tv_title, tv_filter_state, tv_botaz;
    private ImageView iv_fall, iv_detail;
    private RelativeLayout rl_choose_state;
    private RecyclerView rcy_state;
    private View natant, notch_view;
    private Handler mHandler;
    /**
     * Holds request parameters and is shared by both requests; initProj clears it before filling
     * it, while initUsers adds to whatever is already there.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * userNo starts at "0" and is replaced by the user picked in the filter list; it is sent with
     * each step request.
     */
    private String projId = "", schedName = "", userNo = "0",planId="";
    private ScheduleUserAdapter adapter1;
    private List<ScheduleUserBean.ScheduleUser> scheduleUserList = new ArrayList<>();
    private RefreshRecyclerView recycler_view;
    /**
     * page is the 1-based number sent as pageNo; sortType is either 1 or 2 and is toggled by
     * ll_sort.
     */
    private int page = 1, sortType = 1;
    private List<ScheduleADBean.ScheduleAD> scheduleADList = new ArrayList<>();
    private ScheduleADAdapter adapter;
    /**
     * When true, the next successful step response replaces scheduleADList instead of appending to
     * it; the handler resets the flag after applying that response.
     */
    private boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_adschedule);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
        // Registered here and unregistered in onDestroy, so callBack receives Integer events only
        // while the activity exists.
        EventBus.getDefault().register(this);

    }

    @Override
    public void initView() {
        // Bound to the main looper so that network callbacks can hand results here and all view
        // updates run on the main thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // what 1 carries the user-list JSON, what 2 carries one step-page JSON, and what 3
                // only asks for the refresh spinner to stop.
                switch (msg.what) {
                    case 1:
                        ScheduleUserBean bean = GsonUtils.jsonToBean((String) msg.obj, ScheduleUserBean.class);
                        if (bean != null) {
                            // Code 1 is success and code 7 is treated as no data; any other code
                            // shows the server's desc as a toast, and a body that does not parse
                            // is ignored.
                            if (bean.code == 1) {
                                if (bean.data == null || bean.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                                // This is the same list object that was passed to adapter1, so it
                                // is refilled in place rather than replaced.
                                scheduleUserList.clear();
                                if (bean.data != null) {
                                    scheduleUserList.addAll(bean.data);
                                }
                            } else if (bean.code == 7) {
                                ll_nodatas.setVisibility(View.VISIBLE);
                            } else {
                                DialogUtil.getInstance().makeToast(ScheduleADActivity.this, bean.desc);
                            }
                        }
                        break;
                    case 2:
                        ScheduleADBean bean1 = GsonUtils.jsonToBean((String) msg.obj, ScheduleADBean.class);
                        if (bean1 != null) {
                            if (bean1.code == 1) {
                                if (isRefresh) {
                                    scheduleADList.clear();

                                }
                                recycler_view.setDataSize(bean1.data.size());
                                if (bean1.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                // Pages accumulate here. For example, with 10 items on page 1 and
                                // 4 on page 2, the list holds 14 after the second response, unless
                                // isRefresh cleared it first.
                                scheduleADList.addAll(bean1.data);

                                // The adapter is emptied and refilled with the whole accumulated
                                // list each time, rather than being given only the new page.
                                adapter.clear();
                                adapter.addAll(scheduleADList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                            } else if (bean1.code == 7) {
                                // No data on the first page means the plan or filter has no steps,
                                // so the empty view replaces the list; on later pages only the
                                // end-of-list state is shown.
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(ScheduleADActivity.this, bean1.code);
                            }
                        }
                        break;
                    case 3:
                        // Guarded so that a spinner which is not showing is left alone.
                        if (recycler_view.getSwipeRefresh()){
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rl_choose_state = (RelativeLayout) findViewById(R.id.rl_choose_state);
        ll_sort = (LinearLayout) findViewById(R.id.ll_sort);
        tv_sort = (TextView) findViewById(R.id.tv_sort);
        ll_pop = (LinearLayout) findViewById(R.id.ll_pop);
        rcy_state = (RecyclerView) findViewById(R.id.rcy_state);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcy_state.setLayoutManager(linearLayoutManager);
        // Picking a user closes the pop-up, restores the closed-state background and arrow, and
        // stores the user number. It then reloads from page 1 with isRefresh set, so the old steps
        // are replaced.
        adapter1 = new ScheduleUserAdapter(this, scheduleUserList, R.layout.item_channel, new ScheduleUserListener() {
            @Override
            public void onClick(String chName, String chUserNo) {
                tv_filter_state.setText(chName);
                rcy_state.setVisibility(View.GONE);
                natant.setVisibility(View.GONE);
                rl_choose_state.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall.setImageResource(R.drawable.img_fall);
                ll_pop.setVisibility(View.GONE);
                userNo = chUserNo;
                page=1;
                isRefresh = true;
                initProj(planId, chUserNo, sortType);
            }
        });
        rcy_state.setAdapter(adapter1);
        natant = findViewById(R.id.natant);
        // Semi-transparent black overlay shown behind the pop-up; tapping it closes the pop-up.
        natant.setBackgroundColor(Color.parseColor("#59000000"));
        iv_fall = (ImageView) findViewById(R.id.iv_fall);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        rl_detail=(RelativeLayout) findViewById(R.id.rl_detail);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无内容");
        tv_filter_state = (TextView) findViewById(R.id.tv_filter_state);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager1);
        adapter = new ScheduleADAdapter(this);
        recycler_view.setAdapter(adapter);
        // Pull to refresh reloads page 1 and replaces the list.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // page is advanced right after the request is queued on mHandler, not when the
                // response arrives.
                getData(false);
                page = page + 1;
            }
        });
    }

    @Override
    public void setListener() {
        // The activity itself handles all five clicks in onClick, so this must run after initView
        // has found these views.
        rl_back.setOnClickListener(this);
        natant.setOnClickListener(this);
        rl_choose_state.setOnClickListener(this);
        ll_sort.setOnClickListener(this);
        rl_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // planId is stored for later reloads, filter changes and the detail screen.
        projId = getIntent().getStringExtra("projId");
        schedName = getIntent().getStringExtra("schedName");
        planId=getIntent().getStringExtra("planId");
        iv_detail.setImageResource(R.mipmap.iv_mtrldetail);
        tv_title.setText(schedName);
        // Both requests start together and their responses may arrive in either order, since each
        // is handled under its own message code.
        initUsers(projId);
        initProj(planId, userNo,sortType);
    }

    private void initUsers(String proId) {
        hashMap.put("projId", proId);
        // A failed user request is dropped silently, which leaves the filter list unchanged.
        AZHttpClient.getAsyncHttp("schedule/getOrganizeUserNo", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses that involve the HTTP cache are skipped, so only network results reach
                // the handler.
                if (response.cacheResponse() != null) return;
                Message message = Message.obtain();
                message.what = 1;
                // The body is read here, off the main thread, and only its string is passed on.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    private void initProj(String planId, String userNo,int sortType) {
        // Clearing first drops the projId left by initUsers, so the step request carries only
        // these five keys.
        hashMap.clear();
        hashMap.put("planId", planId);
        hashMap.put("userNo", userNo);
        hashMap.put("pageNo", String.valueOf(page));
        // Each page asks for 10 steps.
        hashMap.put("pageSize", "10");
        hashMap.put("sortType", String.valueOf(sortType));
        AZHttpClient.getAsyncHttp("schedule/getSchePlanStepList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure only message 3 is sent, so the spinner stops but the list stays as it
                // was.
                Message message=Message.obtain();
                message.what=3;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) return;
                Message message = Message.obtain();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
                // Message 3 is queued after message 2, so the spinner check runs after the page
                // has been applied; after a successful page the guard finds it already dismissed.
                Message message2 = Message.obtain();
                message2.what=3;
                mHandler.sendMessage(message2);
            }
        });
    }


    public void getData(final boolean ifRefresh) {
        // isRefresh is set now, before the request runs, so the response handler knows whether to
        // clear the list.
        isRefresh = ifRefresh;
        // Starting the request is queued on mHandler. A refresh also resets page to 1 inside the
        // runnable, while a load-more sends whatever page holds when the runnable runs.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ifRefresh) {
                    page = 1;
                    initProj(planId,userNo,sortType);
                } else {
                    initProj(planId,userNo,sortType);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.natant:
                ll_pop.setVisibility(View.GONE);
                rl_choose_state.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall.setImageResource(R.drawable.img_fall);
                break;
            case R.id.ll_sort:
                // Each tap switches between sortType 1 and 2, updates the label and reloads from
                // page 1, replacing the list; the new value is both stored and passed directly.
                switch (sortType) {
                    case 1:
                        tv_sort.setText("编辑顺序");
                        sortType = 2;
                        page = 1;
                        isRefresh = true;
                        initProj(planId, userNo,2);
                        break;
                    case 2:
                        tv_sort.setText("开工顺序");
                        sortType = 1;
                        page = 1;
                        isRefresh = true;
                        initProj(planId, userNo,1);
                        break;
                }
                break;
            case R.id.rl_choose_state:
                // The pop-up toggles on its visibility. Opening shows the list and overlay with
                // the open-state background, arrow and darker text, and closing reverts all of
                // them.
                if (ll_pop.getVisibility() == View.GONE) {
                    ll_pop.setVisibility(View.VISIBLE);
                    rcy_state.setVisibility(View.VISIBLE);
                    natant.setVisibility(View.VISIBLE);
                    rl_choose_state.setBackgroundResource(R.drawable.proj_corner_bg);
                    iv_fall.setImageResource(R.drawable.img_gfall);
                    tv_filter_state.setTextColor(Color.parseColor("#666666"));
                } else {
                    ll_pop.setVisibility(View.GONE);
                    rcy_state.setVisibility(View.GONE);
                    natant.setVisibility(View.GONE);
                    rl_choose_state.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall.setImageResource(R.drawable.img_fall);
                    tv_filter_state.setTextColor(Color.parseColor("#999999"));
                }
                break;
            case R.id.rl_detail:
                // planId is passed on so that the detail screen can load the same plan.
                Intent intent = new Intent(this, SchedulePlanCreDetailActivity.class);
                intent.putExtra("planId", planId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with result code 6 triggers a refresh, and result code 6 is then set
        // on this activity for whatever launched it.
        if (requestCode == 0 && resultCode == 6) {
            callBack(1);
            setResult(6);
        }
    }
    /**
     * Runs on the main thread for any posted Integer event, and the value itself is ignored. The
     * spinner is shown at once, and the refresh starts 1500 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(Integer o) {
        recycler_view.showSwipeRefresh();
        // new Handler() binds to the current thread's looper, which is the main one both under
        // ThreadMode.MAIN and when called from onActivityResult.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getData(true);
            }
        },1500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消注册
        EventBus.getDefault().unregister(this);
    }
}
