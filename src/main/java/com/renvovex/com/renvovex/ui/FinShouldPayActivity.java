/*
 * Shows a paged list of payable balances for the project id passed in the intent, with two
 * dropdown filters: one for supplier and one for source. Requests go through AZHttpClient; their
 * callbacks hand the raw JSON to mHandler on the main looper as message 1 (a list page), 2
 * (loading finished) or 3 (supplier list). The handler parses it with GsonUtils and updates the
 * views. The refresh, load-more and filter actions set the shared fields page, isRefresh, fundResc
 * and entpId before calling initDatas, which copies them into the query. mHandler is created in
 * initView, so initView has to run before either getData method or any request.
 */
package com.renvovex.com.renvovex.ui;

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

import com.renvovex.com.renvovex.adapter.EntpTeamAdapter;
import com.renvovex.com.renvovex.adapter.FinShouldAdapter;
import com.renvovex.com.renvovex.adapter.LiveClaAdapter;
import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;
import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.EntpTeamBean;
import com.renvovex.com.renvovex.bean.ShouldPayBean;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 *应付款余额
 */
public class FinShouldPayActivity extends AZhuBaseActivity {
    /**
     * Main list adapter; each successful page re-fills it from shouldPayList.
     */
    private FinShouldAdapter adapter;
    private TextView tv_title;
    private RelativeLayout rl_back,rl_choose_state1,rl_choose_state2;
    private RefreshRecyclerView recycler_view;
    /**
     * One-based page number sent as pageNo; load-more raises it before the request, and a failed
     * load-more lowers it again in message 2.
     */
    private int page = 1;
    /**
     * Query map shared by both requests; initDatas clears and rebuilds it, while initEntp only
     * adds projId to whatever is already there.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * When true, the next successful page replaces shouldPayList instead of being appended to it;
     * the handler sets it back to false after use.
     */
    private boolean isRefresh;
    private LinearLayout ll_pop,ll_nodatas;
    private ImageView iv_fall1, iv_fall2;
    private View natant;
    private RecyclerView rcy_state1, rcy_state2;
    private EntpTeamAdapter adapter2;
    private LiveClaAdapter adapter1;
    /**
     * Labels for the source dropdown, filled from strs in the same order.
     */
    private List<String> datas1=new ArrayList<>();
    private List<String> datas2=new ArrayList<>();
    private TextView tv_filter_state1, tv_filter_state2;
    private String projId;
    /**
     * Source filter sent as fundResc; 0 is the value used on first load and after a
     * pull-to-refresh, and the source dropdown maps its labels to 4, 5, 6, 16 or 21.
     */
    private int fundResc=0;
    /**
     * Supplier filter; 0 means the entpId key is left out of the query entirely.
     */
    private int entpId;
    private int payableStatus=0;
    /**
     * Rows from every page loaded so far; the adapter is re-filled from this list.
     */
    private List<ShouldPayBean.ShouldPay> shouldPayList = new ArrayList<>();
    private ArrayList<EntpTeamBean.EntpTeam> entpTeamList=new ArrayList<>();
    /**
     * The source dropdown's click switch matches these exact strings, so editing a label here
     * without editing its case there leaves fundResc unchanged when it is picked.
     */
    private String[] strs = new String[] {"来源", "材料管理",  "末次结算", "期初登记","工资核算","材料(企业往来)"};
    /**
     * Network callbacks run off the main thread, so they post here, and every view update happens
     * on the main looper.
     */
    private Handler mHandler;
    private TextView tv_botaz;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_finshouwldpay);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is shown only on notch screens and takes no space otherwise.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Message 1 carries a list page, 2 ends a load, and 3 carries the supplier list; msg.obj
        // is the response body read on the network thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        ShouldPayBean shouldPayEntity = GsonUtils.jsonToBean((String) msg.obj, ShouldPayBean.class);
                        if (shouldPayEntity != null) {
                            // Code 1 is a page of rows, code 7 is treated as no further results,
                            // and any other code is shown as a toast.
                            if (shouldPayEntity.code==1) {
                                if (isRefresh) {
                                    shouldPayList.clear();
                                }
                                int size = shouldPayEntity.data.size();
                                // Tells the list how many rows this page held, presumably so it
                                // can decide whether more remain.
                                recycler_view.setDataSize(size);
                                shouldPayList.addAll(shouldPayEntity.data);
                                // An empty result shows the no-data panel; any rows hide it and
                                // make sure the list is visible.
                                if (shouldPayList!=null&&shouldPayList.size()<=0&&ll_nodatas.getVisibility() == View.GONE) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                // The adapter is cleared and re-filled from the whole list on each
                                // page, rather than having only the new rows appended.
                                adapter.clear();
                                adapter.addAll(shouldPayList);
                                isRefresh = false;
                            } else if (shouldPayEntity.code==7) {
                                // On page 1 the list and adapter are emptied to match the no-data
                                // panel; on later pages only the no-more footer is shown for that
                                // page.
                                if (page == 1 && ll_nodatas.getVisibility() == View.GONE) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    shouldPayList.clear();
                                    adapter.clear();
                                } else {
                                    recycler_view.showNoMore(page);
                                }
                            } else {
                                DialogUtil.getInstance().makeCodeToast(FinShouldPayActivity.this, shouldPayEntity.code);
                            }
                        }
                        break;
                    case 2:
                        // A failed load-more carries its page in arg1; step back so it is requested again.
                        if (msg.arg1 > 1 && msg.arg1 == page) page--;
                        // Both success and failure end here, so the pull-to-refresh spinner is
                        // stopped either way.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    case 3:
                        EntpTeamBean entpTeamBean = GsonUtils.jsonToBean((String) msg.obj, EntpTeamBean.class);
                        if (entpTeamBean != null) {
                                // The supplier list is rebuilt from scratch on each response.
                                entpTeamList.clear();
                            for (int i = 0; i < entpTeamBean.data.size(); i++) {
                                entpTeamList.add(entpTeamBean.data.get(i));
                                adapter2.resetData(entpTeamBean.data);
                                // With more than six suppliers the dropdown is given a fixed 870
                                // px height.
                                if (entpTeamList!=null&&entpTeamList.size()>6) {
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rcy_state1.getLayoutParams();
                                    params.height = 870;
                                    rcy_state1.setLayoutParams(params);
                                }
                            }
                        }
                        break;
                }
            }
        };
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_choose_state1 = (RelativeLayout) findViewById(R.id.rl_choose_state1);
        rl_choose_state2 = (RelativeLayout) findViewById(R.id.rl_choose_state2);
        tv_filter_state1 = (TextView) findViewById(R.id.tv_filter_state1);
        tv_filter_state2 = (TextView) findViewById(R.id.tv_filter_state2);
        iv_fall1 = (ImageView) findViewById(R.id.iv_fall1);
        iv_fall2 = (ImageView) findViewById(R.id.iv_fall2);
        adapter = new FinShouldAdapter(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh drops both filters and their labels and starts again from page 1.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                page = 1;
                entpId = 0;
                fundResc = 0;
                tv_filter_state1.setText(null);
                tv_filter_state2.setText(null);
                getData(true);
            }
        });
        // Load-more asks for the next page; if that request fails, message 2 rolls page back.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                page++;
                getData(false);
            }
        });
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        ll_pop= (LinearLayout) findViewById(R.id.ll_pop);
        natant = findViewById(R.id.natant);
        // Semi-transparent black overlay shown behind an open dropdown; tapping it closes both
        // dropdowns.
        natant.setBackgroundColor(Color.parseColor("#59000000"));
        rcy_state1 = (RecyclerView) findViewById(R.id.rcy_state1);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        rcy_state1.setLayoutManager(manager1);
        // Picking a supplier restarts from page 1 with isRefresh set, so the first page of results
        // replaces the old rows. The current source filter is kept.
        adapter2 = new EntpTeamAdapter(this, entpTeamList, R.layout.item_channel, new OnMaterialClickListener() {
            @Override
            public void OnClick(String name,String id) {
                if (TextUtils.isEmpty(name)) return;
                tv_filter_state1.setText(name);
                isRefresh = true;
                page = 1;
                // Integer.valueOf throws NumberFormatException if the id is not numeric.
                entpId=Integer.valueOf(id);
                initDatas(projId,fundResc,entpId);
                rcy_state1.setVisibility(View.GONE);
                natant.setVisibility(View.GONE);
                tv_filter_state1.setTextColor(Color.parseColor("#37cc37"));
                rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall1.setImageResource(R.drawable.img_fall);
            }
        });
        rcy_state1.setAdapter(adapter2);

        // Order must match strs, since the dropdown shows them in this order.
        datas1.add(strs[0]);
        datas1.add(strs[1]);
        datas1.add(strs[2]);
        datas1.add(strs[3]);
        datas1.add(strs[4]);
        datas1.add(strs[5]);


        rcy_state2 = (RecyclerView) findViewById(R.id.rcy_state2);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        rcy_state2.setLayoutManager(manager2);
        // Picking a source restarts from page 1 and keeps the current supplier filter.
        adapter1 = new LiveClaAdapter(this, datas1, R.layout.item_channel, new OnAddressClickListener() {
            @Override
            public void onClick(String name) {
                tv_filter_state2.setText(name);
                isRefresh = true;
                page = 1;
                switch (name){
                    // The first label maps back to 0, the same value used on first load.
                    case "来源":
                        fundResc=0;
                        break;
                    case "材料管理":
                        fundResc=4;
                        break;
                    case "末次结算":
                        fundResc=5;
                        break;
                    case "期初登记":
                        fundResc=6;
                        break;
                    case "工资核算":
                        fundResc=16;
                        break;
                    case "材料(企业往来)":
                        fundResc=21;
                        break;
                }
                initDatas(projId,fundResc,entpId);
                rcy_state2.setVisibility(View.GONE);
                natant.setVisibility(View.GONE);
                tv_filter_state2.setTextColor(Color.parseColor("#37cc37"));
                rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall2.setImageResource(R.drawable.img_fall);
            }
        });
        rcy_state2.setAdapter(adapter1);
        NoMoreUtils.isShowNoMore(recycler_view);
    }

    /**
     * Builds the payable-list query from the current filters and page and sends it asynchronously.
     * Results come back through mHandler: a failure posts message 2 with the page it asked for,
     * and a network response posts 1 and then 2.
     */
    private void initDatas(String projId,int fundResc,int entpId) {
        // Clearing first stops an entpId from an earlier supplier filter from being sent once
        // entpId is back to 0.
        hashMap.clear();
        hashMap.put("projId", projId);
        hashMap.put("fundResc", fundResc+"");
        hashMap.put("payableStatus", "0");
        if (entpId!=0)
        hashMap.put("entpId", String.valueOf(entpId));
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", "10");
        // Captured now, so a failure reports the page this request asked for even if page has
        // changed since.
        final int requestedPage = page;
        AZHttpClient.getInstance().getAsyncHttp("inAndOut/getPayableList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 2;
                message.arg1 = requestedPage;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the HTTP cache are dropped, and no message is sent for
                // them.
                if (response.cacheResponse() != null) {
                    return;
                }
                // Body text is read here on the network thread; the handler parses it on the main
                // thread.
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
                //结束刷新状态
                Message message1 = Message.obtain();
                message1.what = 2;
                mHandler.sendMessage(message1);
            }
        });
    }

    /**
     * Fetches the supplier names for the first dropdown and posts them as message 3. A failure is
     * ignored, so the dropdown keeps whatever it showed before.
     */
    private void initEntp(String projId) {
        // The map is not cleared here, so any paging and filter keys left by initDatas are sent
        // along with projId.
        hashMap.put("projId", projId);
        AZHttpClient.getInstance().getAsyncHttp("inAndOut/getEntpNameList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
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
    public void setListener() {
        // All four views share the onClick handler below.
        rl_back.setOnClickListener(this);
        rl_choose_state1.setOnClickListener(this);
        rl_choose_state2.setOnClickListener(this);
        natant.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // The project id comes from the launching intent; it is null if the extra is missing.
        projId = getIntent().getStringExtra("projId");
        // Default supplier label before any pick; a pull-to-refresh blanks it.
        tv_filter_state1.setText("全部供应商");
        tv_title.setText("应付款余额");
        // First load uses the initial values: fundResc 0, entpId 0 and page 1.
        initDatas(projId,fundResc,entpId);
        initEntp(projId);
    }

    /**
     * Runs a list request for the refresh or load-more actions. The flag is stored before the
     * request, so the handler knows whether to replace or append the rows. Posting runs the
     * request on the main looper after the current callback returns.
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Both branches send the same request; refresh only forces page back to 1 first.
                if (isRefresh) {
                    page = 1;
                    initDatas(projId,fundResc,entpId);
                } else {
                    initDatas(projId,fundResc,entpId);
                }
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
            // Toggles the supplier dropdown; opening it resets the source dropdown's header, and
            // the source dropdown is closed in every case, so at most one is open.
            case R.id.rl_choose_state1:
                if (rcy_state1.getVisibility() == View.GONE) {
                    rcy_state1.setVisibility(View.VISIBLE);
                    natant.setVisibility(View.VISIBLE);
                    rl_choose_state1.setBackgroundResource(R.drawable.proj_corner_bg);
                    rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall2.setImageResource(R.drawable.img_fall);
                    iv_fall1.setImageResource(R.drawable.img_gfall);
                    tv_filter_state1.setTextColor(Color.parseColor("#666666"));
                } else {
                    rcy_state1.setVisibility(View.GONE);
                    natant.setVisibility(View.GONE);
                    rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall1.setImageResource(R.drawable.img_fall);
                    tv_filter_state1.setTextColor(Color.parseColor("#666666"));
                }
                rcy_state2.setVisibility(View.GONE);
                break;
            // Mirror of the supplier case for the source dropdown.
            case R.id.rl_choose_state2:
                if (rcy_state2.getVisibility() == View.GONE) {
                    rcy_state2.setVisibility(View.VISIBLE);
                    natant.setVisibility(View.VISIBLE);
                    rl_choose_state2.setBackgroundResource(R.drawable.proj_corner_bg);
                    rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall1.setImageResource(R.drawable.img_fall);
                    iv_fall2.setImageResource(R.drawable.img_gfall);
                    tv_filter_state2.setTextColor(Color.parseColor("#666666"));
                } else {
                    rcy_state2.setVisibility(View.GONE);
                    natant.setVisibility(View.GONE);
                    rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall2.setImageResource(R.drawable.img_fall);
                    tv_filter_state2.setTextColor(Color.parseColor("#666666"));
                }
                rcy_state1.setVisibility(View.GONE);
                break;
            // Tapping the overlay closes whichever dropdown is open and resets both headers to
            // their closed look.
            case R.id.natant:
                if (rcy_state1.getVisibility() == View.VISIBLE) {
                    rcy_state1.setVisibility(View.GONE);
                }
                if (rcy_state2.getVisibility() == View.VISIBLE) {
                    rcy_state2.setVisibility(View.GONE);
                }
                rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                natant.setVisibility(View.GONE);
                iv_fall1.setImageResource(R.drawable.img_fall);
                iv_fall2.setImageResource(R.drawable.img_fall);
                tv_filter_state1.setTextColor(Color.parseColor("#666666"));
                tv_filter_state2.setTextColor(Color.parseColor("#666666"));
                break;
        }
    }

}
