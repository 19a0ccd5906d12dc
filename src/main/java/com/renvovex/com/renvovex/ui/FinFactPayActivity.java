/*
 * Lists a project's cost records page by page, filtered by a payment category and optional search
 * keywords. initDatas builds the query from the shared fields page, finfactStatus and keywords and
 * sends it to "inAndOut/cost". Its callback posts the body as message 1 and then message 2, which
 * stops the swipe spinner. The handler either replaces finFactList (when isRefresh is set) or
 * appends to it, then refills the adapter from it. Pull-to-refresh clears the category and search,
 * the category popup sets finfactStatus and restarts at page 1, and SearchBean events arriving
 * over EventBus set keywords. The EventBus registration made in onCreate is undone in onDestroy.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.FinFactPayAdapter;
import com.renvovex.com.renvovex.adapter.LiveClaAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;
import com.renvovex.com.renvovex.bean.FinFactBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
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

/******
 * 付款事实
 */
public class FinFactPayActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back, rl_choose_state;
    private TextView tv_title, tv_filter_state, tv_botaz;
    private View notch_view;
    private RefreshRecyclerView recycler_view;
    private FinFactPayAdapter adapter;
    private List<String> data = new ArrayList<>();
    private RecyclerView rcy_state;
    /**
     * Sent as "fundResc"; set from the popup label in the adapter1 listener.
     */
    private int finfactStatus = 0;// 默认全部
    /**
     * When true, the next successful response replaces finFactList instead of appending to it; it
     * is reset to false after that response.
     */
    private boolean isRefresh = false;
    /**
     * One-based page index sent as "pageNo"; reset to 1 by a refresh or a category change.
     */
    private int page = 1;
    /**
     * Popup labels, in display order; each is mapped to a fundResc value in the click listener
     * below.
     */
    private List<String> datas1 = new ArrayList<>();
    private LiveClaAdapter adapter1;
    private LinearLayout ll_pop, ll_nodatas;
    private View natant;
    private ImageView iv_fall;
    private HashMap<String, String> hashMap = new HashMap<>();
    private Handler mHandler;
    /**
     * Holds every row loaded so far, because the adapter is cleared and refilled from this list on
     * each successful page.
     */
    private List<FinFactBean.FinFact> finFactList = new ArrayList<>();
    private String projId = "";
    /**
     * Null or empty means no "keywords" parameter is sent.
     */
    private String keywords;
    private SearchFragment mSearchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_finfactpay);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        FinFactBean bean = GsonUtils.jsonToBean((String) msg.obj, FinFactBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                // Example: page 1 returned 10 rows and page 2 returns 4 with
                                // isRefresh false, so the list grows to 14 and the adapter is
                                // refilled with all 14.
                                if (isRefresh) {
                                    finFactList.clear();
                                }
                                // Passes the size of this page only, not the running total.
                                recycler_view.setDataSize(bean.data.size());
                                // A successful page with zero rows leaves the no-data view and
                                // list visibility as they were.
                                if (bean.data.size() > 0) {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                finFactList.addAll(bean.data);
                                adapter.clear();
                                adapter.addAll(finFactList);
                                isRefresh = false;
                            } else if (bean.code == 7) {
                                if (page == 1) {
                                    adapter.clear();
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                } else if (page >= 2) {
                                    ll_nodatas.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeToast(FinFactPayActivity.this, bean.desc);
                            }
                        }
                        break;
                    // Sent after every network response and on failure; the spinner is dismissed
                    // only if it is currently showing.
                    case 2:
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        adapter = new FinFactPayAdapter(this);
        recycler_view.setAdapter(adapter);
        // A pull-down resets the search fragment, keywords, category and popup styling before
        // reloading from page 1, so a refresh always shows the unfiltered list.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                mSearchFragment.init();
                finfactStatus = 0;
                keywords = null;
                tv_filter_state.setText(null);
                tv_filter_state.setTextColor(Color.parseColor("#999999"));
                rl_choose_state.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall.setImageResource(R.drawable.img_fall);
                ll_pop.setVisibility(View.GONE);
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // getData only posts the request, so if this action runs on the main thread, the
                // increment below happens before the posted runnable reads page.
                getData(false);
                page++;
            }
        });

        rcy_state = (RecyclerView) findViewById(R.id.rcy_state);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        rcy_state.setLayoutManager(manager1);
        rl_choose_state = (RelativeLayout) findViewById(R.id.rl_choose_state);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        ll_pop = (LinearLayout) findViewById(R.id.ll_pop);
        natant = findViewById(R.id.natant);
        // Semi-transparent black overlay shown behind the open popup; tapping it is handled in
        // onClick.
        natant.setBackgroundColor(Color.parseColor("#59000000"));
        iv_fall = (ImageView) findViewById(R.id.iv_fall);
        datas1.clear();
        datas1.add("全部款项");
        datas1.add("间接费");
        datas1.add("直接费");
        datas1.add("预付款");
        datas1.add("材料转账");
        datas1.add("应付款支付");
        datas1.add("材料报销");
        datas1.add("备用金借还");
        datas1.add("期初间接费");
        datas1.add("期初直接费");
        datas1.add("工资支付");
        datas1.add("预支工资");
        datas1.add("材料(企业往来)");
        datas1.add("材料(个人支付)");
        tv_filter_state = (TextView) findViewById(R.id.tv_filter_state);
        adapter1 = new LiveClaAdapter(this, datas1, R.layout.item_channel, new OnAddressClickListener() {
            @Override
            public void onClick(String category) {
                // An empty label is ignored. A label missing from the switch keeps the previous
                // finfactStatus, but it still triggers a reload below.
                if (TextUtils.isEmpty(category)) {
                    return;
                }
                switch (category) {
                    case "全部款项":
                        finfactStatus = 0;
                        break;
                    case "间接费":
                        finfactStatus = 1;
                        break;
                    case "直接费":
                        finfactStatus = 8;
                        break;
                    case "预付款":
                        finfactStatus = 2;
                        break;
                    case "材料转账":
                        finfactStatus = 3;
                        break;
                    case "应付款支付":
                        finfactStatus = 13;
                        break;
                    case "材料报销":
                        finfactStatus = 7;
                        break;
                    case "备用金借还":
                        finfactStatus = 10;
                        break;
                    case "期初间接费":
                        finfactStatus = 12;
                        break;
                    case "期初直接费":
                        finfactStatus = 11;
                        break;
                    case "工资支付":
                        finfactStatus = 17;
                        break;
                    case "预支工资":
                        finfactStatus = 20;
                        break;
                    case "材料(企业往来)":
                        finfactStatus = 21;
                        break;

                    case "材料(个人支付)":
                        finfactStatus = 22;
                        break;
                }
                // The selected label is shown in green to mark an active filter, until a pull-down
                // resets it to grey.
                tv_filter_state.setText(category);
                tv_filter_state.setTextColor(Color.parseColor("#37cc37"));
                // A category change restarts from page 1 and replaces the list. This request uses
                // AppContext.projId, not the projId read from the Intent.
                isRefresh = true;
                page = 1;
                initDatas(finfactStatus, AppContext.projId);
                rcy_state.setVisibility(View.GONE);
                natant.setVisibility(View.GONE);
                rl_choose_state.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall.setImageResource(R.drawable.img_fall);
                ll_pop.setVisibility(View.GONE);
            }
        });
        rcy_state.setAdapter(adapter1);
        // The search fragment is given ll_pop as its menuLayout.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_frame);
        mSearchFragment.menuLayout = ll_pop;
    }

    /**
     * The flag is stored in the field before posting, so the handler sees it when the response
     * arrives. Both branches fetch, and only a refresh first resets page to 1.
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas(finfactStatus, projId);
                } else {
                    initDatas(finfactStatus, projId);
                }
            }
        });

    }

    /**
     * Keywords are stored on every event, but a request is sent only when isSearch is set;
     * otherwise they ride along with the next request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        keywords = searchBean.keywords;
        if (searchBean.isSearch) {
            getData(true);
        }
    }

    private void initDatas(int fundResc, String projId) {
        // Clearing first drops a "keywords" entry left over from an earlier search. For example,
        // fundResc 8 on page 2 with no keywords sends projId, fundResc "8", pageNo "2" and
        // pageSize "10".
        hashMap.clear();
        hashMap.put("projId", projId);
        hashMap.put("fundResc", String.valueOf(fundResc));
        hashMap.put("pageNo", String.valueOf(page));
        hashMap.put("pageSize", "10");
        if (!TextUtils.isEmpty(keywords)) {
            hashMap.put("keywords", keywords);
        }
        AZHttpClient.getInstance().getAsyncHttp("inAndOut/cost", hashMap, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A failed request only stops the refresh spinner; no message is shown.
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {

                // A cached response posts neither message, so the spinner is not dismissed on that
                // path.
                if (response.cacheResponse() != null) {
                } else {
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);

                    // Posted after the data message on the same handler, so the list is updated
                    // before the spinner stops.
                    Message message1 = Message.obtain();
                    message1.what = 2;
                    mHandler.sendMessage(message1);
                }
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        rl_choose_state.setOnClickListener(this);
        natant.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // The first load uses finfactStatus 0 and page 1 with isRefresh false, appending to the
        // initially empty list.
        projId = getIntent().getStringExtra("projId");
        tv_title.setText("费用汇总");
        initDatas(finfactStatus, projId);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Toggles the popup, list and overlay together and switches the background and arrow
            // icon to match.
            case R.id.rl_choose_state:
                if (ll_pop.getVisibility() == View.GONE) {
                    ll_pop.setVisibility(View.VISIBLE);
                    rcy_state.setVisibility(View.VISIBLE);
                    natant.setVisibility(View.VISIBLE);
                    rl_choose_state.setBackgroundResource(R.drawable.proj_corner_bg);
                    iv_fall.setImageResource(R.drawable.img_gfall);
                } else {
                    ll_pop.setVisibility(View.GONE);
                    rcy_state.setVisibility(View.GONE);
                    natant.setVisibility(View.GONE);
                    rl_choose_state.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall.setImageResource(R.drawable.img_fall);
                }
                break;
            // Tapping the overlay hides ll_pop and restores the closed styling; it does not change
            // the visibility of rcy_state or natant here.
            case R.id.natant:
                ll_pop.setVisibility(View.GONE);
                rl_choose_state.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall.setImageResource(R.drawable.img_fall);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so this activity stops receiving SearchBean
        // events once destroyed.
        EventBus.getDefault().unregister(this);
    }
}
