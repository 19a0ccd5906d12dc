/*
 * Lets the user create, edit or delete one dated note entry. The intent supplies an id, a
 * timestamp and, for an existing entry, its current text; id 0 means a new entry. The delete,
 * update and add requests each finish in an OkHttp callback that posts the raw response body to
 * mHandler with a code: 1 for delete, 2 for update, 3 for add. The handler parses that body on the
 * main thread and closes the screen with RESULT_OK on success. getData relies on the views found
 * in initView, and onClick only receives clicks from the views that setListener registered.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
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
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.LunarCalendarUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class RemindEditActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView delete;
    private RelativeLayout rl_cancel;
    private RelativeLayout rl_confirm;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private EditText et_content;
    private LinearLayout ll_bottom;
    private LinearLayout ll_bottom2;
    private TextView tv_limit;
    private TextView tv_tips;
    private TextView tv_tips2;
    private TextView tv_detail;
    private TextView tv_save;
    /**
     * Main-looper handler for network results; msg.what says which request the body answers and
     * msg.obj carries the response string.
     */
    private Handler mHandler;
    private View notch_view;
    /**
     * Request parameters for the delete and update calls. It is never cleared, so once
     * deleteRemind has put "id" that entry is also sent with any later update request.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private String title = "";
    /**
     * Entry id from the intent, and 0 when the extra is absent. 0 selects create mode in getData
     * and in the tv_detail branch of onClick; any other value selects edit mode.
     */
    private int id;
    /**
     * Day of the entry as epoch milliseconds from the intent, defaulting to 0; it drives both
     * header date lines and is the basis for remindTime when saving.
     */
    private long longTime;
    private Dialog dialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_remindedit);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The OkHttp callbacks below hand their results here, so toasts, setResult and finish run
        // on the main looper rather than on the callback thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        String str = (String) msg.obj;
                        // If parsing yields null, nothing is shown and the screen stays open. Code
                        // 1 means success; any other code shows the server's desc text and also
                        // keeps the screen open.
                        BaseBean bean = GsonUtils.jsonToBean(str, BaseBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                DialogUtil.getInstance().makeToast(RemindEditActivity.this, "删除成功");
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(RemindEditActivity.this, bean.desc);
                            }
                        }
                        break;
                    case 2:
                        String modifyResult = (String) msg.obj;
                        BaseBean bean2 = GsonUtils.jsonToBean(modifyResult, BaseBean.class);
                        if (bean2 != null) {
                            if (bean2.code == 1) {
                                DialogUtil.getInstance().makeToast(RemindEditActivity.this, "修改成功");
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(RemindEditActivity.this, bean2.desc);
                            }
                        }
                        break;
                    case 3:
                        String addResult = (String) msg.obj;
                        BaseBean bean3 = GsonUtils.jsonToBean(addResult, BaseBean.class);
                        if (bean3 != null) {
                            if (bean3.code == 1) {
                                DialogUtil.getInstance().makeToast(RemindEditActivity.this, "新建完成");
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(RemindEditActivity.this, bean3.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        delete = findViewById(android.king.signature.R.id.delete);
        rl_cancel = findViewById(R.id.rl_cancel);
        rl_confirm = findViewById(R.id.rl_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        // These touch listeners only recolour the button while it is pressed. They return false,
        // so the same touch still reaches the click listener set in setListener.
        rl_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    rl_cancel.setBackgroundColor(Color.parseColor("#e8e8e8"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_cancel.setTextColor(getResources().getColor(R.color.text_black2));
                    rl_cancel.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                return false;
            }
        });
        rl_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_confirm.setTextColor(getResources().getColor(R.color.aztheme));
                    rl_confirm.setBackgroundColor(Color.parseColor("#e8e8e8"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_confirm.setTextColor(getResources().getColor(R.color.text_black2));
                    rl_confirm.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                return false;
            }
        });
        et_content = findViewById(R.id.et_content);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length against the 120 limit; for example, 37 characters gives
                // "37/120". tv_limit is assigned further down this method and must be set before
                // any text change fires this.
                tv_limit.setText(charSequence.length() + "/120");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        ll_bottom2 = (LinearLayout) findViewById(R.id.ll_bottom2);
        tv_limit = findViewById(R.id.tv_limit);
        tv_tips = findViewById(R.id.tv_tips);
        tv_tips2 = findViewById(R.id.tv_tips2);
        tv_detail = findViewById(R.id.tv_detail);
        tv_save = findViewById(R.id.tv_save);
        ll_bottom2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_save.setTextColor(getResources().getColor(R.color.aztheme));
                    ll_bottom2.setBackgroundColor(Color.parseColor("#f2f2f2"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_save.setTextColor(getResources().getColor(R.color.text_black2));
                    ll_bottom2.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                return false;
            }
        });
        tv_detail.setText("完成");
        // The limit passed here, 120, matches the denominator of the counter text.
        CommonUtil.editTextFilter(et_content, 120);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        rl_cancel.setOnClickListener(this);
        rl_confirm.setOnClickListener(this);
        ll_bottom2.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        delete.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        title = getIntent().getStringExtra("title");
        id = getIntent().getIntExtra("id", 0);
        longTime = getIntent().getLongExtra("longTime", 0);
        // id 0 gives an empty field with a hint. Otherwise the existing text is loaded, the cursor
        // is moved to its end, the counter is set from its length and the delete button is
        // revealed.
        if (id == 0) {
            tv_title.setText("新建日程");
            et_content.setHint("(必填)请输入记事主题");
            tv_limit.setText("0/120");
        } else {
            tv_title.setText("编辑日程");
            et_content.setText(getIntent().getStringExtra("remind"));
            et_content.setSelection(et_content.getText().length());
            tv_limit.setText(et_content.getText().length() + "/120");
            delete.setVisibility(View.VISIBLE);
        }
        // First header line: the date as yyyy.MM.dd followed by the weekday text from DateUtils.
        String tips = DateUtils.formatTimeToString(longTime, "yyyy.MM.dd") + " " + DateUtils.getWhatDay(longTime);
        tv_tips.setText(tips);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(longTime);
        final int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1: a March timestamp yields 2 and becomes 3,
        // the 1-12 form passed to the Solar constructor.
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        LunarCalendarUtils.Solar solar = new LunarCalendarUtils.Solar(year, month, day);
        LunarCalendarUtils.Lunar lunar = LunarCalendarUtils.solarToLunar(solar);
        // Second header line: the lunar month and day converted from the same solar date.
        tv_tips2.setText("农历" + LunarCalendarUtils.getLunarMonthString(lunar.lunarMonth) + LunarCalendarUtils.getLunarDayString(lunar.lunarDay));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back:
                // Back with an empty field just closes the screen. Otherwise it acts as the done
                // button, which creates or updates the entry and closes only after the server
                // reports success.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    finish();
                } else {
                    tv_detail.performClick();
                }
                break;
            // The delete button and rl_cancel open the same confirmation dialog; only its confirm
            // button sends the delete request.
            case android.king.signature.R.id.delete:
            case R.id.rl_cancel:
                // A fresh dialog is created on each tap and kept in dialog2 so the inner listener
                // can dismiss it.
                dialog2 = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog2, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog2.dismiss();
                                break;
                            case R.id.tv_confirm:
                                dialog2.dismiss();
                                deleteRemind();
                                break;
                        }
                    }
                }, "确定要删除吗?");
                break;
            // rl_confirm always updates and ll_bottom2 always creates, whatever the id; only
            // tv_detail chooses by id. Each of them requires non-empty text first.
            case R.id.rl_confirm:
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入记事主题");
                } else {
                    modifyRemind();
                }
                break;
            case R.id.ll_bottom2:
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入记事主题");
                } else {
                    saveRemind();
                }
                break;
            case R.id.tv_detail:
                // Returns early when FastDoubleClickUtil reports a double click for this view id;
                // this also applies to the performClick coming from rl_back.
                if (FastDoubleClickUtil.isFastDoubleClick(R.id.tv_detail)) {
                    return;
                }
                // id 0 sends a create request and any other id sends an update; both show the same
                // prompt when the field is empty.
                if (id == 0) {
                    if (TextUtils.isEmpty(et_content.getText().toString())) {
                        DialogUtil.getInstance().makeToast(this, "请输入记事主题");
                    } else {
                        saveRemind();
                    }
                } else {
                    if (TextUtils.isEmpty(et_content.getText().toString())) {
                        DialogUtil.getInstance().makeToast(this, "请输入记事主题");
                    } else {
                        modifyRemind();
                    }
                }
                break;
        }
    }

    private void deleteRemind() {
        // The id is sent as a string parameter, and hashMap keeps it after this call.
        hashMap.put("id", String.valueOf(id));
        AZHttpClient.getInstance().deleteAsyncHttp("note/delNote", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that carries a cache response is dropped, so the handler never sees
                // it and the screen stays open; the update and add callbacks below do the same.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read on the callback thread and only the resulting string goes to
                // the handler.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    private void modifyRemind() {
        // Update body: the entry id plus the trimmed text. Surrounding whitespace is removed, so "
        // x " is sent as "x".
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("remindContent", et_content.getText().toString().trim());
        AZHttpClient.getInstance().putAsyncHttp("note/updCldnNote", jsonObject, hashMap, new Callback() {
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

    private void saveRemind() {
        // remindTime is not longTime itself. longTime is formatted to a date string by the util
        // DateUtils, that string is parsed back by the widgets DateUtils, and the resulting
        // milliseconds are sent.
        String timeToYYYY_MM_DD_EN = com.renvovex.com.renvovex.util.DateUtils.getTimeStampToYYYY_MM_DD_EN(longTime);
        long milliseconds = DateUtils.parseCalendarTime1(timeToYYYY_MM_DD_EN);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("remindContent", et_content.getText().toString().trim());
        jsonObject.addProperty("remindTime", milliseconds);
        // Unlike the delete and update calls, this request passes no hashMap, so no id parameter
        // goes with a create.
        AZHttpClient.getInstance().postAsyncHttp("https://api.example/app/note/addNote", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                // Code 3 tells the handler that this was a create, so its success path shows the
                // creation toast.
                message.what = 3;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

}
