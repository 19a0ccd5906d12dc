/*
 * Shows a paged list of entries fetched from the "inAndOutNew/getWaitToPrivideTaxList" endpoint
 * for one project, with two dropdown filters whose options come from two more endpoints. Network
 * callbacks never touch views; they post the raw response string to mHandler with a what code (1
 * list, 2 first filter options, 3 second filter options, 4 stop the swipe spinner), and the
 * handler parses and applies it on the main looper. The fields page, isRefresh, userNo and cntrId
 * are shared state: the refresh and load-more actions and the filter listeners set them before
 * calling initDatas, which reads them into the request. mHandler is created in initView, so
 * initView must run before any request is sent.
 */
package com.renvovex.com.renvovex.ui;

import android.annotation.SuppressLint;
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

import com.renvovex.com.renvovex.adapter.WaitForFinTaxAdapter;
import com.renvovex.com.renvovex.adapter.WaitForFinTaxTypeAdapter1;
import com.renvovex.com.renvovex.adapter.WaitForFinTaxTypeAdapter2;
import com.renvovex.com.renvovex.azinterface.OnProjectChoListener;
import com.renvovex.com.renvovex.bean.WaitForFinTaxBean;
import com.renvovex.com.renvovex.bean.WaitForFinTaxType1Bean;
import com.renvovex.com.renvovex.bean.WaitForFinTaxType2Bean;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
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

/**
 * getData(), initView(), setListener() and onClick are overrides of AZhuBaseActivity; this class
 * only fills them in.
 */
public class WaitForFinTaxActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private RecyclerView rcy_state1,rcy_state2;
    private WaitForFinTaxAdapter adapter;
    private WaitForFinTaxTypeAdapter1 adapter1;
    private WaitForFinTaxTypeAdapter2 adapter2;

    private RefreshRecyclerView recycler_view;
    /**
     * Request parameter map reused by initDatas, initType1 and initType2, each of which clears it
     * and puts its own keys before sending.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * One-based page number sent as pageNo with a fixed pageSize of 10; reset to 1 on refresh or
     * when a filter is picked, and incremented by load-more.
     */
    private int page = 1;

    /**
     * Accumulated list rows across pages; the adapter is cleared and refilled from this list on
     * every successful page.
     */
    private ArrayList<WaitForFinTaxBean.WaitForFinTax> waitForFinTaxes = new ArrayList<>();
    private ArrayList<WaitForFinTaxType1Bean.WaitForFinTaxType1> waitForFinTaxType1s = new ArrayList<>();
    private ArrayList<WaitForFinTaxType2Bean.WaitForFinTaxType2> waitForFinTaxType2s = new ArrayList<>();

    private View notch_view;
    private TextView tv_botaz;
    private LinearLayout ll_nodatas,ll_pop;
    private View natant;
    private Handler mHandler;
    /**
     * Read by handler case 1: when true, the accumulated rows are dropped before the new page is
     * appended.
     */
    private boolean isRefresh;//是否为下拉刷新
    private int projId;//项目id
    private RelativeLayout rl_choose_state1,rl_choose_state2;
    private TextView tv_filter_state1,tv_filter_state2;
    private ImageView iv_fall1,iv_fall2;
    private List<String> datas1 = new ArrayList<>();
    private List<String> datas2 = new ArrayList<>();
    private int userNo;//经办人userNo（如果不想筛选，传0）
    /**
     * Like userNo, 0 is the unfiltered value; both start at 0 and are reset to 0 by
     * pull-to-refresh.
     */
    private int cntrId;//筛选的分包id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top bar colour is set before setContentView; the notch spacer view is shown only on
        // devices with a notch.
        setTopBarColor(0);
        setContentView(R.layout.activity_waitforfintax);
        notch_view=findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void initView() {
        // Bound to the main looper so parsing results and view updates from the network callbacks
        // all run on the UI thread, in the order the messages were sent.
        mHandler = new Handler(Looper.getMainLooper()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // A null bean leaves the screen unchanged; code 1 is success, 7 means no
                        // rows, and anything else shows the server's desc as a toast.
                        WaitForFinTaxBean waitForFinTaxBean = GsonUtils.jsonToBean((String) msg.obj, WaitForFinTaxBean.class);
                        if (waitForFinTaxBean != null) {
                            if (waitForFinTaxBean.code == 1) {
                                if (isRefresh) {
                                    waitForFinTaxes.clear();
                                }
                                // Example: a refresh returns 10 rows, so the list is cleared,
                                // setDataSize gets 10 and the adapter shows 10; a following page
                                // of 4 rows makes the list 14, and the adapter is cleared and
                                // refilled with all 14.
                                recycler_view.setDataSize(waitForFinTaxBean.data.size());
                                waitForFinTaxes.addAll(waitForFinTaxBean.data);
                                adapter.clear();
                                adapter.addAll(waitForFinTaxes);
                                recycler_view.setVisibility(View.VISIBLE);
                                ll_nodatas.setVisibility(View.GONE);
                            } else if (waitForFinTaxBean.code == 7) {
                                // An empty result on page 1 empties the list and shows the no-data
                                // view; on a later page the rows already loaded stay and only
                                // showNoMore is called.
                                if (page == 1) {
                                    waitForFinTaxes.clear();
                                    adapter.clear();
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                                recycler_view.showNoMore(page);
                            }else{
                                DialogUtil.getInstance().makeToast(WaitForFinTaxActivity.this,waitForFinTaxBean.desc);
                            }
                        }
                        break;
                    case 2:
                        WaitForFinTaxType1Bean waitForFinTaxType1Bean = GsonUtils.jsonToBean((String) msg.obj, WaitForFinTaxType1Bean.class);
                        if (waitForFinTaxType1Bean != null) {
                            if (waitForFinTaxType1Bean.code == 1) {
                                // resetData replaces the filter options wholesale, so calling
                                // initType1 again never duplicates entries.
                                adapter1.resetData(waitForFinTaxType1Bean.data);
                            }else if(waitForFinTaxType1Bean.code == 7){
                                //todo 无数据时的处理
                            }else{
                                DialogUtil.getInstance().makeToast(WaitForFinTaxActivity.this,waitForFinTaxType1Bean.desc);
                            }
                        }

                        break;
                    case 3:
                        WaitForFinTaxType2Bean waitForFinTaxType2Bean = GsonUtils.jsonToBean((String) msg.obj, WaitForFinTaxType2Bean.class);
                        if (waitForFinTaxType2Bean != null) {
                            if (waitForFinTaxType2Bean.code == 1) {
                                adapter2.resetData(waitForFinTaxType2Bean.data);
                            }else if(waitForFinTaxType2Bean.code == 7){
                                //todo 无数据时的处理
                            }else{
                                DialogUtil.getInstance().makeToast(WaitForFinTaxActivity.this,waitForFinTaxType2Bean.desc);
                            }
                        }
                        break;
                    case 4:
                        // Sent after each list response and on list request failure, so the swipe
                        // spinner stops even when the request fails.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        adapter = new WaitForFinTaxAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh clears both filters (0 values, empty labels, grey text) before reloading
        // page 1, so a refresh always shows the unfiltered list.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                userNo=0;
                cntrId=0;
                tv_filter_state1.setText(null);
                tv_filter_state2.setText(null);
                tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // getData(false) only queues initDatas on mHandler, so when this action runs on
                // the main thread the increment below happens before the queued call reads page;
                // e.g. page 1 becomes 2 and page 2 is requested.
                getData(false);
                page++;
            }
        });
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);

        rl_choose_state1=(RelativeLayout)findViewById(R.id.rl_choose_state1);
        rl_choose_state2=(RelativeLayout)findViewById(R.id.rl_choose_state2);
        tv_filter_state1=(TextView)findViewById(R.id.tv_filter_state1);
        tv_filter_state2=(TextView)findViewById(R.id.tv_filter_state2);
        iv_fall1=(ImageView)findViewById(R.id.iv_fall1);
        iv_fall2=(ImageView)findViewById(R.id.iv_fall2);
        ll_nodatas=(LinearLayout)findViewById(R.id.ll_nodatas);
        ll_pop=(LinearLayout)findViewById(R.id.ll_pop);


        natant=findViewById(R.id.natant);
        rcy_state1=(RecyclerView)findViewById(R.id.rcy_state1);
        LinearLayoutManager layout1=new LinearLayoutManager(this);
        rcy_state1.setLayoutManager(layout1);
        // Picking an option stores its id as userNo, forces a page-1 reload that replaces the
        // list, keeps the current cntrId, then closes the dropdown and marks the label green.
        adapter1=new WaitForFinTaxTypeAdapter1(WaitForFinTaxActivity.this,waitForFinTaxType1s,R.layout.item_channel, new OnProjectChoListener() {
            @Override
            public void onClick(int userNo, String typeName) {
                tv_filter_state1.setText(typeName);
                isRefresh=true;
                page=1;
                // The parameter shadows the field, so the qualified name is needed to store it.
                WaitForFinTaxActivity.this.userNo=userNo;
                // Calls initDatas directly rather than getData(true); isRefresh and page are set
                // just above so handler case 1 clears the old rows.
                initDatas(projId,WaitForFinTaxActivity.this.userNo,cntrId);
                rcy_state1.setVisibility(View.GONE);
                natant.setVisibility(View.GONE);
                ll_pop.setVisibility(View.GONE);
                tv_filter_state1.setTextColor(Color.parseColor("#37cc37"));
                rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall1.setImageResource(R.drawable.img_fall);
            }
        });
        rcy_state1.setAdapter(adapter1);

        rcy_state2=(RecyclerView)findViewById(R.id.rcy_state2);
        LinearLayoutManager layout2=new LinearLayoutManager(this);
        rcy_state2.setLayoutManager(layout2);
        // Same flow as the first filter, but the picked id becomes cntrId while userNo is kept, so
        // both filters apply together.
        adapter2=new WaitForFinTaxTypeAdapter2(WaitForFinTaxActivity.this,waitForFinTaxType2s,R.layout.item_channel, new OnProjectChoListener() {
            @Override
            public void onClick(int cntrId, String typeName) {
                tv_filter_state2.setText(typeName);
                isRefresh=true;
                page=1;
                WaitForFinTaxActivity.this.cntrId=cntrId;
                initDatas(projId,userNo,WaitForFinTaxActivity.this.cntrId);
                rcy_state2.setVisibility(View.GONE);
                natant.setVisibility(View.GONE);
                ll_pop.setVisibility(View.GONE);
                tv_filter_state2.setTextColor(Color.parseColor("#37cc37"));
                rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall2.setImageResource(R.drawable.img_fall);
            }
        });
        rcy_state2.setAdapter(adapter2);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        rl_choose_state1.setOnClickListener(this);
        rl_choose_state2.setOnClickListener(this);
        natant.setOnClickListener(this);
        ll_pop.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("待提供税票");
        // A missing "projId" extra yields 0, which is still sent to all three endpoints.
        projId=getIntent().getIntExtra("projId",0);
        // The first list load uses userNo and cntrId at their default 0 and page 1, then both
        // filter option lists are requested.
        initDatas(projId,userNo,cntrId);
        initType1(projId);
        initType2(projId);
    }

    /**
     * 正常加载或刷新时执行的 ...
     */
    public void getData(final boolean isRefresh) {
        // Stored before posting so handler case 1 sees the flag for this request; a refresh also
        // resets page to 1 inside the posted runnable before the request is built.
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas(projId,userNo,cntrId);
                } else {
                    initDatas(projId,userNo,cntrId);
                }
            }
        });

    }


    /**
     * 获取项目数据
     */
    private void initDatas(int projId,int userNo,int cntrId) {
        // Request fields come from the arguments plus the current page field; the filter values
        // are passed in rather than read from the fields.
        hashMap.clear();
        hashMap.put("projId", String.valueOf(projId));
        hashMap.put("userNo", String.valueOf(userNo));
        hashMap.put("cntrId", String.valueOf(cntrId));
        hashMap.put("pageNo",String.valueOf(page));
        hashMap.put("pageSize", String.valueOf(10));
        // The callback runs off the UI thread, so results are handed to mHandler as messages
        // instead of touching views here.
        AZHttpClient.getAsyncHttp("inAndOutNew/getWaitToPrivideTaxList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed list request only stops the spinner; the list and empty view are left
                // as they were.
                Message message = Message.obtain();
                message.what = 4;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //跳过来自缓存的响应
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read here, off the UI thread, and only the string is passed to the
                // handler for parsing.
                message.obj = response.body().string();
                mHandler.sendMessage(message);

                // Sent after message 1, so the list is updated before the refresh spinner is
                // dismissed.
                Message message1 = Message.obtain();
                message1.what = 4;
                mHandler.sendMessage(message1);
            }
        });
    }

    /**
     * 获取type1
     */
    private void initType1(int projId) {
        // Clears the shared map, so it must not be relied on to still hold the list request's
        // parameters.
        hashMap.clear();
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getAsyncHttp("inAndOutNew/getDistincOperationUserNo", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //跳过来自缓存的响应
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 获取type2
     */
    private void initType2(int projId) {
        // Same pattern as initType1, for the second filter's options, delivered as message 3.
        hashMap.clear();
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getAsyncHttp("inAndOutNew/getTaxCostCntrList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //跳过来自缓存的响应
                if (response.cacheResponse() != null) {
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
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose_state1:
                // Either branch ends by hiding the second list, so at most one dropdown list is
                // visible after this click.
                if(rcy_state1.getVisibility()==View.GONE){
                    rcy_state1.setVisibility(View.VISIBLE);
                    ll_pop.setVisibility(View.VISIBLE);
                    natant.setVisibility(View.VISIBLE);
                    rl_choose_state1.setBackgroundResource(R.drawable.proj_corner_bg);
                    rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall2.setImageResource(R.drawable.img_fall);
                    iv_fall1.setImageResource(R.drawable.img_gfall);
                }else{
                    rcy_state1.setVisibility(View.GONE);
                    natant.setVisibility(View.GONE);
                    ll_pop.setVisibility(View.GONE);
                    rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall1.setImageResource(R.drawable.img_fall);
                }
                rcy_state2.setVisibility(View.GONE);
                break;
            case R.id.rl_choose_state2:
                if(rcy_state2.getVisibility()==View.GONE){
                    rcy_state2.setVisibility(View.VISIBLE);
                    natant.setVisibility(View.VISIBLE);
                    ll_pop.setVisibility(View.VISIBLE);
                    rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                    rl_choose_state2.setBackgroundResource(R.drawable.proj_corner_bg);
                    iv_fall2.setImageResource(R.drawable.img_gfall);
                    iv_fall1.setImageResource(R.drawable.img_fall);
                }else{
                    rcy_state2.setVisibility(View.GONE);
                    natant.setVisibility(View.GONE);
                    ll_pop.setVisibility(View.GONE);
                    rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall2.setImageResource(R.drawable.img_fall);
                }
                rcy_state1.setVisibility(View.GONE);
                break;
            // Tapping the overlay or ll_pop closes whichever list is open, restores both headers
            // and arrows, and turns both filter labels grey; the chosen filter values and the
            // loaded list are not changed.
            case R.id.natant:
            case R.id.ll_pop:
                if(rcy_state1.getVisibility()==View.VISIBLE){
                    rcy_state1.setVisibility(View.GONE);
                }
                if(rcy_state2.getVisibility()==View.VISIBLE){
                    rcy_state2.setVisibility(View.GONE);
                }
                rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                natant.setVisibility(View.GONE);
                ll_pop.setVisibility(View.GONE);
                iv_fall1.setImageResource(R.drawable.img_fall);
                iv_fall2.setImageResource(R.drawable.img_fall);
                tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }
}
