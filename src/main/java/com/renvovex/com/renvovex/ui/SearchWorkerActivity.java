/*
 * Shows a paged list of workers that can be filtered by keyword and by team, and lets the user
 * pick a team from a list fetched from the server. Network callbacks run off the main thread and
 * hand raw JSON to mHandler, either as messages (what 1 for a worker page, 3 for the team list) or
 * as posted runnables, so every list and view update happens on the main looper. The fields page,
 * isRefresh, keywords and teamId are shared state: user actions set them, getWorkerInfo reads them
 * to build the query, and the handler reads isRefresh to decide whether to replace or append rows.
 * Keyword searches arrive as SearchBean events over EventBus, registered in onCreate and
 * unregistered in onDestroy. initView must run before any getData call, because both the requests
 * and their callbacks go through mHandler.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SearchWorkerAdapter;
import com.renvovex.com.renvovex.bean.EntpTeamBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.SearchWorkerBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.InfoConfig;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchWorkerActivity extends AZhuBaseActivity {

    private EditText et_content;
    String keywords;
    private ImageView iv_change;
    private RefreshRecyclerView recycler_view;
    private SearchWorkerAdapter adapter;
    private RelativeLayout rl_clear, rl_back;
    private LinearLayout ll_nodatas;
    private TextView tv_suNum, tv_title, tv_botaz, tv_content1,tv_search;
    private LinearLayout ll_content1;
    private OptionsPickerView pickerView1;
    private int teamId;
    private View notch_view;
    /**
     * Reused for every worker request: getWorkerInfo clears and refills it, so it only ever holds
     * one request's parameters.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private TextView workTeam;
    private Handler mHandler;
    SearchFragment mSearchFragment;
    /**
     * 1-based page number sent as pageNo; load-more increments it, refresh resets it to 1, and a
     * failed load-more steps it back.
     */
    private int page = 1;
    /**
     * When true, the next successful page replaces searchWorkers and updates the total label
     * instead of appending.
     */
    private boolean isRefresh = false;
    /**
     * Accumulates every loaded page; the adapter is cleared and refilled from this list after each
     * page.
     */
    private ArrayList<SearchWorkerBean.SearchWorker> searchWorkers = new ArrayList<SearchWorkerBean.SearchWorker>();
    /**
     * Team names kept in the same order as entpTeams, so picker position i maps to
     * entpTeams.get(i).
     */
    private ArrayList<String> teamWorkers = new ArrayList<String>();
    private ArrayList<EntpTeamBean.EntpTeam> entpTeams = new ArrayList<EntpTeamBean.EntpTeam>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_searchworker);
        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only on notched screens, so the content sits below the cutout.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        // Registration lets search(SearchBean) receive keyword events; onDestroy balances it with
        // unregister.
        EventBus.getDefault().register(this);
    }

    public void initView() {
        // Bound to the main looper so that work handed over from OkHttp's background callbacks can
        // touch views.
        mHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case 1:
                        SearchWorkerBean searchWorkerBean = GsonUtils.jsonToBean((String) msg.obj, SearchWorkerBean.class);
                        if (searchWorkerBean != null) {
                            dismissLoadingDialog();
                            // Code 1 is handled as success. On refresh the old rows are dropped
                            // and the count label is set from cout; on load-more the page is
                            // appended to the rows already held.
                            if (searchWorkerBean.code == 1) {
                                if (isRefresh) {
                                    searchWorkers.clear();
                                    tv_suNum.setText("共: " + searchWorkerBean.cout + "人");
                                }
                                recycler_view.setDataSize(searchWorkerBean.data.size());
                                searchWorkers.addAll(searchWorkerBean.data);
                                // The adapter is rebuilt from the whole accumulated list rather
                                // than appended to, so it always mirrors searchWorkers.
                                adapter.clear();
                                adapter.addAll(searchWorkers);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                                ll_nodatas.setVisibility(View.GONE);
                                recycler_view.setVisibility(View.VISIBLE);

                            } else if (searchWorkerBean.code == 7) {
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                                if (page > 1) {
                                    recycler_view.showNoMore(page);
                                } else {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    adapter.clear();
                                    tv_botaz.setText("暂无数据");
                                    tv_suNum.setText("共: 0人");
                                }
                            } else {
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                                // Any other code is handed to makeCodeToast, which shows a message
                                // for that code.
                                DialogUtil.getInstance().makeCodeToast( SearchWorkerActivity.this,searchWorkerBean.code);

                            }
                        }
                        break;
                    case 2:
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    case 3:
                        // Team list response: entpTeams is appended to and teamWorkers is emptied,
                        // then showPickerView1 rebuilds the names from entpTeams.
                        EntpTeamBean teamBean = GsonUtils.jsonToBean((String) msg.obj, EntpTeamBean.class);
                        if (teamBean != null) {
                            if (teamBean.code == 1) {
                                teamWorkers.clear();
                                entpTeams.addAll(teamBean.data);
                                showPickerView1();
                            }else {
                                DialogUtil.getInstance().makeToast(SearchWorkerActivity.this,teamBean.desc);
                            }
                        }
                        break;
                }

            }
        };

        InfoConfig.setData(SearchWorkerActivity.this, "cJump", true);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_change = (ImageView) findViewById(R.id.iv_change);
        ll_content1 = (LinearLayout) findViewById(R.id.ll_content1);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        et_content = (EditText) findViewById(R.id.et_content);
        rl_clear = (RelativeLayout) findViewById(R.id.rl_clear);
        tv_suNum = (TextView) findViewById(R.id.tv_suNum);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        adapter = new SearchWorkerAdapter(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager manage = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manage);
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh resets every filter: page 1, no keyword, team 0, search fragment reset,
        // team label emptied. It then fetches again.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                page = 1;
                keywords = null;
                teamId = 0;
                mSearchFragment.init();
                workTeam.setText(null);
                getData(true);
            }
        });
        // Load-more advances page before fetching; if that request fails, onFailure steps it back.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                page++;
                getData(false);
            }
        });

        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        tv_botaz.setText("请输入工人电话号码");
        workTeam = (TextView) findViewById(R.id.workTeam);
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false lets the system handle every
                // other editor action.
                return actionId == EditorInfo.IME_ACTION_SEARCH;
            }
        });
    }

    public void setListener() {
        rl_back.setOnClickListener(this);
        iv_change.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        workTeam.setOnClickListener(this);

    }

    /**
     * First load: sets the title, marks a refresh so the first page replaces the list, and fires
     * the worker page and team list requests at the same time.
     */
    public void getData() {
        tv_title.setText("企业人力资源");
        isRefresh = true;
        getWorkerInfo(teamId);
        getEntpTeam();
    }

    /**
     * The flag is stored on the field, where the handler will read it, before the request is
     * posted to the main looper. A refresh also forces page to 1. Both branches then request with
     * the current teamId.
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    getWorkerInfo(teamId);
                } else {
                    getWorkerInfo(teamId);
                }
            }
        });
    }

    /**
     * The query always has teamId (0 when no team is chosen), pageNo and a fixed pageSize of 10;
     * keywords is added only when non-empty. Example: keyword "138", team 5, page 2 gives
     * keywords=138, teamId=5, pageNo=2, pageSize=10.
     */
    private void getWorkerInfo(int teamId) {
        hashMap.clear();
        if (!TextUtils.isEmpty(keywords)) {
          hashMap.put("keywords",keywords);
        }
        hashMap.put("teamId", String.valueOf(teamId));
        hashMap.put("pageNo", String.valueOf(page));
        hashMap.put("pageSize", String.valueOf(10));
        // Records which page this request was for, so a failure rolls back only if nothing has
        // moved page since. Example: load-more moves page from 1 to 2 and fails while page is
        // still 2, so page goes back to 1. If a refresh had reset page to 1 in between, page is
        // left alone.
        final int requestPage = page;
        AZHttpClient.getInstance().getAsyncHttp("laborManage/searchWorkerInfo", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        recycler_view.dismissSwipeRefresh();
                        if (page == requestPage && page > 1) {
                            page--;
                        }
                        isRefresh = false;
                        DialogUtil.getInstance().makeToast(SearchWorkerActivity.this, "网络请求失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses that carry a cache response are ignored: no message is sent, and the
                // list and spinner are left unchanged for them.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read here on the background thread, and only its text crosses to the
                // handler for parsing.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    private void getEntpTeam() {
        // Failures of the team request are ignored, so pickerView1 stays null and team clicks only
        // close the keyboard.
        AZHttpClient.getInstance().getAsyncHttp("https://api.worksite.example/app/laborManage/getEntpTeamList", new Callback() {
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

    /**
     * Picking position options1 sets teamId and both team labels from entpTeams at that position,
     * then reloads page 1 for that team while keeping the current keyword.
     */
    private void showPickerView1() {
        OptionsPickerView.Builder options1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                teamId = entpTeams.get(options1).teamId;
                tv_content1.setText(entpTeams.get(options1).teamName);
                tv_content1.setTextColor(Color.parseColor("#666666"));
                workTeam.setText(entpTeams.get(options1).teamName);
                getData(true);
            }
        }).setTitleText("选择班组")
                .setContentTextSize(18).setDividerColor(Color.GREEN)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK);
        pickerView1 = options1.isCenterLabel(false).setBackgroundId(0x66000000).build();
        // Names are added in entpTeams order, which keeps picker positions aligned with entpTeams
        // indices.
        for (int i = 0; i < entpTeams.size(); i++) {
            teamWorkers.add(entpTeams.get(i).teamName);
        }
        pickerView1.setPicker(teamWorkers);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_change:
                // Toggles the filter row and swaps the icon to match its new state.
                if (ll_content1.getVisibility() == View.GONE) {
                    ll_content1.setVisibility(View.VISIBLE);
                    iv_change.setImageResource(R.mipmap.searchmore_icon2);
                } else {
                    ll_content1.setVisibility(View.GONE);
                    iv_change.setImageResource(R.mipmap.searchmore_icon1);
                }
                break;
            case R.id.ll_content1:
            case R.id.workTeam:
                // pickerView1 exists only after the team list has loaded.
                if (pickerView1 != null) {
                    pickerView1.show();
                }
                closeKeyboard();
                break;

            // Resets paging so that the next page received replaces the list, and shows a loading
            // dialog.
            case R.id.tv_search:
                showLoadingDialog2("加载中");
                isRefresh = true;
                page = 1;
                closeKeyboard();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the activity started with request code 1 returns result code 7, the first page is
        // reloaded with the current team and keyword.
        if (resultCode == 7 && requestCode == 1) {
            isRefresh = true;
            page = 1;
            getWorkerInfo(teamId);
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. The keyword is used by every later request until
     * pull-to-refresh clears it, and getData(true) restarts from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
                keywords = searchBean.keywords;
                getData(true);
    }
}
