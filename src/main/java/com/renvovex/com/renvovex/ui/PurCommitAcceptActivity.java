/*
 * Lets a user submit a purchase plan for a receipt check by choosing a receiver and an arrival
 * date, then marking the plan's purchase complete and recording the receiver. getData reads the
 * project, the plan and any preset receiver and time from the intent, fills in the labels, and
 * requests the project's receiver list, which the main-thread handler turns into a picker.
 * Pressing add checks both choices and sends the completion request. Only when that succeeds does
 * the handler send the add-receiver request, and only that request's success sets result code 6
 * and closes the screen. All three requests share one parameter map and report back through
 * messages 1, 2 and 3 on the same handler.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.EmployeeBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DatePickerPopWin;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PurCommitAcceptActivity extends AZhuBaseActivity {

    //标题文本
    private TextView tv_title;
    //时间相关
    private RelativeLayout rl_choose_time;
    private TextView tv_time;
    private int projId;   //工程id
    private int planId;//采购计划id
    private int checkUserNo;//点收人No
    private String checkUserName = "";//点收人姓名
    /**
     * Arrival time passed in by the caller; 0 means none, in which case getData leaves tv_time and
     * date untouched.
     */
    private long realAppearTime;

    //点收人相关
    private RelativeLayout rl_choose_state;
    private TextView tv_filter_state;
    private RelativeLayout rl_cancel;
    private RelativeLayout rl_add;
    private RelativeLayout rl_back;

    private Handler mHandler;
    /**
     * Arrival time as returned by DateUtils.dateToStamp for a yyyy-MM-dd text. It stays empty
     * until a day is preset or picked, and the add button refuses to submit while it is empty.
     */
    private String date = "";
    /**
     * Receivers from the last successful list reply; a picker row's position indexes into this
     * list.
     */
    private ArrayList<EmployeeBean.Employee> optionsItems = new ArrayList<>();
    private List<String> userNoList = new ArrayList<>();
    /**
     * Built only after a non-empty receiver list arrives and null until then, which onClick
     * reports as a server error.
     */
    private OptionsPickerView pickerView;
    /**
     * One map reused for every request; resetMtrl and purBillCommit clear it first so keys from an
     * earlier request are not sent again.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Receiver number sent as checkUserNo. It is set from the intent when a preset name exists, or
     * from the picked employee's userNo.
     */
    private String prchUserNo = "";
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_purcomaccept);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The HTTP callbacks hand their reply bodies to this handler, so initView has to run
        // before getData, whose list request posts here and whose pre-fill writes to
        // tv_filter_state. The main looper keeps toasts and view updates on the UI thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Receiver list reply: a null bean (a body that did not parse) is ignored, a
                    // code other than 1 goes to makeCodeToast, and an empty list stops before any
                    // picker is built.
                    case 1: {
                        //点收人信息
                        EmployeeBean bean = GsonUtils.jsonToBean((String) msg.obj, EmployeeBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                // Cleared before refilling, so a repeated reply replaces the list
                                // instead of extending it.
                                optionsItems.clear();
                                optionsItems.addAll(bean.data);
                                if (optionsItems.size() <= 0) {
                                    DialogUtil.getInstance().makeToast(PurCommitAcceptActivity.this, "未获取到采购人信息");
                                    return;
                                }
                                initOptionPicker();
                            } else {
                                DialogUtil.getInstance().makeCodeToast(PurCommitAcceptActivity.this, bean.code);
                            }
                        }
                    }
                    break;

                    // Completion reply: only code 1 moves on to the second request that records
                    // the receiver. Any other code shows the server's desc, and no receiver is
                    // recorded.
                    case 2:
                    //采购完成
                    {
                        BaseBean bean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                purBillCommit();
                            } else {
                                DialogUtil.getInstance().makeToast(PurCommitAcceptActivity.this, bean.desc);
                            }
                        }
                    }
                    break;

                    // Receiver-recording reply: success returns result code 6 and finishes, while
                    // failure keeps the screen open with the server's message.
                    case 3:
                    //添加点收人
                    {
                        BaseBean bean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                DialogUtil.getInstance().makeToast(PurCommitAcceptActivity.this, "已提交");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(PurCommitAcceptActivity.this, bean.desc);
                            }
                        }
                    }
                    break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);

        rl_choose_time = (RelativeLayout) findViewById(R.id.rl_choose_time);
        tv_time = (TextView) findViewById(R.id.tv_time);

        rl_choose_state = (RelativeLayout) findViewById(R.id.rl_choose_state);
        tv_filter_state = (TextView) findViewById(R.id.tv_filter_state);

        //取消，添加
        rl_cancel = (RelativeLayout) findViewById(R.id.rl_cancel);
        rl_add = (RelativeLayout) findViewById(R.id.rl_add);
    }


    /**
     * 提交点收人
     */
    private void purBillCommit() {
        // Cleared so that projId from the completion request is not sent along with these four
        // keys.
        hashMap.clear();
        // The name comes from the label, so it is either the preset name or the picked employee's
        // userName.
        hashMap.put("checkUserName", tv_filter_state.getText().toString());
        hashMap.put("checkUserNo", prchUserNo);
        hashMap.put("planId", String.valueOf(planId));
        hashMap.put("realAppearTime", date);
        // Called only from handler case 2, after the completion request succeeded; the reply comes
        // back as message 3.
        AZHttpClient.getInstance().putAsyncHttp2("https://api.site.example/app/purchaseNew/addCheckUser", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The failure is shown through the main-thread handler, as a failed reply is.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(PurCommitAcceptActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the cache are dropped, so only network answers reach the
                // handler.
                if (response.cacheResponse() != null) return;
                Message message = Message.obtain();
                message.what = 3;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        rl_choose_state.setOnClickListener(this);
        rl_choose_time.setOnClickListener(this);
        rl_cancel.setOnClickListener(this);
        rl_add.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("采购单提交点收");
        //获得工程id
        projId = getIntent().getIntExtra("projId", 0);
        planId = getIntent().getIntExtra("planId", 0);

        checkUserNo = getIntent().getIntExtra("checkUserNo", 0);
        checkUserName = getIntent().getStringExtra("checkUserName");
        realAppearTime = getIntent().getLongExtra("realAppearTime", 0);

        // A preset receiver fills both the label and prchUserNo, so the user can submit without
        // opening the picker; for example, checkUserNo 12 becomes prchUserNo "12".
        if (!TextUtils.isEmpty(checkUserName)) {
            tv_filter_state.setText(checkUserName);
            tv_filter_state.setTextColor(Color.parseColor("#333333"));
            prchUserNo = String.valueOf(checkUserNo);
        }
        if (realAppearTime != 0) {
            // The time is formatted to yyyy-MM-dd and that text is parsed back, so date holds the
            // same kind of value that picking the same day in the date picker yields.
            tv_time.setText(DateUtils.formatTimeToString(realAppearTime, "yyyy-MM-dd"));
            tv_time.setTextColor(Color.parseColor("#333333"));
            try {
                date = DateUtils.dateToStamp(tv_time.getText().toString(), "yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The reply arrives as message 1 and builds the picker.
        initEmployee();
    }


    private void initEmployee() {
        // Adds projId without clearing the map, so any keys already in it are sent as well.
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getInstance().getAsyncHttp("purchaseNew/getCheckUser", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) return;
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back://返回
            case R.id.rl_cancel://取消
                finish();
                break;
            case R.id.rl_add://添加
                // Compares the label with the prompt text. A preset or picked name replaces that
                // text, so a match means no receiver has been chosen.
                if (TextUtils.equals(tv_filter_state.getText().toString(), "请选择点收人")) {
                    DialogUtil.getInstance().makeToast(PurCommitAcceptActivity.this, "请选择点收人");
                    return;
                }

                if (TextUtils.isEmpty(date)) {
                    DialogUtil.getInstance().makeToast(PurCommitAcceptActivity.this, "请选择到场时间");
                    return;
                }

                // Starts the two-step submission: completion first, after which handler case 2
                // records the receiver.
                resetMtrl(planId);
                break;
            case R.id.rl_choose_time://选择时间
                // The picker offers years 1990 to 2100 and opens on the current date; the
                // confirmed dateDesc is both shown and parsed into date.
                new DatePickerPopWin.Builder(PurCommitAcceptActivity.this, new DatePickerPopWin.OnDatePickedListener() {

                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        tv_time.setText(dateDesc);
                        tv_time.setTextColor(Color.parseColor("#333333"));
                        DialogUtil.getInstance().makeToast(PurCommitAcceptActivity.this, dateDesc);
                        try {
                            // On a ParseException the stack trace is printed and date keeps its
                            // earlier value.
                            date = DateUtils.dateToStamp(dateDesc, "yyyy-MM-dd");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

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
                        .showPopWin(PurCommitAcceptActivity.this);
                break;
            case R.id.rl_choose_state://选择点收人
                // An empty list means the list request failed, could not be parsed, returned a
                // code other than 1, or returned no employees.
                if (optionsItems == null || optionsItems.size() < 1) {
                    DialogUtil.getInstance().makeToast(PurCommitAcceptActivity.this, "未获取到点收人");
                    return;
                }
                if (pickerView != null) {
                    pickerView.show();
                } else {
                    DialogUtil.getInstance().makeToast(PurCommitAcceptActivity.this, "服务器异常，未获取到点收人列表");
                }
                break;
        }

    }


    /**
     * Marks the plan's purchase complete. The reply arrives as message 2, and only code 1 there
     * leads on to purBillCommit.
     */
    private void resetMtrl(int planId) {
        // Cleared so that only planId and projId are sent with this request.
        hashMap.clear();
        hashMap.put("planId", String.valueOf(planId));
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getInstance().postAsyncHttp2("https://api.site.example/app/purchaseNew/prchComplete", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The failure is posted to the handler so that the toast appears on the main
                // thread; no receiver is recorded.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(PurCommitAcceptActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) return;
                Message message = Message.obtain();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 初始化点收人选择
     */
    private void initOptionPicker() {
        // Choosing row options1 takes both the name and the userNo from the same position in
        // optionsItems.
        pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String employeeName = optionsItems.get(options1).userName;
                tv_filter_state.setText(employeeName);
                tv_filter_state.setTextColor(Color.parseColor("#333333"));
                prchUserNo = optionsItems.get(options1).userNo;
            }
        })
                .setTitleText("选择点收人")//标题
                .setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(Color.GREEN)//设置分割线的颜色
                .setSelectOptions(0, 1)//设置选择的值
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        // Names are added in list order, so each row's position points back to its employee in
        // optionsItems.
        for (int i = 0; i < optionsItems.size(); i++) {
            userNoList.add(optionsItems.get(i).userName);
        }
        pickerView.setPicker(userNoList);
    }
}
