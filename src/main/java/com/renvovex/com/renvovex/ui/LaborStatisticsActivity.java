/*
 * Shows today's attendance for the current project: a total count and a worker list, which can be
 * narrowed to one labor team picked from a list. getData starts two asynchronous requests, one for
 * the team list and one for records with teamId 0. Their callbacks run off the main thread, so
 * each response body is posted to mHandler as message 1 (records) or 2 (teams) and parsed on the
 * main looper. A team response builds the picker, and choosing a team stores its id in teamId and
 * reloads the records for it.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.LaborStatisticsAdapter;
import com.renvovex.com.renvovex.adapter.LaborStatisticsBean;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.LaborTeamsBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 描述：今日出勤统计
 */
public class LaborStatisticsActivity extends AZhuBaseActivity{

    private View notch_view;
    private RelativeLayout rl_back;
    private TextView tv_title;
    private LinearLayout ll_content1;
    private TextView tv_content1;
    private TextView tv_total;
    private LinearLayout ll_tips;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    private RecyclerView recycler_view;

    private LaborStatisticsAdapter adapter;
    /**
     * The list the adapter was built with; each successful record response refreshes it in place
     * with clear and addAll before it is handed to resetData.
     */
    private ArrayList<LaborStatisticsBean.LaborStatistics.WorkerList> laborStatistics = new ArrayList<>();
    private Handler mHandler;
    /**
     * Shared query-parameter map for both requests, so each request clears it before filling in
     * its own keys.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Defaults to 0, which the first record request sends as its teamId value.
     */
    private int teamId;

    private OptionsPickerView pickerView1;
    /**
     * laborTeams and teamsStr are filled in the same order, so a picker index selects the matching
     * team in both.
     */
    private ArrayList<LaborTeamsBean.LaborTeams> laborTeams = new ArrayList<>();
    private ArrayList<String> teamsStr = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fully transparent top bar; the notch_view spacer below is shown only when
        // hasNotchScreen reports a notch.
        setTopBarColor(0x00000000);
        setContentView(R.layout.activity_laborstatistics);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so the handling below may touch views; the network callbacks
        // only pass raw response strings in.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 1 :
                        // If jsonToBean yields null, only the loading dialog is closed and nothing
                        // else changes.
                        LaborStatisticsBean laborStatisticsBean = GsonUtils.jsonToBean((String)msg.obj,LaborStatisticsBean.class);
                        if (laborStatisticsBean == null){
                            dismissLoadingDialog();
                            return;
                        }
                        // Code 1 carries data: for example, attendCount 12 shows "共: 12人" and the
                        // rows are replaced. Code 7 switches to the empty layout. Any other code
                        // closes the dialog and toasts desc.
                        if (laborStatisticsBean.code == 1){
                            tv_total.setText("共: "+laborStatisticsBean.data.attendCount+"人");
                            laborStatistics.clear();
                            laborStatistics.addAll(laborStatisticsBean.data.list);
                            adapter.resetData(laborStatistics);
                            recycler_view.setVisibility(View.VISIBLE);
                            ll_nodatas.setVisibility(View.GONE);
                            ll_tips.setVisibility(View.VISIBLE);
                            dismissLoadingDialog();
                        }else if (laborStatisticsBean.code == 7){
                            recycler_view.setVisibility(View.GONE);
                            ll_nodatas.setVisibility(View.VISIBLE);
                            ll_tips.setVisibility(View.GONE);
                            dismissLoadingDialog();
                            // The field teamId stays 0 until a team is chosen, so only an empty
                            // result for all teams hides the team chooser row.
                            if (teamId == 0){
                                ll_content1.setVisibility(View.GONE);
                            }
                        }else {
                            dismissLoadingDialog();
                            DialogUtil.getInstance().makeToast(LaborStatisticsActivity.this,laborStatisticsBean.desc);
                        }
                        break;
                    case 2 :
                        LaborTeamsBean laborTeamsBean = GsonUtils.jsonToBean((String)msg.obj,LaborTeamsBean.class);
                        // A null team bean returns silently; pickerView1 then stays null, so
                        // tapping the chooser shows the "no team" toast instead.
                        if (laborTeamsBean == null)return;
                        if (laborTeamsBean.code == 1){
                            laborTeams.clear();
                            laborTeams.addAll(laborTeamsBean.data);
                            // The picker is built only after a successful team list is stored.
                            initOptionPicker1();
                        }else{
                            DialogUtil.getInstance().makeToast(LaborStatisticsActivity.this,laborTeamsBean.desc);
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        ll_content1 = findViewById(R.id.ll_content1);
        tv_content1 = findViewById(R.id.tv_content1);
        tv_total = findViewById(R.id.tv_total);
        ll_tips = findViewById(R.id.ll_tips);
        ll_nodatas = findViewById(R.id.ll_nodatas);
        tv_botaz = findViewById(R.id.tv_botaz);
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter = new LaborStatisticsAdapter(this,laborStatistics,R.layout.item_laborstatistics);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("今日出勤统计");
        tv_botaz.setText("暂无数据");
        // Both calls return at once; the two responses may arrive in either order, since each is
        // handled under its own message id.
        getTodayTeams();
        getTodayRecord(teamId);
    }

    /** 获取 打卡记录*/
    private void getTodayRecord(int teamId){
        // This dialog is closed in onFailure and in every branch that handles message 1.
        showLoadingDialog2("加载中");
        hashMap.clear();
        hashMap.put("projId", AppContext.projId);
        hashMap.put("teamId", String.valueOf(teamId));
        AZHttpClient.getInstance().getAsyncHttp("kaoqin/todayAttendRecordList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // onFailure runs off the main thread, so the dialog change and the toast are
                // posted to mHandler.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        DialogUtil.getInstance().makeToast(LaborStatisticsActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response with a cacheResponse attached is dropped, so only network responses
                // update the screen.
                if (response.cacheResponse() != null){
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read into a string here, off the main thread; handleMessage later
                // parses it from message.obj.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /** 获取 劳务队列表*/
    private void getTodayTeams(){
        hashMap.clear();
        hashMap.put("projId", AppContext.projId);
        AZHttpClient.getInstance().getAsyncHttp("kaoqin/todayAttendTeamList", hashMap, new Callback() {
            // A failed team request is ignored; the chooser then stays without a picker and toasts
            // when clicked.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null){
                    return;
                }
                Message message = Message.obtain();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**选择 劳务队伍 */
    private void initOptionPicker1() {
        // The listener gets the selected index at each level; only options1 is used, since a
        // single list is set.
        pickerView1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_content1.setText(laborTeams.get(options1).teamName );
                tv_content1.setTextColor(Color.parseColor("#333333"));
                // The chosen team's id is kept in the teamId field and passed as the argument.
                teamId = laborTeams.get(options1).teamId;
                getTodayRecord(teamId);
            }
        })
                .setTitleText("选择班组")
                .setContentTextSize(18)
                .setDividerColor(Color.GREEN)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build();

        // Names are appended in laborTeams order, so options1 indexes both lists.
        for (int i = 0;i<laborTeams.size();i++){
            teamsStr.add(laborTeams.get(i).teamName);
        }
        pickerView1.setPicker(teamsStr);
    }

    @Override
    public void onClick(View v) {
        // Lets the base activity handle the click first, then dispatches on the clicked view's id.
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_content1:
                // pickerView1 exists only after a successful team response.
                if (pickerView1 != null){
                    pickerView1.show();
                }else {
                    DialogUtil.getInstance().makeToast(this,"未获取到班组");
                }
                break;
        }
    }
}
