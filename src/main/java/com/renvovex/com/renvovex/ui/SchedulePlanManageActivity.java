/*
 * Shows one schedule plan for editing: it fetches the plan's detail and the project's list of
 * people who can be put in charge, fills the form from the detail, and then either sends the
 * edited name, duration, person in charge and status back with a PUT or deletes the plan. Every
 * network callback runs on OkHttp's thread, reads the body there and posts it to mHandler with a
 * code (1 detail, 2 delete, 3 save, 4 person list), so all parsing and view updates happen on the
 * main thread. chargeUserNo and schedStatus hold the values that modifyPlan sends; they are set
 * first from the detail and then overwritten by the pickers. The caller learns the outcome through
 * the result code: 6 with the saved title after a save, 7 after a delete.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.SchedulePlanChargeBean;
import com.renvovex.com.renvovex.bean.SchedulePlanManageBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SchedulePlanManageActivity extends AZhuBaseActivity {

    //返回
    private RelativeLayout rl_back;
    //标题，删除
    private TextView tv_title, tv_detail;
    //保存
    private TextView tv_commit;
    //所有的view
    private LinearLayout allView;
    private LinearLayout ll_bottom;

    //计划名称和要求工期
    private EditText et_content1, et_content2;
    //负责人
    private LinearLayout ll_content3;
    private TextView tv_content3;

    //标准天数
    private LinearLayout ll_content4;
    private TextView tv_content4;

    //开始结束日期
    private TextView tv_content5a, tv_content5b;

    //工日天数
    private TextView tv_content6;

    //添加人
    private TextView tv_content7;

    //计划状态
    private TextView tv_content8;

    //控制滚轮
    private OptionsPickerView pickerView1, pickerView2;
    //日期
    private String currentDate1 = "";
    private String currentDate2 = "";
    private String date1 = "";
    private String date2 = "";

    /**
     * Bound to the main looper so replies posted from OkHttp's worker threads are parsed and shown
     * on the UI thread; it is created in initView, so no request may start before initView has
     * run.
     */
    private Handler mHandler;
    //接口拼接参数
    private HashMap<String, String> hashMap = new HashMap<>();
    //计划类型：2时可删除
    private int planType;
    //进度id
    private int scheId;
    private int projId;
    /**
     * Status code that modifyPlan sends: 1 for running, 3 for stopped. It is taken from the detail
     * and changed by the status picker.
     */
    private int schedStatus;
    //计划状态
    private ArrayList<String> cList = new ArrayList<>();
    //负责人
    private ArrayList<SchedulePlanChargeBean.SchedulePlanCharge> chargeList = new ArrayList<>();
    /**
     * Holds only the names, in the same order as chargeList, so an index chosen in pickerView2
     * maps straight back to a chargeList entry.
     */
    private ArrayList<String> cList2 = new ArrayList<>();
    /**
     * Number of the person in charge that modifyPlan sends. It starts from the detail's value and
     * is replaced when someone is picked in pickerView2.
     */
    private int chargeUserNo;
    private Dialog dialog;

    //刘海屏
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_scheduleplanmanage);
        notch_view = findViewById(R.id.notch_view);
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
                super.handleMessage(msg);
                // msg.obj always holds the raw response body string. A reply that fails to parse
                // is ignored, and any code other than 1 shows the server's desc as a toast.
                switch (msg.what) {
                    //获取进度计划详情
                    case 1:
                        SchedulePlanManageBean bean1 = GsonUtils.jsonToBean((String) msg.obj, SchedulePlanManageBean.class);
                        if (bean1 != null) {
                            if (bean1.code == 1) {
                                parseResult(bean1.data);
                            } else {
                                DialogUtil.getInstance().makeToast(SchedulePlanManageActivity.this, bean1.desc);
                            }
                        }
                        break;

                    case 2: {
                        //删除进度计划返回信息
                        BaseBean bean2 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bean2 != null) {
                            if (bean2.code == 1) {
                                DialogUtil.getInstance().makeToast(SchedulePlanManageActivity.this, "已删除");
                                // Result code 7 tells the caller that the plan is gone; the screen
                                // closes right away.
                                setResult(7);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(SchedulePlanManageActivity.this, bean2.desc);
                            }
                        }
                    }
                    break;
                    case 3: {
                        //修改进度计划返回信息
                        BaseBean bean3 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bean3 != null) {
                            if (bean3.code == 1) {
                                DialogUtil.getInstance().makeToast(SchedulePlanManageActivity.this, "已保存");
                                Intent intent = new Intent();
                                // Sends back the name currently in the field, which is the name
                                // just saved, so the caller gets the new title without reloading.
                                intent.putExtra("title" ,et_content1.getText().toString() );
                                setResult(6,intent);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(SchedulePlanManageActivity.this, bean3.desc);
                            }
                        }
                    }
                    break;
                    case 4:
                        SchedulePlanChargeBean bean4 = GsonUtils.jsonToBean((String) msg.obj, SchedulePlanChargeBean.class);
                        if (bean4 != null) {
                            if (bean4.code == 1) {
                                // Clearing first keeps the list from doubling if this reply
                                // arrives more than once. The person picker is built only here, so
                                // pickerView2 stays null until a successful reply.
                                chargeList.clear();
                                chargeList.addAll(bean4.data);
                                initOptionPicker2();
                            } else {
                                DialogUtil.getInstance().makeToast(SchedulePlanManageActivity.this, bean4.desc);

                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_detail = findViewById(R.id.tv_detail);
        tv_commit = findViewById(R.id.tv_commit);
        ll_content3 = findViewById(R.id.ll_content3);
        ll_content4 = findViewById(R.id.ll_content4);
        initOnTouchState2(tv_commit);

        et_content1 = findViewById(R.id.et_content1);
        et_content2 = findViewById(R.id.et_content2);
        tv_content3 = findViewById(R.id.tv_content3);
        tv_content4 = findViewById(R.id.tv_content4);
        tv_content5a = findViewById(R.id.tv_content5a);
        tv_content5b = findViewById(R.id.tv_content5b);
        tv_content6 = findViewById(R.id.tv_content6);
        tv_content7 = findViewById(R.id.tv_content7);
        tv_content8 = findViewById(R.id.tv_content8);
    }

    /**
     * Copies the detail into the form and into the two fields that modifyPlan sends. Empty names
     * and times leave the layout's own text in place. Example: planDays 5 and planWorkDays 4 show
     * as 5天 and 4工日.
     */
    private void parseResult(SchedulePlanManageBean.SchedulePlanManage data) {
        chargeUserNo = data.chargeUserNo;
        if (!TextUtils.isEmpty(data.schedName)) {
            et_content1.setText(data.schedName);
            // Moves the cursor to the end of the text. The catch ignores the case where that
            // length runs past what the field actually holds.
            try {
                et_content1.setSelection(data.schedName.length());
            }catch (IndexOutOfBoundsException e){}
        }
        // cntrDays is a number, so it is always written, even when it is 0.
        et_content2.setText(String.valueOf(data.cntrDays));
        try {
            et_content2.setSelection(String.valueOf(data.cntrDays).length());
        }catch (IndexOutOfBoundsException e){}

        if (!TextUtils.isEmpty(data.chargeUserName)) {
            tv_content3.setText(data.chargeUserName);
            tv_content3.setTextColor(Color.parseColor("#666666"));
        }
        tv_content4.setText(String.valueOf(data.planDays) + "天");
        if (!TextUtils.isEmpty(data.planBeginTime)) {
            tv_content5a.setText(data.planBeginTime);
        }
        if (!TextUtils.isEmpty(data.planEndTime)) {
            tv_content5b.setText(data.planEndTime);
        }
        tv_content6.setText(String.valueOf(data.planWorkDays) + "工日");
        if (!TextUtils.isEmpty(data.addUserName)) {
            tv_content7.setText(data.addUserName);
        }
        // Stored before the switch, so a status other than 1 or 3 is still sent back unchanged on
        // save, while the label keeps its layout text.
        schedStatus = data.schedStatus;
        switch (data.schedStatus) {
            case 1:
                tv_content8.setText("执行中");
                tv_content8.setTextColor(Color.parseColor("#37cc37"));
                break;
            case 3:
                tv_content8.setText("已中止");
                tv_content8.setTextColor(Color.parseColor("#666666"));
                break;
        }
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        tv_content5a.setOnClickListener(this);
        tv_content5b.setOnClickListener(this);
        tv_content8.setOnClickListener(this);
        ll_content3.setOnClickListener(this);
        ll_content4.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("进度计划管理");
        planType = getIntent().getIntExtra("planType", 0);
        if (planType == 2) {
            tv_detail.setText("删除");
            tv_detail.setOnClickListener(this);
        }
        tv_commit.setText("保存");
        scheId = getIntent().getIntExtra("scheId", 0);
        projId = getIntent().getIntExtra("projId", 0);

        //获取数据
        initSchedule();
        //计划状态
        cList.clear();
        cList.add("执行中");
        cList.add("已中止");
        // The status picker needs only this fixed two-item list, so it is built at once. The
        // person picker waits for the server's list.
        initOptionPicker1();
        initCharge();
    }

    /**
     * GETs the plan detail for scheId. The reply is posted as code 1 and ends in parseResult.
     */
    private void initSchedule() {
        hashMap.put("scheId", String.valueOf(scheId));
        AZHttpClient.getInstance().getAsyncHttp("schedule/getOneSchedulePlanDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from OkHttp's cache is dropped, so only a network reply
                // updates the screen.
                if (response.cacheResponse() != null) return;
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read here on the callback thread; string() consumes the body and can
                // be called only once.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * GETs the people for projId, reusing hashMap, which still holds scheId from initSchedule. The
     * reply is posted as code 4 and builds pickerView2.
     */
    private void initCharge() {
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getInstance().getAsyncHttp("schedule/getProjDetpUserList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) return;
                Message msg = Message.obtain();
                msg.what = 4;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * 计划状态
     */
    private void initOptionPicker1() {
        // Maps the chosen label back to the code that modifyPlan sends: option 0, 执行中, sets
        // schedStatus to 1; option 1, 已中止, sets it to 3.
        pickerView1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = cList.get(options1);
                tv_content8.setText(tx);
                switch (tx) {
                    case "执行中":
                        schedStatus = 1;
                        tv_content8.setTextColor(Color.parseColor("#37cc37"));
                        break;
                    case "已中止":
                        schedStatus = 3;
                        tv_content8.setTextColor(Color.parseColor("#666666"));
                        break;
                }
            }
        })
                .setTitleText("选择计划状态")
                .setContentTextSize(18)
                .setDividerColor(0xFF00FF00)
                .setSelectOptions(0, 1)
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFF444444)
                .setTitleColor(0xFFFFFFFF)
                .setCancelColor(0xFFFFFFFF)
                .setSubmitColor(0xFFFFFFFF)
                .setTextColorCenter(0xFF000000)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build();

        pickerView1.setPicker(cList);
    }

    /**
     * 负责人列表
     */
    private void initOptionPicker2() {
        pickerView2 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes cList2, which matches chargeList entry by entry, so the same
                // index gives both the name and the number.
                String chargeUserName = chargeList.get(options1).chargeUserName;
                tv_content3.setText(chargeUserName);
                tv_content3.setTextColor(Color.parseColor("#666666"));
                chargeUserNo = chargeList.get(options1).chargeUserNo;
            }
        })
                .setTitleText("选择负责人")
                .setContentTextSize(20)
                .setDividerColor(0xFF00FF00)
                .setSelectOptions(0, 1)
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFF444444)
                .setTitleColor(0xFFFFFFFF)
                .setCancelColor(0xFFFFFFFF)
                .setSubmitColor(0xFFFFFFFF)
                .setTextColorCenter(0xFF000000)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build();

        // Rebuilt from chargeList each time the picker is built, so the names and indices stay
        // aligned.
        cList2.clear();
        for (int i = 0; i < chargeList.size(); i++) {
            cList2.add(chargeList.get(i).chargeUserName);
        }
        pickerView2.setPicker(cList2);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_content3:
                closeKeyboard();
                // pickerView2 is null until the person-list reply succeeds. Until then a tap only
                // shows a toast.
                if (pickerView2 != null) {
                    pickerView2.show();
                } else {
                    DialogUtil.getInstance().makeToast(SchedulePlanManageActivity.this, "未获取到负责人列表");
                }
                break;
            case R.id.ll_content4:
            // The standard-days row and the status label both open the status picker.
            case R.id.tv_content8:
                closeKeyboard();
                if (pickerView1 != null) pickerView1.show();
                break;
            case R.id.rl_back:
                finish();

                break;
            case R.id.tv_commit:
                // Only the name and the required duration are checked for being empty. Either
                // check returns before any request is made.
                if (TextUtils.isEmpty(et_content1.getText().toString())) {
                    DialogUtil.getInstance().makeToast(SchedulePlanManageActivity.this, "请输入计划名称");
                    return;
                }
                if (TextUtils.isEmpty(et_content2.getText().toString())) {
                    DialogUtil.getInstance().makeToast(SchedulePlanManageActivity.this, "请输入要求工期");
                    return;
                }
                modifyPlan();
                break;
            case R.id.tv_detail:
                //删除计划
                dialog = new Dialog(this, R.style.alert_dialog);
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                deletePlan();
                                dialog.dismiss();
                                break;
                        }
                    }
                };
                DialogUtil.getInstance().showDelDialog(dialog, SchedulePlanManageActivity.this, listener, "确定要删除该计划？");
                break;
            default:
                break;
        }
    }


    //修改进度计划
    private void modifyPlan() {
        //        scheId   进度计划ID
        //        schedName   进度计划名
        //        schedStatus   进度计划状态 1 执行中  3 已中止
        //        chargeUserNo   计划负责人编号
        //        cntrDays   要求工期
        JsonObject jsonObject = new JsonObject();
        // Body values come from the form and from schedStatus and chargeUserNo as last set by the
        // detail or the pickers. cntrDays is added as the field's text, so it travels as a JSON
        // string.
        jsonObject.addProperty("scheId", scheId);
        jsonObject.addProperty("schedName", et_content1.getText().toString());
        jsonObject.addProperty("schedStatus", schedStatus);
        jsonObject.addProperty("chargeUserNo", chargeUserNo);
        jsonObject.addProperty("cntrDays", et_content2.getText().toString());
        // The reply is posted as code 3, which the save branch of mHandler handles.
        AZHttpClient.getInstance().putAsyncHttp3("https://api.planner.example/app" + "/schedule/updSchedulePlan", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) return;
                Message msg = Message.obtain();
                msg.what = 3;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Clears the shared map first so that only scheId is sent with the DELETE. The reply is posted
     * as code 2.
     */
    private void deletePlan() {
        hashMap.clear();
        hashMap.put("scheId", String.valueOf(scheId));
        AZHttpClient.getInstance().deleteAsyncHttp("schedule/plan", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) return;
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }
}
