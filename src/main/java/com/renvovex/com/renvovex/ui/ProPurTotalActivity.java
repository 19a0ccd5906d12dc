/*
 * Shows a paged summary list for the current project (AppContext.projId) that can be filtered by
 * subproject, check status and search keywords. AZHttpClient callbacks run off the main thread, so
 * they only post Messages to mHandler. The handler parses the JSON with GsonUtils and updates the
 * views: what 1 fills the subproject menu and picker, what 4 adds a page of rows, and what 5 stops
 * the swipe spinner and the loading dialog. page, subProjId, checkStatus and keywords are shared
 * state that initMtrl reads on every reload; pickers, the side menu, search events and the refresh
 * and load-more actions write them. mHandler is created in initView, and every request posts to
 * it.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.MenuAdapter;
import com.renvovex.com.renvovex.adapter.ProPurTotalAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.OutProBean;
import com.renvovex.com.renvovex.bean.ProPurTotalBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.dialog.ProPurTotalHintDialog;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.chad.library.adapter.base.BaseQuickAdapter;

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
 * 采购汇总
 */
public class ProPurTotalActivity extends AZhuBaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private RelativeLayout rl_back,rl_choose_state;
    private TextView tv_title,tv_lookfor,tv_content1,tv_content2,tv_botaz,tv_filter_state;
    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_concho,ll_content1,ll_content2,ll_nodatas,menu_layout;
    private EditText et_content;
    private ImageView iv_change,iv_detail,iv_fall,iv_icon;
    /**
     * page counts from 1 and is sent as pageNo. subProjId 0 and checkStatus 0 are the values the
     * filter resets write back to mean no filter.
     */
    private int page =1,subProjId=0,checkStatus=0,projId=0;
    private String keywords;
    /**
     * One map is shared by both request builders, and each builder clears and refills it before
     * sending, so no parameter from an earlier call carries over.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Holds every row loaded since the last refresh. Load-more appends to it, and the adapter is
     * rebuilt from the whole list each time.
     */
    private List<ProPurTotalBean.ProPurTotalOut.ProPurTotal> outpromtrlList = new ArrayList<>();
    /**
     * Read by the what 4 handler to decide whether to drop the old rows before appending. The
     * handler resets it to false after a successful page.
     */
    private boolean isRefresh;
    private ProPurTotalAdapter adapter;
    private Handler mHandler;
    private SearchFragment mSearchFragment;
    /**
     * Kept in the same order as optionsItems1, so a picker index picks both the shown name and the
     * subProjId.
     */
    private List<OutProBean.OutPro> opmList1 = new ArrayList<>();
    private List<String> optionsItems1 = new ArrayList<>();
    /**
     * The three check-status labels. Their indexes 0, 1 and 2 are sent directly as checkStatus.
     */
    private List<String> optionsItems2 = new ArrayList<>();
    private OptionsPickerView pickerView1,pickerView2;
    private View notch_view;
    private RecyclerView menu_recyclerView;
    private MenuAdapter mMenuAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏颜色
        setTopBarColor(0);
        setContentView(R.layout.activity_propurtotal);
        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only when hasNotchScreen reports a notch; otherwise it takes no
        // space.
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Each network callback posts a message, and it is handled here on the main
                // thread, so view updates never happen on the OkHttp thread.
                switch (msg.what) {
                    case 1:
                        OutProBean opb = GsonUtils.jsonToBean((String) msg.obj, OutProBean.class);
                        // A body that fails to parse gives null and is ignored, so neither the
                        // menu nor the picker changes.
                        if (opb != null) {
                            if (opb.code == 1) {
                                // An empty subproject list leaves pickerView1 null, so tapping
                                // ll_content1 shows the "not obtained" toast instead of a picker.
                                if (opb.data != null && opb.data.size() > 0) {
                                    List<com.renvovex.com.renvovex.pickerview.IPickerViewData> outProList = new ArrayList<>();
                                    outProList.addAll(opb.data);
                                    // The side menu and picker1 are filled from the same data. The
                                    // menu receives it as IPickerViewData, and onItemClick later
                                    // casts it back to OutPro.
                                    mMenuAdapter.setNewData(outProList);
                                    opmList1.clear();
                                    opmList1.addAll(opb.data);
                                    optionsItems1.clear();
                                    for (OutProBean.OutPro op : opmList1) {
                                        optionsItems1.add(op.subProjName);
                                    }
                                    // The picker is rebuilt every time this data arrives, so its
                                    // options always match the latest opmList1.
                                    initOptionPicker1();
                                }
                            } else {
                                DialogUtil.getInstance().makeCodeToast(ProPurTotalActivity.this, opb.code);
                            }
                        }
                        break;
                    case 4:
                        ProPurTotalBean bean = GsonUtils.jsonToBean((String) msg.obj, ProPurTotalBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                // A refresh discards the rows already loaded. For example, after
                                // pages 1 and 2 gave 20 + 13 rows, a refresh with 20 new rows
                                // leaves 20, not 53.
                                if (isRefresh) {
                                    outpromtrlList.clear();
                                }
                                // Passes the size of this page only, not of the accumulated list,
                                // to the refresh view.
                                recycler_view.setDataSize(bean.data.data.size());
                                outpromtrlList.addAll(bean.data.data);
                                adapter.clear();
                                // The adapter is cleared and refilled from the accumulated list
                                // instead of getting only the new page.
                                adapter.addAll(outpromtrlList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                                ll_nodatas.setVisibility(View.GONE);
                                recycler_view.setVisibility(View.VISIBLE);
                            } else if (bean.code == 7) {
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    adapter.clear();
                                    tv_botaz.setText("暂无数据");
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(ProPurTotalActivity.this, bean.code);
                            }
                            // Runs for every non-null parsed response, whatever its code. A null
                            // parse falls through, and only the what 5 message then closes the
                            // dialog.
                            dismissLoadingDialog();
                        }
                        break;
                    case 5:
                        // what 5 follows every fresh response and every failure, so the spinner
                        // and dialog close even when the what 4 body could not be parsed.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        dismissLoadingDialog();
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_concho = (LinearLayout) findViewById(R.id.ll_concho);
        iv_change = (ImageView) findViewById(R.id.iv_change);
        ll_content1 = (LinearLayout) findViewById(R.id.ll_content1);
        ll_content2 = (LinearLayout) findViewById(R.id.ll_content2);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");
        tv_lookfor = (TextView) findViewById(R.id.tv_lookfor);
        et_content = (EditText) findViewById(R.id.et_content);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        iv_detail.setImageResource(R.mipmap.tishi);
        CommonUtil.expandViewTouchDelegate(iv_detail, 100, 100, 100, 100);
        menu_recyclerView = (RecyclerView) findViewById(R.id.menu_recyclerView);
        rl_choose_state = (RelativeLayout)findViewById(R.id.rl_choose_state);
        tv_filter_state = (TextView)findViewById(R.id.tv_filter_state);
        iv_fall = (ImageView)findViewById(R.id.iv_fall);
        menu_layout = (LinearLayout)findViewById(R.id.menu_layout);
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_frame);
        mMenuAdapter = new MenuAdapter();
        menu_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        menu_recyclerView.setAdapter(mMenuAdapter);
        mMenuAdapter.setOnItemClickListener(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter = new ProPurTotalAdapter(this);
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh clears the subproject and keyword filters, resets the search box and the
        // header label, then reloads page 1. checkStatus is kept.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                subProjId = 0;
                keywords =null;
                mSearchFragment.init();
                tv_filter_state.setText("分部");
                tv_filter_state.setTextColor(Color.parseColor("#999999"));
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // page is advanced before the request. For example, after page 1 a load-more asks
                // for pageNo 2 with the same filters.
                page++;
                getData(false);
            }
        });
        // Registers the activity so search() receives SearchBean events on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_lookfor.setOnClickListener(this);
        iv_change.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
        rl_choose_state.setOnClickListener(this);
        menu_layout.setOnClickListener(this);
    }

    /**
     * Runs the first load. The subproject request and the first list page are sent without waiting
     * for each other, and picker2 is built from the fixed labels added here.
     */
    @Override
    public void getData() {
        tv_title.setText("采购汇总");
        optionsItems2.add("全部");
        optionsItems2.add("点收未完成");
        optionsItems2.add("点收完成");
        initOutPro();
        initOptionPicker2();
        initMtrl();
    }

    /**
     * Stores the flag in the field for the what 4 handler. A refresh also resets page to 1 before
     * initMtrl runs. The request is posted to mHandler, so it is sent after the current
     * main-thread work finishes.
     */
    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initMtrl();
                } else {
                    initMtrl();
                }
            }
        });
    }

    /**
     * 获取分部参数
     */
    private void initOutPro() {
        hashMap.clear();
        hashMap.put("projId", AppContext.projId);
        // A failure here only closes the loading dialog. pickerView1 stays unbuilt, and the menu
        // stays empty.
        AZHttpClient.getInstance().getAsyncHttp("materialNew/getSummerySubprojList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only responses fetched over the network are passed on. A response served from
                // the HTTP cache posts nothing.
                if(response.cacheResponse()==null){
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    private void initMtrl() {
        hashMap.clear();
        hashMap.put("projId", AppContext.projId);
        hashMap.put("subProjId",String.valueOf(subProjId));
        hashMap.put("checkStatus",String.valueOf(checkStatus));
        // keywords is sent only when it is neither null nor empty, so clearing the search removes
        // the parameter entirely.
        if(!TextUtils.isEmpty(keywords)){
            hashMap.put("keywords", keywords);
        }
        hashMap.put("pageNo", "" + page);
        // Pages hold 20 rows. For example, pageNo 3 asks for rows 41–60 of the filtered summary.
        hashMap.put("pageSize", "20");
        AZHttpClient.getInstance().getAsyncHttp("materialNew/prchMtrlSummary", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
                // what 5 is sent so the swipe spinner stops even though no data arrived.
                Message msg = Message.obtain();
                msg.what = 5;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                    if(response.cacheResponse()==null){
                        Message msg = Message.obtain();
                        msg.what =4;
                        msg.obj = response.body().string();
                        mHandler.sendMessage(msg);
                        // what 5 is always queued after what 4 on the same main looper, so it runs
                        // after the rows are shown.
                        Message msg1 = Message.obtain();
                        msg1.what = 5;
                        mHandler.sendMessage(msg1);
                    }
                }
        });
    }

    private void initOptionPicker1() {
        pickerView1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes opmList1, which matches optionsItems1 built in the what 1
                // handler.
                String projName = opmList1.get(options1).subProjName;
                tv_content1.setText(projName);
                tv_content1.setTextColor(Color.parseColor("#333333"));
                // Only records the choice. The list reloads when the search button or another
                // control triggers initMtrl.
                subProjId = opmList1.get(options1).subProjId;
            }
        }).setTitleText("选择分部名称").setContentTextSize(18).setDividerColor(0xFF00FF00)
                .setSelectOptions(0, 1).setBgColor(Color.WHITE).setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE).setCancelColor(0xFFFFFFFF).setSubmitColor(0xFFFFFFFF)
                .setTextColorCenter(Color.BLACK).isCenterLabel(false).setBackgroundId(0x66000000).build();
        pickerView1.setPicker(optionsItems1);
    }

    private void initOptionPicker2() {
        pickerView2 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String key = optionsItems2.get(options1);
                tv_content2.setText(key);
                tv_content2.setTextColor(Color.parseColor("#333333"));
                // The status index maps one to one: 0 → 0, 1 → 1, 2 → 2. Any other index keeps the
                // previous checkStatus.
                switch (options1) {
                    case 0:
                        checkStatus = 0;
                        break;
                    case 1:
                        checkStatus = 1;
                        break;
                    case 2:
                        checkStatus = 2;
                        break;
                }
                // Picking a status reloads page 1 at once, replacing the current rows.
                isRefresh = true;
                page = 1;
                initMtrl();
            }
        }).setTitleText("选择点收状态").setContentTextSize(18).setDividerColor(0xFF00FF00)
                .setSelectOptions(0, 1).setBgColor(Color.WHITE).setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE).setCancelColor(0xFFFFFFFF).setSubmitColor(0xFFFFFFFF)
                .setTextColorCenter(Color.BLACK).isCenterLabel(false).setBackgroundId(0x66000000).build();
        pickerView2.setPicker(optionsItems2);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_change:
                // Opening the panel only shows it. Closing it resets both picker labels,
                // subProjId, checkStatus and the header label, then reloads page 1.
                if (ll_concho.getVisibility() == View.GONE) {
                    ll_concho.setVisibility(View.VISIBLE);
                    iv_change.setImageResource(R.mipmap.searchmore_icon2);
                } else {
                    ll_concho.setVisibility(View.GONE);
                    iv_change.setImageResource(R.mipmap.searchmore_icon1);
                    tv_content1.setText("请选择");
                    tv_content1.setTextColor(Color.parseColor("#999999"));
                    subProjId = 0;
                    tv_content2.setText("请选择");
                    tv_content2.setTextColor(Color.parseColor("#999999"));
                    checkStatus = 0;
                    tv_filter_state.setText("分部");
                    tv_filter_state.setTextColor(Color.parseColor("#999999"));
                    getData(true);
                }
                break;
            case R.id.tv_lookfor:
                // The search button reloads page 1 with the current filters. The dialog is closed
                // by the what 4 or what 5 handler.
                showLoadingDialog2("查询中");
                page = 1;
                isRefresh = true;
                initMtrl();
                break;
            case R.id.ll_content1:
                // pickerView1 exists only after a successful, non-empty subproject response.
                if (pickerView1 != null) {
                    pickerView1.show();
                    closeKeyboard2();
                } else {
                    DialogUtil.getInstance().makeToast(this, "未获取到分部");
                }
                break;
            case R.id.ll_content2:
                if (pickerView2 != null) {
                    pickerView2.show();
                    closeKeyboard2();
                }
                break;
            case R.id.iv_detail:
                ProPurTotalHintDialog dialog = new ProPurTotalHintDialog();
                dialog.show(getSupportFragmentManager() , ProPurTotalHintDialog.class.getName());
                break;
            case R.id.rl_choose_state:
                // The side menu is opened from the header, and tapping the outer menu_layout
                // closes it.
                menu_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.menu_layout:
                menu_layout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Always stores the event's keywords. The list reloads only when isSearch is true; otherwise
     * the value waits for the next reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean bean) {
        keywords = bean.keywords;
        if (bean.isSearch) {
            getData(true);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The menu data holds OutPro items from the what 1 handler, so the cast matches what was
        // stored.
        OutProBean.OutPro bean = (OutProBean.OutPro) adapter.getData().get(position);
        // Choosing from the side menu sets the subproject filter, shows its name in the header and
        // reloads page 1 at once. The picker label tv_content1 stays unchanged.
        subProjId = bean.subProjId;
        tv_filter_state.setText(bean.subProjName);
        tv_filter_state.setTextColor(Color.parseColor("#37cc37"));
        menu_layout.setVisibility(View.GONE);
        getData(true);
    }
}
