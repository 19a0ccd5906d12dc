/*
 * Shows one labor team's attendance for a date: the contractor details at the top, the punch and
 * valid-attendance counts, and one row per worker. getData reads teamId and teamName from the
 * intent and requests the team info. That reply is handled as message 2; it fills the header and,
 * when it carries an attendTime, requests the attendance records for that date, which are handled
 * as message 1. Picking a date in the popup requests the records again for the new date. Both
 * OkHttp callbacks hand the body string to mHandler, which parses it on the main thread, so
 * mHandler must exist before getData sends anything.
 */
package com.renvovex.com.renvovex.ui;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.LaborTeamAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.LaborOneTeamBean;
import com.renvovex.com.renvovex.bean.LaborTeamBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DatePickerPopWin;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LaborTeamActivity extends AZhuBaseActivity{
    // 布局定义
    private RelativeLayout rl_back;
    private TextView tv_title;
    private LinearLayout ll_date;
    private TextView tv_time;
    private TextView tv_total1;
    private TextView tv_total2;
    private TextView tv_content1;
    private TextView tv_content2;
    private LinearLayout ll_tips;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    private RecyclerView recycler_view;
    private LaborTeamAdapter adapter;
    private View notch_view;

    /**
     * Both requests share this map, and each clears it before adding its own keys. Without that, a
     * team-info query sent after a records query would still carry attendTime.
     */
    private HashMap<String,String> hashMap = new HashMap<>();
    /**
     * The adapter gets this list when it is built and again through resetData. The handler refills
     * it in place for each date.
     */
    private ArrayList<LaborTeamBean.LaborTeam.UserList> laborTeams = new ArrayList<>();

    private String teamName;
    private Handler mHandler;
    /**
     * Team id from the intent, 0 when the extra is missing. Every request sends it as a string.
     */
    private int teamId;
    private String attendTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_laborteam);
        notch_view = findViewById(R.id.notch_view);
        // The notch_view spacer is visible only when hasNotchScreen reports a notch; otherwise it
        // is GONE and takes no space.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The handler is bound to the main looper, so its parsing and view updates run on the UI
        // thread. The OkHttp callbacks that send the messages run on another thread.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // what gives the reply type: 1 is a teamAttendRecord body and 2 is a oneTeamInfo
                // body. msg.obj always holds the raw JSON string.
                switch (msg.what){
                    case 1:
                        // A null result from GsonUtils only closes the loading dialog; the user
                        // sees no message.
                        LaborTeamBean laborTeamBean = GsonUtils.jsonToBean((String) msg.obj, LaborTeamBean.class);
                        if (laborTeamBean != null){
                            // Code 1 shows the counts and the list. Code 7 means there is no
                            // record for the date, so the list is swapped for ll_nodatas. Any
                            // other code closes the loading dialog and shows desc as a toast.
                            if (laborTeamBean.code == 1){
                                // The counts are written straight from the reply. For example,
                                // attendCount 12 and aliveAttendCount 10 give "打卡: 12人" and "有效出勤:
                                // 10人".
                                tv_total1.setText("打卡: "+laborTeamBean.data.attendCount+"人");
                                tv_total2.setText("有效出勤: "+laborTeamBean.data.aliveAttendCount+"人");
                                // The rows are always replaced by this date's users; a null or
                                // empty userList clears them.
                                laborTeams.clear();
                                if (laborTeamBean.data.userList != null && laborTeamBean.data.userList.size() > 0){
                                    laborTeams.addAll(laborTeamBean.data.userList);
                                }
                                adapter.resetData(laborTeams);
                                // The tips row and the list are shown again because a code 7 reply
                                // for an earlier date may have hidden them.
                                ll_tips.setVisibility(View.VISIBLE);
                                recycler_view.setVisibility(View.VISIBLE);
                                ll_nodatas.setVisibility(View.GONE);
                                dismissLoadingDialog();
                            }else if(laborTeamBean.code == 7){
                                ll_tips.setVisibility(View.GONE);
                                recycler_view.setVisibility(View.GONE);
                                ll_nodatas.setVisibility(View.VISIBLE);
                                dismissLoadingDialog();
                            }else {
                                dismissLoadingDialog();
                                DialogUtil.getInstance().makeToast(LaborTeamActivity.this,laborTeamBean.desc);
                            }
                        }else {
                            dismissLoadingDialog();
                        }

                        break;
                    case 2:
                        // This is the team-info reply. Its error path only shows desc as a toast,
                        // because this request opened no loading dialog.
                        LaborOneTeamBean laborOneTeamBean = GsonUtils.jsonToBean((String) msg.obj, LaborOneTeamBean.class);
                        if(laborOneTeamBean != null){
                            if (laborOneTeamBean.code == 1){
                                // Each header field is written only when it is non-empty. A blank
                                // value leaves the text the layout already holds.
                                if (!TextUtils.isEmpty(laborOneTeamBean.data.entpName))
                                    tv_content1.setText(laborOneTeamBean.data.entpName);
                                if (!TextUtils.isEmpty(laborOneTeamBean.data.entpUserName))
                                    tv_content2.setText(laborOneTeamBean.data.entpUserName);
                                // The server's attendTime becomes the date of the first records
                                // request. With no attendTime, no records load until the user
                                // picks a date.
                                if (!TextUtils.isEmpty(laborOneTeamBean.data.attendTime)){
                                    tv_time.setText(laborOneTeamBean.data.attendTime);
                                    getLackWorkers(laborOneTeamBean.data.attendTime);
                                }
                            }else
                                DialogUtil.getInstance().makeToast(LaborTeamActivity.this,laborOneTeamBean.desc);
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_date = (LinearLayout) findViewById(R.id.ll_date);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_total1 = (TextView) findViewById(R.id.tv_total1);
        tv_total2 = (TextView) findViewById(R.id.tv_total2);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        ll_tips = (LinearLayout) findViewById(R.id.ll_tips);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new LaborTeamAdapter(this,laborTeams,R.layout.item_laborteam);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_date.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // This is the text of the no-records view that a code 7 reply reveals.
        tv_botaz.setText("该日期没有考勤记录");
        teamId = getIntent().getIntExtra("teamId",0);
        teamName = getIntent().getStringExtra("teamName");
        if (!TextUtils.isEmpty(teamName))
            tv_title.setText(teamName);
        // Starts the chain: the team info is fetched first, then the records for its attendTime.
        getLackOneTeam();
    }

    /**
     * 获取班组考勤记录
     */
    private void getLackWorkers(String attendTime){
        // The handler dismisses this dialog for any parsed or empty reply; a failed request
        // dismisses it in onFailure.
        showLoadingDialog2("加载中");
        // The records query holds the project from AppContext.projId, this team, and the date
        // string unchanged. That string is either the server's attendTime or the picker's
        // dateDesc.
        hashMap.clear();
        hashMap.put("projId", AppContext.projId);
        hashMap.put("teamId",String.valueOf(teamId));
        hashMap.put("attendTime",attendTime);
        AZHttpClient.getInstance().getAsyncHttp("kaoqin/teamAttendRecord", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls onFailure off the main thread, so closing the dialog and showing
                // the toast are posted to mHandler.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        DialogUtil.getInstance().makeToast(LaborTeamActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply for which OkHttp reports a cache response is dropped here and never
                // reaches the handler. Only other replies are posted, as message 1.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read into a string on the callback thread; the handler parses it
                // later on the main thread.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 获取班组详情
     */
    private void getLackOneTeam(){
        // Clearing first removes an attendTime left over from an earlier records query.
        hashMap.clear();
        hashMap.put("projId", AppContext.projId);
        hashMap.put("teamId",String.valueOf(teamId));
        // Failures of this request are ignored, so the header and the list keep their layout text.
        AZHttpClient.getInstance().getAsyncHttp("kaoqin/oneTeamInfo", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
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

    @Override
    public void onClick(View v) {
        // The base class handles the click first; this switch then handles back and the date row.
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_date:
                new DatePickerPopWin.Builder(LaborTeamActivity.this, new DatePickerPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        // The picker's dateDesc is shown as is and passed unchanged as attendTime.
                        // The date text is recolored to #666666 once a date has been picked.
                        tv_time.setText(dateDesc);
                        tv_time.setTextColor(Color.parseColor("#666666"));
                        getLackWorkers(dateDesc);
                    }
                }).textConfirm("确定") //text of confirm button
                        .textCancel("取消") //text of cancel button
                        .btnTextSize(16) // button text size
                        .colorCancel(Color.parseColor("#999999"))//color of cancel button
                        .colorConfirm(Color.parseColor("#009900"))//color of confirm button
                        .minYear(1990) //min year in loop
                        .maxYear(2100) // max year in loop
                        .dateChose(DateUtils.getCurrentDate2()) // date chose when init popwindow
                        .build()
                        .showPopWin(LaborTeamActivity.this);
                break;
        }
    }
}
