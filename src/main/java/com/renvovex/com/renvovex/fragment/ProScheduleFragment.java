/*
 * Shows the project's schedule plans. getData requests the schedule list for AppContext.projId,
 * the first entry's scheId is then used to request that plan's detail, and parseResult writes the
 * detail into the labels and the two progress bars. Both OkHttp callbacks run off the main thread,
 * so they only read the body and post it to mHandler, which parses it and updates views on the
 * main looper: message 1 carries the list and message 3 the detail. The dropdown under
 * rl_choose_state lists scheduleList through ScheClaAdapter, and picking a row requests a new
 * detail. Tapping the content card opens ScheduleADActivity with the last parsed plan's name and
 * id.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ScheClaAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnScheduleListener;
import com.renvovex.com.renvovex.bean.ScheduleBean;
import com.renvovex.com.renvovex.bean.ScheduleDetailBean;
import com.renvovex.com.renvovex.ui.ProjectFocusActivity;
import com.renvovex.com.renvovex.ui.ScheduleADActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CBProgressBar;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 进度计划
 *
 */
public class ProScheduleFragment extends AZhuBaseFragment
{
    /**
     * Host activity, cast in initView, so this fragment must sit in a ProjectFocusActivity or the
     * cast throws ClassCastException; it is used to start ScheduleADActivity for a result.
     */
    private ProjectFocusActivity activity;

    private ImageView iv_fall;
    private LinearLayout ll_nodatas, ll_pop;
    private TextView tv_filter_state, tv_botaz;
    /**
     * Overlay shown behind the open dropdown; initView gives it a translucent black background,
     * and tapping it closes the popup.
     */
    private View natant;
    private RecyclerView rcy_state;
    private RelativeLayout rl_choose_state, rl_content;
    private ScheClaAdapter adapter;
    private TextView tv_content1, tv_content2, tv_content3, tv_content4, tv_content5,
                     tv_content6, tv_content7, tv_content8, tv_content9, tv_content10,
                     tv_content11, tv_content12, tv_content13, tv_content3a, tv_content4a,
                     tv_content5a;
    private CBProgressBar ho_progress1, ho_progress2;
    private Handler mHandler;
    /**
     * Parameter map shared by both requests: initSchedule clears it before setting scheId, while
     * initDatas sets projId without clearing it.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Same list instance handed to ScheClaAdapter; handler case 1 replaces its contents with each
     * list response, and it stays empty when data is null.
     */
    private List<ScheduleBean.Schedule> scheduleList = new ArrayList<>();
    /**
     * Name and id of the plan last shown by parseResult, sent as extras when rl_content is
     * clicked; both stay empty strings until a detail response arrives.
     */
    private String schedName = "";
    private String planId = "";

    @Override
    public void initView()
    {
        activity = (ProjectFocusActivity) getActivity();

        // Bound to the main looper so that parsing and every view change happen on the UI thread,
        // even though the network callbacks post from OkHttp's threads.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg)
            {
                switch (msg.what)
                {
                    case 1:
                        // A null bean from jsonToBean is skipped without any message.
                        ScheduleBean scheduleBean = GsonUtils.jsonToBean((String) msg.obj, ScheduleBean.class);
                        if (scheduleBean != null)
                        {
                            if (scheduleBean.code == 1)
                            {
                                // A non-empty list selects its first schedule: its name goes into
                                // the filter label and its scheId drives the detail request. For
                                // example, data [A(scheId 12), B(scheId 15)] shows A and requests
                                // the detail for 12.
                                if (scheduleBean.data != null && scheduleBean.data.size() > 0) {
                                    rl_content.setVisibility(View.VISIBLE);
                                    tv_filter_state.setText(scheduleBean.data.get(0).schedName);
                                    initSchedule(scheduleBean.data.get(0).scheId);
                                    ll_nodatas.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                                // The list is replaced after the selection above, so scheduleList
                                // mirrors the latest response even when the request for the first
                                // entry's detail is still in flight.
                                scheduleList.clear();
                                if (scheduleBean.data != null) {
                                    scheduleList.addAll(scheduleBean.data);
                                }
                            } else if (scheduleBean.code == 7) {
                                ll_nodatas.setVisibility(View.VISIBLE);
                                rl_content.setVisibility(View.GONE);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(context, scheduleBean.code);
                            }
                        }
                        break;
                    case 3:
                        // Detail response. Only code 1 reaches parseResult; any other code leaves
                        // the previously shown detail on screen.
                        ScheduleDetailBean scheduleDetailBean = GsonUtils.jsonToBean((String) msg.obj, ScheduleDetailBean.class);
                        if (scheduleDetailBean != null) {
                            if (scheduleDetailBean.code == 1) {
                                parseResult(scheduleDetailBean.data);
                            } else if (scheduleDetailBean.code != 7) {
                                DialogUtil.getInstance().makeCodeToast(context, scheduleDetailBean.code);
                            }
                        }
                        break;
                }
            }
        };

        ll_nodatas = view.findViewById(R.id.ll_nodatas);
        tv_botaz = view.findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无进度");

        ho_progress1 = view.findViewById(R.id.ho_progress1);
        // Both bars share the same green so completion and elapsed progress look alike.
        ho_progress1.setProgressColor(Color.parseColor("#86bf86"));
        ho_progress2 = view.findViewById(R.id.ho_progress2);
        ho_progress2.setProgressColor(Color.parseColor("#86bf86"));

        rl_choose_state = view.findViewById(R.id.rl_choose_state);
        ll_pop = view.findViewById(R.id.ll_pop);
        rl_content = view.findViewById(R.id.rl_content);
        rcy_state = view.findViewById(R.id.rcy_state);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rcy_state.setLayoutManager(layoutManager);

        natant = view.findViewById(R.id.natant);
        natant.setBackgroundColor(Color.parseColor("#59000000"));

        iv_fall = view.findViewById(R.id.iv_fall);
        tv_filter_state = view.findViewById(R.id.tv_filter_state);
        // A selected row shows its name, passes the value it receives as position to initSchedule,
        // and collapses the dropdown, undoing what onClick does when it opens it.
        adapter = new ScheClaAdapter(context, scheduleList, R.layout.item_schedule, new OnScheduleListener() {
            @Override
            public void onItemSelected(int position, String schedName)
            {
                tv_filter_state.setText(schedName);
                initSchedule(position);

                rcy_state.setVisibility(View.GONE);
                natant.setVisibility(View.GONE);
                rl_choose_state.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall.setImageResource(R.drawable.img_fall);
                ll_pop.setVisibility(View.GONE);
            }
        });
        rcy_state.setAdapter(adapter);

        tv_content1 = view.findViewById(R.id.tv_content1);
        tv_content2 = view.findViewById(R.id.tv_content2);
        tv_content3a = view.findViewById(R.id.tv_content3a);
        tv_content3 = view.findViewById(R.id.tv_content3);
        tv_content4a = view.findViewById(R.id.tv_content4a);
        tv_content4 = view.findViewById(R.id.tv_content4);
        tv_content5a = view.findViewById(R.id.tv_content5a);
        tv_content5 = view.findViewById(R.id.tv_content5);
        tv_content6 = view.findViewById(R.id.tv_content6);
        tv_content7 = view.findViewById(R.id.tv_content7);
        tv_content8 = view.findViewById(R.id.tv_content8);
        tv_content9 = view.findViewById(R.id.tv_content9);
        tv_content10 = view.findViewById(R.id.tv_content10);
        tv_content11 = view.findViewById(R.id.tv_content11);
        tv_content12 = view.findViewById(R.id.tv_content12);
        tv_content13 = view.findViewById(R.id.tv_content13);
        ho_progress1 = view.findViewById(R.id.ho_progress1);
        ho_progress2 = view.findViewById(R.id.ho_progress2);
    }

    /**
     * Fills the detail card from one plan. Each switch sets text only for the codes it lists, so
     * an unknown planType, judgeType or schedStatus leaves that label showing what the previous
     * plan set. Values are wrapped in small HTML snippets so that only the value part is drawn in
     * dark grey #333333.
     */
    private void parseResult(ScheduleDetailBean.ScheduleDetail scheduleDetail)
    {
        int planType = scheduleDetail.planType;
        switch (planType)
        {
            case 1:
                tv_content1.setText("主进度计划");
                break;
            case 2:
                tv_content1.setText("专项进度计划");
                break;
        }

        tv_content2.setText(scheduleDetail.schedName);
        // Kept for the rl_content click. planId is scheId as text, so 12 becomes "12".
        schedName = scheduleDetail.schedName;
        planId = String.valueOf(scheduleDetail.scheId);
        tv_content3a.setText(Html.fromHtml("进度负责人: <font color='#333333'>" + CommonUtil.subZeroAndDot(scheduleDetail.chargeUserName) + "</font>"));
        int judgeType = scheduleDetail.judgeType;
        // Status label and colour: 1 normal in green, 2 lagging in amber, 3 seriously lagging in
        // red, 4 ahead in teal.
        switch (judgeType)
        {
            case 1:
                tv_content3.setText("正常");
                tv_content3.setTextColor(Color.parseColor("#44b549"));
                break;
            case 2:
                tv_content3.setText("滞后");
                tv_content3.setTextColor(Color.parseColor("#f8b62a"));
                break;
            case 3:
                tv_content3.setText("严重滞后");
                tv_content3.setTextColor(Color.parseColor("#f77260"));
                break;
            case 4:
                tv_content3.setText("提前");
                tv_content3.setTextColor(Color.parseColor("#4db892"));
                break;
        }

        tv_content4.setText(CommonUtil.subZeroAndDot(String.valueOf(scheduleDetail.completePer)) + "%");
        tv_content5.setText(CommonUtil.subZeroAndDot(String.valueOf(scheduleDetail.alreadyPer)) + "%");

        // The int cast truncates toward zero, so a completePer of 45.8 fills the bar to 45 while
        // the label above shows the value through subZeroAndDot.
        ho_progress1.setProgress((int) scheduleDetail.completePer);
        ho_progress2.setProgress((int) scheduleDetail.alreadyPer);

        int schedStatus = scheduleDetail.schedStatus;
        switch (schedStatus)
        {
            case 1:
                tv_content6.setText(Html.fromHtml("计划状态: <font color='#333333'>执行中</font>"));
                break;
            case 2:
                tv_content6.setText(Html.fromHtml("计划状态: <font color='#333333'>未执行</font>"));
                break;
            case 3:
                tv_content6.setText(Html.fromHtml("计划状态: <font color='#333333'>已中止</font>"));
                break;

        }

        tv_content7.setText(Html.fromHtml("合同工期: <font color='#333333'>" + scheduleDetail.cntrDays + "天</font>"));
        tv_content8.setText(Html.fromHtml("计划工期: <font color='#333333'>" + scheduleDetail.planDays + "天</font>"));
        tv_content9.setText(Html.fromHtml("开工日期: <font color='#333333'>" + scheduleDetail.planBeginTime + "</font>"));
        tv_content10.setText(Html.fromHtml("竣工日期: <font color='#333333'>" + scheduleDetail.planEndTime + "</font>"));
        tv_content11.setText(Html.fromHtml("计划用工: <font color='#333333'>" + scheduleDetail.planWorkDays + "工日</font>"));
        tv_content12.setText(Html.fromHtml("计划编制: <font color='#333333'>" + scheduleDetail.planEditName + "</font>"));
        // addTime is rendered through DateUtils with the pattern yyyy/MM/dd  HH:mm, which has two
        // spaces before the time.
        tv_content13.setText(Html.fromHtml("修订时间: <font color='#333333'>" + DateUtils.formatTimeToString(scheduleDetail.addTime, "yyyy/MM/dd  HH:mm") + "</font>"));
    }

    /**
     * Requests one plan's detail by scheId; the reply arrives at the handler as message 3.
     */
    private void initSchedule(int scheId) {
        hashMap.clear();
        hashMap.put("scheId", String.valueOf(scheId));
        AZHttpClient.getAsyncHttp("schedule/getSchePlanDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e)
            {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException
            {
                // Responses that OkHttp reports as carrying a cache response are dropped, so only
                // network results reach the handler.
                if (response.cacheResponse() != null)
                {
                    return;
                }

                Message message = Message.obtain();
                message.what = 3;
                // body().string() reads the whole body here on the OkHttp thread, which keeps
                // blocking I/O off the main thread; only the resulting String crosses over.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void setListener()
    {
        // The fragment itself is the click listener, and onClick dispatches by view id.
        rl_choose_state.setOnClickListener(this);
        natant.setOnClickListener(this);
        rl_content.setOnClickListener(this);
    }

    @Override
    public void getData()
    {
        initDatas();
    }

    /**
     * Requests the schedule list for the current project; the reply arrives at the handler as
     * message 1, which in turn triggers a detail request for the first entry.
     */
    private void initDatas() {
        hashMap.put("projId", AppContext.projId);
        AZHttpClient.getAsyncHttp("schedule/getScheListNew", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e)
            {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException
            {
                if (response.cacheResponse() != null)
                {
                    return;
                }

                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_proschedule;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.rl_choose_state:
                // The popup's visibility is the open/closed state: GONE means closed, so this
                // branch opens it and the else branch closes it.
                if (ll_pop.getVisibility() == View.GONE) {
                    ll_pop.setVisibility(View.VISIBLE);
                    rcy_state.setVisibility(View.VISIBLE);
                    natant.setVisibility(View.VISIBLE);
                    rl_choose_state.setBackgroundResource(R.drawable.proj_corner_bg);
                    iv_fall.setImageResource(R.drawable.img_gfall);
                    tv_filter_state.setTextColor(Color.parseColor("#666666"));
                    // Opening the popup also refetches the list. When the list arrives, the
                    // handler reselects the first schedule and reloads its detail, replacing any
                    // earlier choice.
                    initDatas();
                } else {
                    ll_pop.setVisibility(View.GONE);
                    rcy_state.setVisibility(View.GONE);
                    natant.setVisibility(View.GONE);
                    rl_choose_state.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall.setImageResource(R.drawable.img_fall);
                    tv_filter_state.setTextColor(Color.parseColor("#999999"));
                }
                break;
            // Tapping the overlay hides only the popup container and restores the closed-state
            // background and arrow.
            case R.id.natant:
                ll_pop.setVisibility(View.GONE);
                rl_choose_state.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall.setImageResource(R.drawable.img_fall);
                break;
            case R.id.rl_content:
                Intent intent = new Intent(context, ScheduleADActivity.class);
                intent.putExtra("schedName", schedName);
                intent.putExtra("planId", planId);
                intent.putExtra("projId", AppContext.projId);
                // Started from the host activity with request code 0, the code that
                // onActivityResult below matches.
                activity.startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 0 with result code 3 reloads the list, and with it the first plan's detail;
        // all other results are ignored.
        switch (requestCode)
        {
            case 0:
                switch (resultCode) {
                    case 3:
                        initDatas();
                        break;
                }
                break;
        }
    }
}
