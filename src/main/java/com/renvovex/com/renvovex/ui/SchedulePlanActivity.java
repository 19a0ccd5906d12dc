/*
 * Shows the schedule plans of one chosen project and routes the user to screens that pick a
 * project, create a plan or open the main plan. Nothing is fetched until a project comes back from
 * NewChooseProjectActivity: that stores projId and projectName and calls initSchedule, whose
 * OkHttp callback posts the raw JSON to mHandler as message 2. The handler shows the first
 * schedule as the main plan when its planType is 1, and lists every planType 2 entry through the
 * adapter. Each screen opened for a result sends the user back here to refetch. While projId is 0,
 * the two create buttons refuse with a toast.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SchedulePlanAdapter;
import com.renvovex.com.renvovex.bean.SchedulePlanBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.jackandphantom.circularprogressbar.CircleProgressbar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SchedulePlanActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title,tv_commit,tv_progress,tv_content1,tv_content2,tv_content3,tv_proj,tv_botaz,tv_main;
    private LinearLayout ll_main_plan,ll_plan,ll_unmain_plan,ll_nodatas,ll_proj;
    private MyRecyclerView recycler_view;
    private CircleProgressbar circleProgressbar;
    private Handler mHandler;
    /**
     * Request parameters kept across calls; only the "projId" key is ever put, so each fetch
     * overwrites the previous value.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private SchedulePlanAdapter adapter;
    /**
     * The same list instance is handed to the adapter in initView and again to resetData; it only
     * ever holds planType 2 entries.
     */
    private ArrayList<SchedulePlanBean.SchedulePlan.SchePlan> schedulePlanList = new ArrayList<>();
    /**
     * Stays 0 until a project is chosen; onClick treats 0 as "no project".
     */
    private int projId;
    private String projectName;
    private String schedName;
    /**
     * scheId, schedName and schedStatus are copied from the main plan in the handler and forwarded
     * by the ll_main_plan click. planType is set by the last create or open click and reused in
     * onActivityResult request 3.
     */
    private int scheId,schedStatus,planType;
    private View notch_view,view_midline,proj_b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_scheduleplan);
        notch_view=findViewById(R.id.notch_view);
        // The notch spacer is shown only on notched screens, so content below it is pushed down
        // only there.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper because the OkHttp callback runs off the main thread, and views
        // may only be changed on the main thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 2:
                        // Message 2 carries the raw response body; if parsing yields null, the
                        // layout is left exactly as it was.
                        SchedulePlanBean bean = GsonUtils.jsonToBean((String) msg.obj, SchedulePlanBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                // Reverses the code 7 branch, which hid ll_plan and showed proj_b.
                                if (ll_plan.getVisibility() == View.GONE){
                                    ll_plan.setVisibility(View.VISIBLE);
                                    proj_b.setVisibility(View.GONE);
                                }
                                // With code 1 but a null or empty schedule list, nothing below
                                // runs, so the previous project's content stays on screen.
                                if (bean.data.schedules!=null && bean.data.schedules.size() > 0) {
                                    // Only index 0 can be the main plan. A planType 1 entry at any
                                    // other index is neither shown here nor added to the list
                                    // below.
                                    if (bean.data.schedules.get(0).planType == 1) {
                                        int judgeType=bean.data.schedules.get(0).judgeType;
                                        // judgeType 1, 2 and 4 give the ring and percentage the
                                        // same colour and 3 gives another. Any other value keeps
                                        // the colour from the previous response.
                                        if (judgeType == 1 || judgeType == 2) {
                                            circleProgressbar.setForegroundProgressColor(Color.parseColor("#37cc37"));
                                            tv_progress.setTextColor(Color.parseColor("#37cc37"));
                                        } else if (judgeType == 3) {
                                            circleProgressbar.setForegroundProgressColor(Color.parseColor("#ff4859"));
                                            tv_progress.setTextColor(Color.parseColor("#ff4859"));
                                        } else if (judgeType == 4) {
                                            circleProgressbar.setForegroundProgressColor(Color.parseColor("#37cc37"));
                                            tv_progress.setTextColor(Color.parseColor("#37cc37"));
                                        }
                                        // Only statuses 1 and 3 set the label; any other status
                                        // leaves the text and colour from before.
                                        switch (bean.data.schedules.get(0).schedStatus) {
                                            case 1:
                                                tv_content3.setText("执行中");
                                                tv_content3.setTextColor(Color.parseColor("#37cc37"));
                                                break;
                                            case 3:
                                                tv_content3.setText("已中止");
                                                tv_content3.setTextColor(Color.parseColor("#666666"));
                                                break;
                                        }
                                        // Kept for the ll_main_plan click, which passes them to
                                        // SchedulePlanInnerActivity.
                                        schedName = bean.data.schedules.get(0).schedName;
                                        scheId = bean.data.schedules.get(0).scheId;
                                        schedStatus = bean.data.schedules.get(0).schedStatus;
                                        tv_progress.setText(bean.data.schedules.get(0).completePer + "%");
                                        // The animation runs for 2500 ms. The bar's change
                                        // listener set in initView also rewrites tv_progress from
                                        // the bar's value, as an integer.
                                        circleProgressbar.setProgressWithAnimation(bean.data.schedules.get(0).completePer, 2500);
                                        tv_content1.setText(bean.data.schedules.get(0).schedName);
                                        tv_content2.setText("负责人: " + bean.data.schedules.get(0).chargeUserName);
                                        ll_plan.setVisibility(View.VISIBLE);
                                        tv_main.setVisibility(View.GONE);
                                        ll_nodatas.setVisibility(View.GONE);
                                    } else {
                                        ll_plan.setVisibility(View.GONE);
                                        ll_nodatas.setVisibility(View.GONE);
                                        if (bean.data.isSchePower == 1) {
                                            tv_main.setVisibility(View.VISIBLE);
                                        } else {
                                            tv_main.setVisibility(View.GONE);
                                        }
                                    }
                                    // Rebuilt from scratch on each response. For example,
                                    // planTypes [1, 2, 2] give two list items, and [2, 1] gives
                                    // one.
                                    schedulePlanList.clear();
                                    for (int i = 0; i < bean.data.schedules.size(); i++) {
                                        if (bean.data.schedules.get(i).planType == 2) {
                                            schedulePlanList.add(bean.data.schedules.get(i));
                                        }
                                    }
                                    // The secondary section is hidden when no planType 2 entries
                                    // exist.
                                    if (schedulePlanList.size() > 0) {
                                        ll_unmain_plan.setVisibility(View.VISIBLE);
                                    } else {
                                        ll_unmain_plan.setVisibility(View.GONE);
                                    }
                                    adapter.resetData(schedulePlanList);
                                }
                            } else if (bean.code == 7) {
                                if (bean.data.isSchePower == 1) {
                                    ll_plan.setVisibility(View.GONE);
                                    tv_main.setVisibility(View.VISIBLE);
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    tv_botaz.setText("该项目暂无您创建及可管\n理的进度~");
                                } else {
                                    ll_plan.setVisibility(View.GONE);
                                    tv_main.setVisibility(View.GONE);
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    tv_botaz.setText("该项目暂无您创建及可管\n理的进度计划~");
                                }
                                proj_b.setVisibility(View.VISIBLE);
                                ll_unmain_plan.setVisibility(View.GONE);
                            } else {
                                // Any other code shows the server's desc text as a toast.
                                DialogUtil.getInstance().makeToast(SchedulePlanActivity.this, bean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_progress = (TextView) findViewById(R.id.tv_progress);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        ll_proj = (LinearLayout) findViewById(R.id.ll_proj);
        tv_proj = (TextView) findViewById(R.id.tv_proj);
        ll_main_plan = (LinearLayout) findViewById(R.id.ll_main_plan);
        ll_plan = (LinearLayout) findViewById(R.id.ll_plan);
        ll_unmain_plan = (LinearLayout) findViewById(R.id.ll_unmain_plan);
        view_midline = findViewById(R.id.view_midline);
        proj_b = findViewById(R.id.proj_b);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        tv_main = (TextView) findViewById(R.id.tv_main);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        tv_commit.setTextColor(Color.parseColor("#37cc37"));
        circleProgressbar = (CircleProgressbar) findViewById(R.id.circleProgressbar);
        // Keeps tv_progress in step with the bar. The cast truncates, so 40.9 shows as "40%";
        // touch is enabled below, so dragging the ring changes the label too.
        circleProgressbar.setOnProgressbarChangeListener(new CircleProgressbar.OnProgressbarChangeListener() {
            @Override
            public void onProgressChanged(CircleProgressbar circleProgressbar, float v, boolean b) {
                tv_progress.setText((int) v + "%");
            }

            @Override
            public void onStartTracking(CircleProgressbar circleProgressbar) {

            }

            @Override
            public void onStopTracking(CircleProgressbar circleProgressbar) {

            }
        });
        circleProgressbar.setBackgroundProgressColor(Color.parseColor("#f4f4f4"));
        circleProgressbar.setBackgroundProgressWidth(7);
        circleProgressbar.setForegroundProgressWidth(7);
        circleProgressbar.enabledTouch(true);
        circleProgressbar.setRoundedCorner(true);
        recycler_view = (MyRecyclerView) findViewById(R.id.recycler_view);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(SchedulePlanActivity.this);
        linearLayoutManager.setScrollEnabled(false);
        recycler_view.setLayoutManager(linearLayoutManager);
        // The adapter receives the schedulePlanList object itself, not a copy made here.
        adapter = new SchedulePlanAdapter(SchedulePlanActivity.this, schedulePlanList, R.layout.item_scheduleplan);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        // The activity handles all five clicks in onClick. initView must have run first, because
        // these fields are assigned there.
        rl_back.setOnClickListener(this);
        tv_main.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        ll_main_plan.setOnClickListener(this);
        ll_proj.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Only sets labels and starts no request; the first fetch waits for a project choice in
        // onActivityResult.
        tv_title.setText("进度计划");
        tv_commit.setText("+专项进度计划");
    }

    private void initSchedule() {
        // projId is sent as a string; after a result 7 with no project chosen, it is sent as "0".
        hashMap.put("projId",String.valueOf(projId));
        AZHttpClient.getInstance();
        // Failures are ignored, and a response that has a cache response is dropped, so only
        // network replies reach the handler.
        AZHttpClient.getAsyncHttp("schedule/getScheduleListHP", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {

                } else {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    // The body is read here on the callback thread, and only the resulting string
                    // crosses to the main thread.
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_main:
                if (projId==0) {
                    DialogUtil.getInstance().makeToast(SchedulePlanActivity.this,"请先选择项目名称");
                } else {
                    // Recorded so request 3's result can forward the same plan type to the inner
                    // screen.
                    planType = 1;
                    intent = new Intent(SchedulePlanActivity.this,CreateSchedulePlanActivity.class);
                    intent.putExtra("projId",projId);
                    intent.putExtra("projectName",projectName);
                    intent.putExtra("planType",planType);
                    // Request 3 returns to onActivityResult, which refetches and may open the new
                    // plan.
                    startActivityForResult(intent,3);
                }
                break;
            case R.id.tv_commit:
                if (projId==0) {
                    DialogUtil.getInstance().makeToast(SchedulePlanActivity.this,"请先选择项目名称");
                } else {
                    planType = 2;
                    intent = new Intent(SchedulePlanActivity.this,CreateSchedulePlanActivity.class);
                    intent.putExtra("projId",projId);
                    intent.putExtra("projectName",projectName);
                    intent.putExtra("planType",planType);
                    startActivityForResult(intent,3);
                }
                break;
            case R.id.ll_main_plan:
                planType = 1;
                intent = new Intent(SchedulePlanActivity.this, SchedulePlanInnerActivity.class);
                intent.putExtra("projId",projId);
                intent.putExtra("schedName",schedName);
                intent.putExtra("scheId",scheId);
                intent.putExtra("schedStatus",schedStatus);
                intent.putExtra("planType",planType);
                // Request 2 returns to a refetch for result 6 or 7.
                startActivityForResult(intent, 2);
                break;
            case R.id.ll_proj:
                intent = new Intent(SchedulePlanActivity.this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                intent.putExtra("intentType", "c21");
                // Request 1 with result 6 switches the project; "c21" is passed through as given.
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6 handles all three requests, while result 7 only refetches for requests 1 and 2.
        // Other result codes do nothing.
        if (resultCode == 6) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        projId = data.getIntExtra("projId",0);
                        // The adapter gets the new project id before the list is refetched.
                        adapter.setProjId(projId);
                        projectName = data.getStringExtra("projName");
                        tv_proj.setText(projectName);
                        // The project label changes colour once a real project is set.
                        tv_proj.setTextColor(Color.parseColor("#666666"));
                        initSchedule();
                    }
                    break;
                case 2:
                    initSchedule();
                    break;
                case 3:
                    initSchedule();
                    // When the creation screen returns a non-empty name and a non-zero scheId, the
                    // new plan is opened at once with status 1, the status labelled as running
                    // above.
                    if (!TextUtils.isEmpty(data.getStringExtra("schedName")) && data.getIntExtra("scheId",0) != 0) {
                        Intent intent = new Intent(SchedulePlanActivity.this, SchedulePlanInnerActivity.class);
                        intent.putExtra("projId",projId);
                        intent.putExtra("schedName",data.getStringExtra("schedName"));
                        intent.putExtra("scheId",data.getIntExtra("scheId",0));
                        intent.putExtra("planType",planType);
                        intent.putExtra("schedStatus",1);
                        startActivityForResult(intent, 2);
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == 7) {
            switch (requestCode) {
                case 1:
                    initSchedule();
                    break;
                case 2:
                    initSchedule();
                    break;
                default:
                    break;
            }
        }
    }
}
