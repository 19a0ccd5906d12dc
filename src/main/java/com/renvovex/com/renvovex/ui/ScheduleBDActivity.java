/*
 * Shows one work step's progress detail with a paged list of its history records, and lets the
 * user submit a new completion report or open an edit screen. The step detail and history list are
 * fetched with AZHttpClient callbacks. Those callbacks post the response bodies to mHandler as
 * message codes 1 to 4, and the header views and adapter are filled on the main thread. initView
 * must run before setListener and getData, because those use the views and the mHandler it
 * creates. A successful submit, or an OK result from the edit screen, finishes with result code 6.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ScheduleBDAdapter;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ScheduleBDBean;
import com.renvovex.com.renvovex.bean.ScheduleBDBean2;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CBProgressBar;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Also listens for layout changes of the root view so it can collapse and restore the bottom
 * button bar.
 */
public class ScheduleBDActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {

    private RelativeLayout rl_back;//返回按钮
    private Handler mHandler;//主线程
    private TextView tv_title;//顶部标题
    private RefreshRecyclerView recycler_view;//记录列表
    private ScheduleBDAdapter adapter;
    private LinearLayout ll_nodatas, ll_bottom, ll_managerecord;
    private LinearLayout allView;
    private View notch_view, space_line, view_manage;
    private TextView number, edit_tv, tv_pro, tv_content1, tv_content2, tv_state;
    private CBProgressBar ho_progress;
    private TextView tv_cancel, tv_commit;
    private Dialog dialog;
    /**
     * Holds every history record loaded so far across pages. It is emptied only when a refresh
     * response arrives.
     */
    private List<ScheduleBDBean.ScheduleBD> scheduleBDList = new ArrayList<>();
    /**
     * One parameter map is shared by the detail request and the list request. After the first list
     * call it also carries pageNo and pageSize into any later detail request.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * The 1-based page number sent as pageNo. A refresh resets it to 1, and load-more raises it by
     * one.
     */
    private int page = 1;//默认从第一页开始
    private int stepId = 0;//工序ID
    private int projId;//项目ID
    private int planId = 0;//计划ID
    /**
     * Set by getData(boolean) and cleared only after a successful list response, so a failed or
     * empty refresh leaves it true for the next response.
     */
    private boolean isRefresh = false;
    private String stepName = "";//工序名称
    private EditText et_content1, et_content2, et_content3;
    private int isDeletePower;//是否有删除权限
    private TextView tv_chargeUserName, tv_planDays, tv_judgeType, tv_workerCount, tv_completePer;
    /**
     * Kept from the detail response so it can be passed to the edit screen. It stays null until
     * that response arrives.
     */
    private ScheduleBDBean2.ScheduleBD data;//工序详情数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedulebd);
        // The notch spacer is shown only on notched screens, so content does not sit under the
        // cutout.
        notch_view = this.findViewById(R.id.notch_view);
        // 异形屏
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {//相关控件
        // A missing extra gives 0; parseResult hides the bottom bar only for the value 2, and the
        // adapter also receives the value.
        isDeletePower = getIntent().getIntExtra("isDeletePower", 0);
        // Network callbacks run off the main thread. This handler takes their results by message
        // code and touches the views only here on the main looper.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1://历史记录
                        // A null parse result is ignored without any feedback.
                        ScheduleBDBean scheduleBDBean = GsonUtils.jsonToBean((String) msg.obj, ScheduleBDBean.class);
                        if (scheduleBDBean != null) {
                            if (scheduleBDBean.code == 1) {
                                if (isRefresh) {//刷新
                                    scheduleBDList.clear();
                                }
                                ll_managerecord.setVisibility(View.VISIBLE);
                                // The list is told the size of this page before the records are
                                // added, presumably so it can decide whether more pages exist.
                                recycler_view.setDataSize(scheduleBDBean.data.size());
                                scheduleBDList.addAll(scheduleBDBean.data);
                                // The adapter is cleared and refilled with the whole accumulated
                                // list, not just the new page.
                                adapter.clear();
                                adapter.addAll(scheduleBDList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                            } else {
                                // Code 7 is treated as no more data. On page 1 it hides the
                                // records header and divider, because the step has no history at
                                // all.
                                if (scheduleBDBean.code == 7) {
                                    if (page == 1) {
                                        ll_managerecord.setVisibility(View.GONE);
                                        space_line.setVisibility(View.GONE);
                                    }
                                    recycler_view.showNoMore(page);
                                } else {
                                    // Any other code is turned into a toast by DialogUtil.
                                    DialogUtil.getInstance().makeCodeToast(ScheduleBDActivity.this, scheduleBDBean.code);
                                }
                            }
                        }
                        break;
                    case 2://取消刷新，停止加载
                        // Sent after every list response and on failure, so the refresh spinner
                        // stops whatever the outcome.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    case 3://获取工序详情
                        ScheduleBDBean2 scheduleBDBean2 = GsonUtils.jsonToBean((String) msg.obj, ScheduleBDBean2.class);
                        if (scheduleBDBean2 != null) {
                            if (scheduleBDBean2.code == 1) {
                                parseResult(scheduleBDBean2.data);
                            } else {
                                DialogUtil.getInstance().makeToast(ScheduleBDActivity.this, scheduleBDBean2.desc);
                            }
                        }
                        break;
                    case 4://完成情况提交
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                // Result code 6 tells the caller that the step's progress changed.
                                ScheduleBDActivity.this.setResult(6);
                                ScheduleBDActivity.this.finish();
                                DialogUtil.getInstance().makeToast(ScheduleBDActivity.this, "提交完成");
                            } else {
                                DialogUtil.getInstance().makeToast(ScheduleBDActivity.this, baseBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        // The header is inflated without a parent and handed to the adapter. Its child views must
        // therefore be looked up through header, not through the activity.
        View header = LayoutInflater.from(this).inflate(R.layout.view_scheduledbtop, null);
        recycler_view = (RefreshRecyclerView) this.findViewById(R.id.recycler_view);
        CustomLinearLayoutManager analysisLinearLayoutManager = new CustomLinearLayoutManager(this);
        analysisLinearLayoutManager.setScrollEnabled(true);//当前RecyclerView可以上下滑动
        recycler_view.setLayoutManager(analysisLinearLayoutManager);
        adapter = new ScheduleBDAdapter(this, isDeletePower);
        adapter.setHeader(header);
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {//刷新
            @Override
            public void onAction() {
                getData(true);
            }
        });
        // getData posts its request to the main looper, so when this action runs on the main
        // thread, page++ runs first. From page 1, load-more therefore requests pageNo 2.
        recycler_view.setLoadMoreAction(new Action() {//加载更多
            @Override
            public void onAction() {
                getData(false);
                page++;
            }
        });
        ll_nodatas = (LinearLayout) this.findViewById(R.id.ll_nodatas);//无数据空布局
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        allView = (LinearLayout) this.findViewById(R.id.act_nearby_all_view);
        ll_managerecord = (LinearLayout) header.findViewById(R.id.ll_managerecord);
        number = (TextView) header.findViewById(R.id.number);
        space_line = header.findViewById(R.id.space_line);
        view_manage = header.findViewById(R.id.view_manage);
        edit_tv = (TextView) findViewById(R.id.edit_tv);
        tv_content1 = (TextView) header.findViewById(R.id.tv_content1);
        tv_content2 = (TextView) header.findViewById(R.id.tv_content2);
        tv_state = (TextView) header.findViewById(R.id.tv_state);
        ho_progress = (CBProgressBar) header.findViewById(R.id.ho_progress);
        tv_pro = (TextView) header.findViewById(R.id.tv_pro);
        et_content1 = (EditText) header.findViewById(R.id.et_content1);
        et_content2 = (EditText) header.findViewById(R.id.et_content2);
        et_content3 = (EditText) header.findViewById(R.id.et_content3);
        // Keeps the completion percentage to a number from 0 to 100 with at most two decimals.
        // Each setText here calls this watcher again with the corrected text.
        et_content1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Cuts extra decimals, so "12.345" becomes "12.34". The later checks then see
                    // the shortened s.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        et_content1.setText(s);
                        et_content1.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    et_content1.setText(s);
                    et_content1.setSelection(2);
                }
                // A leading zero not followed by a dot is cut back to "0", so "05" becomes "0".
                // The method returns because the new text has already been checked again.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_content1.setText(s.subSequence(0, 1));
                        et_content1.setSelection(1);
                        return;
                    }
                }
                // This check reads the field and not s, so it sees the text after any setText
                // above. "150" becomes "100".
                if (!TextUtils.isEmpty(et_content1.getText().toString())) {
                    if (Double.valueOf(s.toString()) > 100) {
                        et_content1.setText("100");
                        et_content1.setSelection(et_content1.getText().toString().length());
                    }
                    if (Double.valueOf(s.toString()) < 0) {
                        et_content1.setText("0");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tv_cancel = (TextView) this.findViewById(R.id.tv_cancel);
        tv_commit = (TextView) this.findViewById(R.id.tv_commit);
        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);
    }

    /**
     * Fills the header from the step detail. The step name comes from the intent extra, not from
     * the response.
     */
    private void parseResult(ScheduleBDBean2.ScheduleBD scheduleBDBeans) {
        this.data = scheduleBDBeans;
        tv_content1.setText(stepName);
        tv_content2.setText(scheduleBDBeans.planBeginTime + "-" + scheduleBDBeans.planEndTime);
        number.setText(scheduleBDBeans.workerCount + "人");
        // judgeType 1, 2 and 3 pick the label and a shared color for text and bar; any other value
        // leaves the state view as it was.
        switch (scheduleBDBeans.judgeType) {
            case 1:
                tv_state.setText("正常");
                tv_state.setTextColor(Color.parseColor("#37cc37"));
                ho_progress.setProgressColor(Color.parseColor("#37cc37"));
                break;
            case 2:
                tv_state.setText("滞后");
                tv_state.setTextColor(Color.parseColor("#f8b62a"));
                ho_progress.setProgressColor(Color.parseColor("#f8b62a"));
                break;
            case 3:
                tv_state.setText("严重滞后");
                tv_state.setTextColor(Color.parseColor("#f77260"));
                ho_progress.setProgressColor(Color.parseColor("#f77260"));
                break;
        }
        tv_pro.setText(CommonUtil.subZeroAndDot(String.valueOf(scheduleBDBeans.completePer)) + "%");
        // The bar takes the percentage truncated to an int, so 45.6 shows as 45 on the bar. The
        // text beside it still shows the decimal value.
        ho_progress.setProgress((int) scheduleBDBeans.completePer);
        // With value 2 the submit and cancel bar is hidden, so this user cannot report progress.
        if (isDeletePower == 2) {
            ll_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        edit_tv.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Missing extras give 0 for the ids and null for stepName.
        projId = getIntent().getIntExtra("projId", 0);
        stepName = getIntent().getStringExtra("stepName");
        stepId = getIntent().getIntExtra("stepId", 0);
        planId = getIntent().getIntExtra("planId", 0);
        tv_title.setText("进度详情");
        // The detail request is started before the first history request. Both put stepId into the
        // shared hashMap.
        initStepDetail(String.valueOf(stepId));//工序详情
        initDatas(String.valueOf(stepId));//记录
    }

    /**
     * A failed request does nothing, and a cached response is skipped, so the header keeps its
     * empty layout values.
     */
    private void initStepDetail(String stepId) {
        hashMap.put("stepId", stepId);
        AZHttpClient.getInstance().getAsyncHttp("schedule/getSchePlanStepDetail", hashMap, new Callback() {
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
                // The body is read here on the callback thread, because only the string is handed
                // to the main thread.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取数据
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas(String.valueOf(stepId));
                } else {
                    initDatas(String.valueOf(stepId));
                }
            }
        });
    }

    /**
     * Requests pages of 10 records. page is read when this method runs, not when getData was
     * called.
     */
    private void initDatas(String stepId) {
        hashMap.put("stepId", stepId);
        hashMap.put("pageNo", String.valueOf(page));
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("schedule/getStepHistoryList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a network response is parsed as message 1. Message 2 is always sent
                // afterwards, even for a cached response, so the spinner stops either way.
                if (response.cacheResponse() == null) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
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
            case R.id.edit_tv:
                // Opens the edit screen with request code 1. An OK result there closes this screen
                // too, through onActivityResult.
                Intent intent = new Intent(this, ScheduleCDActivity.class);
                intent.putExtra("planId", planId);
                intent.putExtra("projId", projId);
                intent.putExtra("stepId", stepId);
                intent.putExtra("stepName", stepName);
                // data is null if the detail response has not arrived yet.
                intent.putExtra("data", data);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_cancel:
                checkDatas();
                break;
            case R.id.tv_commit:
                // Fields are checked in order, and only the first empty one is reported. All three
                // must be filled before submitting.
                if (TextUtils.isEmpty(et_content1.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入完成情况");
                } else if (TextUtils.isEmpty(et_content2.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入缺少人力数量");
                } else if (TextUtils.isEmpty(et_content3.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入进度说明");
                } else {
                    commitDatas();
                }
                break;
        }
    }

    /**
     * The values are sent as typed. completePer and workerCount go as strings, planId and stepId
     * as numbers, and projId as a string.
     */
    private void commitDatas() {
        JsonObject jo = new JsonObject();
        jo.addProperty("completePer", et_content1.getText().toString());
        jo.addProperty("planId", planId);
        jo.addProperty("projId", String.valueOf(projId));
        jo.addProperty("remark", et_content3.getText().toString());
        jo.addProperty("stepId", stepId);
        jo.addProperty("workerCount", et_content2.getText().toString());
        AZHttpClient.getInstance().postAsyncHttp("https://api.example/app/schedule/addSchPlanHistory", jo, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The failure callback runs off the main thread, so the toast is posted to the
                // handler.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ScheduleBDActivity.this, "提交失败，请检查网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A cached response is dropped, so no result message is sent for it.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 4;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Asks for confirmation only when at least one input field holds text; otherwise it leaves at
     * once.
     */
    private void checkDatas() {
        if (!TextUtils.isEmpty(et_content1.getText().toString()) ||
                !TextUtils.isEmpty(et_content2.getText().toString()) ||
                !TextUtils.isEmpty(et_content3.getText().toString())) {
            // Kept in a field so the click listener can dismiss it.
            dialog = new Dialog(this, R.style.alert_dialog);
            DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.tv_cancel:
                            dialog.dismiss();
                            break;
                        case R.id.tv_confirm:
                            dialog.dismiss();
                            finish();
                            break;
                    }
                }
            }, "正在输入内容，要返回吗?");
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的如果是BACK
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // super is not called for back, so the default back handling is skipped. checkDatas
            // alone decides whether to finish.
            checkDatas();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * With 0, any change in the root view's bottom edge counts as the keyboard opening or closing.
     */
    private int keyHeight = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume; onLayoutChange then tracks resizes of the root view.
        allView.addOnLayoutChangeListener(this);
    }

    private int ll_comfirmH = 0;

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int
            oldBottom) {
        // When the root view shrinks, for example as the soft keyboard opens, the bar's height is
        // saved and set to 0. When the view grows again, that saved height is restored.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            ll_comfirmH = ll_bottom.getMeasuredHeight();
            LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            ll.height = 0;
            ll_bottom.setLayoutParams(ll);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            ll.height = ll_comfirmH;
            ll_bottom.setLayoutParams(ll);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any OK result closes this screen with result 6, the same
        // code used after a successful submit.
        if (resultCode == Activity.RESULT_OK) {
            setResult(6);
            this.finish();
        }
    }
}
