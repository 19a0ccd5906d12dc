/*
 * Runs a screen that adds or edits one output-value record for a project. initView builds the
 * result handler and looks up the views, so it must run before setListener and getData, which use
 * those views. getData reads the launch extras into fields and, when earlier records exist, fills
 * the header and shows a live preview of the new total while the amount is typed. The date picker
 * stores the chosen day in stopTime. onClick checks the form and calls addGdp or modifyGpd
 * according to editType; both post a JSON body and pass the response text to mHandler, which shows
 * a toast and, on code 1, finishes with result code 6.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 添加/编辑总产值
 */
public class EditGDPActivity extends AZhuBaseActivity {

    /**
     * 界面控件
     */
    private RelativeLayout rl_back;

    private TextView tv_title;

    private TextView tv_top1;

    private TextView tv_top2;

    /**
     * Shows the chosen date; while it still reads "请选择", onClick refuses to submit.
     */
    private TextView tv_content1;

    /**
     * Shows the preview of the total after this entry, that is curSumMoney plus the typed amount.
     */
    private TextView tv_content3;

    private TextView tv_commit;

    private EditText et_content2;

    /**
     * Header row with the current total and latest date; made visible only when hasDatas is true.
     */
    private LinearLayout ll_top;

    private LinearLayout ll_content1;

    private LinearLayout ll_content3;

    private View notch_view;

    /*项目id*/
    private int projId;

    /*产值记录id*/
    private int gpdId;

    /*编辑类型*/
    private int editType;

    /*统计时间*/
    private long addTime;

    /*本期产值*/
    private String outputMoney;

    /*当前总产值*/
    private String curSumMoney;

    /*最近统计时间*/
    private long rencentAddTime;

    /*是否有数据*/
    private boolean hasDatas = false;

    /**
     * Day picked in the date picker, as the timestamp string from DateUtils.dateToStamp; it stays
     * empty until a day is picked, and modifyGpd then falls back to addTime.
     */
    private String stopTime = "";

    // 时间选择器
    private TimePickerView pvCustomTime;

    /**
     * 处理提交结果的handler
     */
    private Handler mHandler;

    /**
     * 初始化activity
     */
    @Override
    protected void onCreate(Bundle savedInstance){

        super.onCreate(savedInstance);
        setTopBarColor(0);
        setContentView(R.layout.activity_editgdp);
        notch_view = findViewById(R.id.notch_view);
        // The notch_view spacer takes up space only on notched screens, so the content is not
        // drawn under the cutout.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {

        // The handler is bound to the main looper so that responses from the HTTP callbacks in
        // addGdp and modifyGpd, which may arrive on another thread, touch views, show toasts and
        // finish only on the main thread.
        mHandler = new Handler(Looper.getMainLooper()){

            @Override
            public void handleMessage(Message msg) {

                super.handleMessage(msg);
                // Both requests send what = 1, so every server reply passes through this branch.
                if(msg.what == 1){

                    String result = (String) msg.obj;
                    BaseBean baseBean = GsonUtils.jsonToBean(result, BaseBean.class);
                    // If the body cannot be parsed into a BaseBean, nothing is shown and the
                    // screen stays open.
                    if(baseBean != null){

                        /*code为1，成功*/
                        if(baseBean.code == 1){

                                /*根据编辑类型，设置toast提示*/
                            if(editType == 1){

                                DialogUtil.getInstance().makeToast(EditGDPActivity.this, "已添加");
                            }else if(editType == 2){

                                DialogUtil.getInstance().makeToast(EditGDPActivity.this, "已修改");
                            }

                            // Result code 6 lets the launching screen tell a saved record apart
                            // from a back press, which finishes without setting a result.
                            setResult(6);
                            finish();
                        }else{

                            // On any code other than 1, the server's desc text is shown and the
                            // form stays editable for a retry.
                            DialogUtil.getInstance().makeToast(EditGDPActivity.this, baseBean.desc);
                        }
                    }
                }
            }
        };

        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_top1 = findViewById(R.id.tv_top1);
        tv_top2 = findViewById(R.id.tv_top2);
        tv_content1 = findViewById(R.id.tv_content1);
        tv_content3 = findViewById(R.id.tv_content3);
        tv_commit = findViewById(R.id.tv_commit);
        initOnTouchState2(tv_commit);
        et_content2 = findViewById(R.id.et_content2);
        ll_top = findViewById(R.id.ll_top);
        ll_content1 = findViewById(R.id.ll_content1);
        ll_content3 = findViewById(R.id.ll_content3);
    }

    @Override
    public void setListener() {

        rl_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        // Only the date row opens the picker; the total row is display-only.
        ll_content1.setOnClickListener(this);
    }

    @Override
    public void getData() {

        // Missing extras fall back to 0, false or null; a null money string later makes
        // Double.valueOf throw, which the preview code catches.
        curSumMoney = getIntent().getStringExtra("curSumMoney");
        rencentAddTime = getIntent().getLongExtra("rencentAddTime",0);
        projId = getIntent().getIntExtra("projId",0);
        projId = getIntent().getIntExtra("projId",0);
        gpdId = getIntent().getIntExtra("gpdId",0);
        tv_commit.setText("确定");

        editType = getIntent().getIntExtra("editType",0);
        addTime = getIntent().getLongExtra("addTime",0);
        outputMoney = getIntent().getStringExtra("outputMoney");
        curSumMoney = getIntent().getStringExtra("curSumMoney");
        rencentAddTime = getIntent().getLongExtra("rencentAddTime",0);
        hasDatas = getIntent().getBooleanExtra("hasDatas",false);

        // Without earlier records the title says add, the header and total rows keep their layout
        // visibility, and no TextWatcher is attached, so the total is never previewed.
        if(hasDatas){
            ll_top.setVisibility(View.VISIBLE);
            ll_content3.setVisibility(View.VISIBLE);
            // 当前总产值
            if (!TextUtils.isEmpty(curSumMoney)) {
                // Html.fromHtml lets the amount show in a darker color than its label within one
                // TextView.
                tv_top1.setText(Html.fromHtml("当前总产值: <font color='#333333'>"+CommonUtil.subZeroAndDot(curSumMoney) + "元</font>"));
            }
            // 最近统计时间
            tv_top2.setText(Html.fromHtml("最近统计时间: <font color='#333333'>"+DateUtils.formatTimeToString(rencentAddTime, "yyyy/MM/dd") + "</font>"));
            switch (editType){
                // editType 1 means a new record and 2 an edit; onClick uses the same codes to pick
                // the request.
                case 1: // 新增
                    tv_title.setText("添加总产值");
                    break;
                case 2: // 编辑
                    tv_title.setText("编辑总产值");
                    // An addTime of 0 means no stored date, so the placeholder stays and a date
                    // must be picked before saving.
                    if (addTime != 0) {
                        tv_content1.setText(DateUtils.formatTimeToString(addTime, "yyyy-MM-dd"));
                        tv_content1.setTextColor(Color.parseColor("#666666"));
                    }
                    if (!TextUtils.isEmpty(outputMoney)) {
                        try {
                            et_content2.setText(CommonUtil.subZeroAndDot(outputMoney));
                            // Moves the cursor to the end of the prefilled amount so typing
                            // appends to it.
                            et_content2.setSelection(CommonUtil.subZeroAndDot(outputMoney).length());
                        } catch (NumberFormatException e) {
                            // 非法数字时忽略
                        }
                    }
                    try {
                        // Previews the total with the stored amount; for example, curSumMoney
                        // "1000" and outputMoney "250.5" give 1250.5 before getNewNumber and
                        // subZeroAndDot format it. A null string throws NullPointerException from
                        // Double.valueOf, which is caught so the row keeps its layout text.
                        tv_content3.setText(CommonUtil.subZeroAndDot(String.valueOf(CommonUtil.getNewNumber((Double.valueOf(curSumMoney) + Double.valueOf(outputMoney))))));
                        tv_content3.setTextColor(Color.parseColor("#666666"));
                    } catch (NumberFormatException | NullPointerException e) {
                        // 非法数字时忽略
                    }
                    break;
            }
            et_content2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // 最多保留两位小数
                    if (s.toString().contains(".")) {
                        // Counts the digits after the dot: for "12.345", 6 - 1 - 2 = 3 > 2, so the
                        // text is cut to "12.34". setText runs this watcher again with the shorter
                        // text, which then passes the check.
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + 2 + 1);
                            et_content2.setText(s);
                            et_content2.setSelection(s.length());
                        }
                    }
                    // 以"."开头时补0
                    if (s.toString().trim().substring(0).equals(".")) {
                        s = "0" + s;
                        et_content2.setText(s);
                        et_content2.setSelection(2);
                    }

                    // 以0开头且后面不是"."时只保留0
                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            et_content2.setText(s.subSequence(0, 1));
                            et_content2.setSelection(1);
                            return;
                        }
                    }
                    // Empty input counts as 0, so clearing the field shows curSumMoney itself;
                    // with curSumMoney "1000", typing "25" shows 1025.
                    try {
                        String money = "0";
                        if (!TextUtils.isEmpty(s.toString())) {
                            money = s.toString();
                        }
                        tv_content3.setText(CommonUtil.subZeroAndDot(String.valueOf(CommonUtil.getNewNumber((Double.valueOf(curSumMoney) + Double.valueOf(money))))));
                        tv_content3.setTextColor(Color.parseColor("#666666"));
                    } catch (NumberFormatException | NullPointerException e) {
                        // 非法数字时忽略
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }else{
            tv_title.setText("添加总产值");
        }
        initTimePickerView();
    }

    /**
     * Builds the date picker once per getData call: it opens on today, limits the choice to a
     * fixed range, and shows only the year, month and day columns.
     */
    private void initTimePickerView() {
        // 控制时间范围
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument is one less than the month the
        // picker shows.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // The same yyyy-MM-dd text is shown in tv_content1 and parsed back into the
                // stopTime timestamp, so the stored value is the start of the chosen day.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                tv_content1.setText(format.format(date));
                tv_content1.setTextColor(Color.parseColor("#666666"));
                DialogUtil.getInstance().makeToast(EditGDPActivity.this,format.format(date));

                try {
                    // If parsing fails, stopTime keeps its earlier value while tv_content1 already
                    // shows the new day.
                    stopTime = DateUtils.dateToStamp(format.format(date),"yyyy-MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        })
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    final TextView ivCancel = v.findViewById(R.id.tv_cancel);

                    tvSubmit.setOnClickListener(view -> {
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });

                    ivCancel.setOnClickListener(v1 -> pvCustomTime.dismiss());
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#37cc37"))
                .build();
    }

    /**
     * 点击事件的回调
     */
    @Override
    public void onClick(View v) {

        super.onClick(v);
        switch (v.getId()){

            case R.id.rl_back: // 返回

                finish();
                break;

            case R.id.ll_content1: // 时间

                // Hides the soft keyboard first so it does not cover the picker.
                closeKeybord(et_content2, this);
                // pvCustomTime stays null until getData has built it.
                if(pvCustomTime != null){

                    pvCustomTime.show();
                }
                break;

            case R.id.tv_commit: // 提交

                // The literal "请选择" is read as no date chosen, so the check depends on the row's
                // current text and not on stopTime.
                if(TextUtils.equals(tv_content1.getText().toString(),"请选择")){

                    DialogUtil.getInstance().makeToast(this,"请选择截止日期");
                }else if(TextUtils.isEmpty(et_content2.getText().toString())){

                    DialogUtil.getInstance().makeToast(this,"请输入本期产值");
                }else{

                    /*根据编辑类型决定添加还是编辑*/
                    switch (editType){
                        case 1: // 添加
                                addGdp();
                            break;
                        case 2: // 编辑
                                modifyGpd();
                            break;
                    }
                }
                break;
        }
    }

    private void addGdp(){

        // The add body carries the picked stopTime, baseType 1, the amount exactly as typed, and
        // projId.
        JsonObject parmObj = new JsonObject();

        parmObj.addProperty("addTime", stopTime);
        parmObj.addProperty("baseType", 1);
        parmObj.addProperty("outputMoney", et_content2.getText().toString());
        parmObj.addProperty("projId", projId);

        AZHttpClient.getInstance().postAsyncHttp("https://gc.example/app/financeUpdate/addFinanceOutput",parmObj,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the cache are dropped, so only network replies reach
                // mHandler.
                if (response.cacheResponse() != null) {
                    return;
                }

                /*消息处理*/
                Message msg = Message.obtain();
                msg.what = 1;
                // string() reads the whole body on the callback thread, so the handler only
                // receives plain text.
                msg.obj = response.body().string();

                /*发送消息*/
                mHandler.sendMessage(msg);
            }
        });
    }

    private void modifyGpd(){

        JsonObject parmObj = new JsonObject();

        // If no new day was picked, the original addTime is sent as a number; otherwise stopTime
        // is sent as a string.
        if(TextUtils.isEmpty(stopTime)){
            parmObj.addProperty("addTime", addTime);
        }else{

            parmObj.addProperty("addTime", stopTime);
        }

        // gpdId, taken from the extras, identifies the record being updated.
        parmObj.addProperty("financeId", gpdId);
        parmObj.addProperty("outputMoney", et_content2.getText().toString());

        AZHttpClient.getInstance().putAsyncHttp3("https://gc.example/app/financeUpdate/updFinanceOutput",parmObj,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }

                /*消息处理*/
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();

                /*发送消息*/
                mHandler.sendMessage(msg);
            }
        });
    }
}
