/*
 * Adds one finance entry of the kind chosen by the pageIndex extra: a date from a pop-up picker
 * and an amount typed by the user are posted as JSON to addOutput together with AppContext.projId.
 * The OkHttp callback forwards the reply text to a main-looper Handler, which on code 1 sets
 * result code 2 and closes the screen. A TextWatcher keeps the amount to at most two decimals and
 * stops a leading 0 followed by more digits. Leaving through the cancel button or the back key
 * asks for confirmation only when both a date and an amount are filled in.
 */
package com.renvovex.com.renvovex.ui;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DatePickerPopWin;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.ParseException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 添加数据
 */
public class FinanceAddDatasActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private RelativeLayout rl_choose_time;
    private TextView tv_time;
    private TextView tv_cancel;
    private TextView tv_commit;
    private EditText et_content;
    private Dialog dialog;
    /**
     * Timestamp string made by DateUtils.dateToStamp from the picked date and sent as addTime; it
     * stays empty until a date is picked and parsed.
     */
    private String date = "";

    private Handler mHandler;
    /**
     * pageIndex comes from the intent and baseType mirrors it for 1, 2 and 3; for any other
     * pageIndex baseType stays 0 and the title keeps its layout text.
     */
    private int pageIndex, baseType;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_adddatas);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Runs on the main looper so toasts, setResult and finish happen on the UI thread even
        // though the network callback does not.
        mHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case 1:
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(FinanceAddDatasActivity.this, "添加完成");
                                // Result code 2 is what the launching screen receives when an
                                // entry was added.
                                setResult(2);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(FinanceAddDatasActivity.this, baseBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        rl_choose_time = findViewById(R.id.rl_choose_time);
        tv_time = findViewById(R.id.tv_time);
        et_content = findViewById(R.id.et_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_commit = findViewById(R.id.tv_commit);
        // Press changes the text and background colours and release restores them; returning false
        // lets the event carry on so the click still reaches onClick.
        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancel.setBackgroundColor(Color.parseColor("#e8e8e8"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_cancel.setTextColor(getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                return false;
            }
        });
        tv_commit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_commit.setTextColor(getResources().getColor(R.color.aztheme));
                    tv_commit.setBackgroundColor(Color.parseColor("#e8e8e8"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_commit.setTextColor(getResources().getColor(R.color.text_black2));
                    tv_commit.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                return false;
            }
        });
        // The edit box background switches between two drawables depending on whether it has
        // focus.
        et_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_content.setBackgroundResource(R.drawable.circle_aaaaaa);
                } else {
                    et_content.setBackgroundResource(R.drawable.circle_dddddd);
                }
            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Worked cases: 12.345 has its dot at index 2 and 6-1-2=3 digits after it, so it is
            // cut to 12.34; a lone . becomes 0. with the cursor at 2; 05 starts with 0 and its
            // second char is not a dot, so it becomes 0. Each setText fires this watcher again,
            // and that second pass finds nothing left to change, so it stops.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        et_content.setText(s);
                        et_content.setSelection(s.length());
                    }
                }
                // substring(0) returns the whole trimmed text, so this only matches input that is
                // exactly a dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    et_content.setText(s);
                    et_content.setSelection(2);
                }

                // An entry such as 0.5 passes because its second character is the dot.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_content.setText(s.subSequence(0, 1));
                        et_content.setSelection(1);
                        return;
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        rl_choose_time.setOnClickListener(this);
    }

    @Override
    public void getData() {
        pageIndex = getIntent().getIntExtra("pageIndex", 0);
        switch (pageIndex) {
            case 1: // 总产值
                tv_title.setText("总产值" + "更新");
                baseType = 1;
                break;
            case 2: // 应收账款
                tv_title.setText("应收账款" + "更新");
                baseType = 2;
                break;
            case 3: // 实收账款
                tv_title.setText("实收账款" + "更新");
                baseType = 3;
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Unlike the detail screen, this onClick does not call super.onClick.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_cancel: // 取消
                checkDatas();
                break;
            case R.id.tv_commit: // 提交
                // Whether a date was picked is judged by the label still showing its prompt 请选择时间,
                // not by the date field.
                if (TextUtils.equals(tv_time.getText().toString(), "请选择时间")) {
                    DialogUtil.getInstance().makeToast(this, "请选择时间");
                    return;
                }
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入金额");
                    return;
                }
                addDatas();
                break;
            case R.id.rl_choose_time: // 选择时间
                // The keyboard opened for the amount field is hidden first so it does not sit over
                // the date picker.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(rl_choose_time.getWindowToken(), 0);
                }
                DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(FinanceAddDatasActivity.this, new DatePickerPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        tv_time.setText(dateDesc);
                        tv_time.setTextColor(Color.parseColor("#333333"));
                        try {
                            // dateDesc is parsed with yyyy-MM-dd; on ParseException date keeps its
                            // earlier value while the label already shows dateDesc.
                            date = DateUtils.dateToStamp(dateDesc, "yyyy-MM-dd");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        DialogUtil.getInstance().makeToast(FinanceAddDatasActivity.this, dateDesc);
                    }
                }).textConfirm("确定") //text of confirm button
                        .textCancel("取消") //text of cancel button
                        .btnTextSize(16) // button text size
                        .colorCancel(Color.parseColor("#999999"))//color of cancel button
                        .colorConfirm(Color.parseColor("#009900"))//color of confirm button
                        .minYear(2010) //min year in loop
                        .maxYear(2100) //max year in loop
                        .dateChose(DateUtils.getCurrentDate2()) // date chose when init popwindow
                        .build();
                pickerPopWin.showPopWin(FinanceAddDatasActivity.this);
                break;
        }
    }

    private void addDatas() {
        JsonObject jsonObj = new JsonObject();
        // addTime is sent as the timestamp string, outputMoney as the trimmed amount text, and
        // projId comes from the global AppContext rather than from an intent extra.
        jsonObj.addProperty("addTime", date);
        jsonObj.addProperty("baseType", baseType);
        jsonObj.addProperty("outputMoney", et_content.getText().toString().trim());
        jsonObj.addProperty("projId", AppContext.projId);
        AZHttpClient.getInstance().postAsyncHttp("https://app-server.example/app/inAndOut/addOutput", jsonObj, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //处理缓存
                if (response.cacheResponse() != null) {
                    return;
                }

                // Only the reply text is passed to the Handler, read on the callback thread, as
                // message 1.
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    private void checkDatas() {
        // A confirmation dialog appears only when both a date label and an amount are present;
        // otherwise the screen closes at once.
        if (!TextUtils.equals(tv_time.getText().toString(), "请选择时间") && !TextUtils.isEmpty(et_content.getText().toString())) {
            // Kept in a field so the dialog's own click listener can dismiss it; its cancel button
            // only closes the dialog and its confirm button also finishes the activity.
            dialog = new Dialog(FinanceAddDatasActivity.this, R.style.alert_dialog);
            DialogUtil.getInstance().showDelDialog(dialog, FinanceAddDatasActivity.this, new View.OnClickListener() {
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
            }, "正在添加数据，确定取消吗?");
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key super is not called, so closing the screen is left to checkDatas; other
        // keys keep the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://back
                checkDatas();
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
