/*
 * Drives a form for a project's daily construction log. The user picks a date on a calendar layout
 * and fills in weather, temperature, up to three subproject progress rows, a satisfaction choice
 * and free-text notes, then saves. When an AZConsCalendarCallback arrives on EventBus, the
 * fragment either clears the form (state 7) or fills it from the loaded log. That choice sets
 * hasDatas, which decides whether saving posts a new log or updates the loaded one by calendarId.
 * Requests run on OkHttp threads and pass the response body to a main-looper Handler, which shows
 * a toast and, on success, finishes the host activity.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.EventsAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnCalendarClickListener;
import com.renvovex.com.renvovex.azinterface.OnTaskFinishedListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ConsCalendarBean;
import com.renvovex.com.renvovex.bean.Schedule;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.ui.ConsCalendarActivity;
import com.renvovex.com.renvovex.util.AZEvent;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.ScheduleLayout2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Calendar taps arrive through OnCalendarClickListener and view taps through View.OnClickListener;
 * the OnTaskFinishedListener callback only passes a count to an empty hint method.
 */
public class ConsCalendarFragment extends CalendarBaseFragment implements OnCalendarClickListener,
        View.OnClickListener, OnTaskFinishedListener<List<Schedule>> {
    private ScheduleLayout2 slSchedule;
    private RelativeLayout rLNoTask;
    private EventsAdapter adapter;
    private RelativeLayout rl_choose_state1, rl_choose_state2, rl_choose_state3, rl_choose_state4;
    private RelativeLayout rl_save;
    private ConsCalendarActivity activity;
    private TextView tv_content1a, tv_content1b, tv_content2a, tv_content2b;
    /**
     * Weather labels for pickerView; the index the picker reports maps straight back into this
     * list.
     */
    private List<String> optionsItems = new ArrayList<>();
    /**
     * Temperature labels from 50℃ down to -30℃, filled in bindView; each ends in ℃, which the save
     * methods cut off again.
     */
    private List<String> optionsItems2 = new ArrayList<>();
    /**
     * Set in onClick when a picker is opened, so the listener shared by both labels knows which
     * one to fill; while it is still 0 no case matches and a confirmed option changes nothing.
     */
    private int weather, temperature;//天气、温度（1.上午、2.下午）
    private OptionsPickerView pickerView, pickerView2;
    /**
     * Set by setCurrentSelectDate; the value from initDate follows java.util.Calendar numbering,
     * where January is month 0.
     */
    private int mCurrentSelectYear;//选择的日期
    private int mCurrentSelectMonth;
    private int mCurrentSelectDay;
    private LinearLayout ll_addsubj;
    private EditText et_content1a, et_content1b, et_content2a, et_content2b, et_content3a,
            et_content3b, et_content4, et_content5, et_content6, et_content7, et_content8,
            et_content9, et_content10, et_content11, et_content12;
    private ImageView iv_cho, iv_uncho;
    private LinearLayout ll_yes, ll_no, ll_sub1, ll_sub2, ll_sub3;
    /**
     * projId comes from the fragment arguments; satisfy stays 0 until a rating is chosen and is
     * then 1 or 2; calendarId is copied from a loaded log and sent as id by modifyCalendar.
     */
    private int projId, satisfy, calendarId;
    private Handler mHandler;
    /**
     * True after a loaded log has been shown and false after a reset; the save button uses it to
     * choose between modifyCalendar and addCalendar.
     */
    private boolean hasDatas = false;
    /**
     * Log date from the latest EventBus callback; addCalendar sends it only when it is not empty.
     */
    private String remarkDate = "";

    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_conscalendar, parent, false);
    }

    public static ConsCalendarFragment getInstance() {
        return new ConsCalendarFragment();
    }

    @Override
    protected void bindView() {
        // Bound to the main looper so that the OkHttp callbacks, which run on background threads,
        // can hand the response body over and the toasts and activity calls run on the UI thread.
        // Message what 1 carries the update result and what 2 the add result.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        String result = (String) msg.obj;
                        BaseBean bean = GsonUtils.jsonToBean(result, BaseBean.class);
                        if (bean != null) {
                            // Code 1 counts as success and any other code shows the server's desc
                            // text; if parsing yields null, nothing is shown at all.
                            if (bean.code == 1) {
                                DialogUtil.getInstance().makeToast(activity, "施工日志已修改");
                                // Result code 6 is also set by parseResult whenever a log is
                                // loaded; only the update branch sets it here, while the add
                                // branch just finishes.
                                activity.setResult(6);
                                activity.finish();
                            } else {
                                DialogUtil.getInstance().makeToast(activity, bean.desc);
                            }
                        }
                        break;
                    case 2:
                        String result2 = (String) msg.obj;
                        BaseBean bean2 = GsonUtils.jsonToBean(result2, BaseBean.class);
                        if (bean2 != null) {
                            if (bean2.code == 1) {
                                DialogUtil.getInstance().makeToast(activity, "施工日志已添加");
                                activity.finish();
                            } else {
                                DialogUtil.getInstance().makeToast(activity, bean2.desc);
                            }
                        }
                        break;
                }
            }
        };
        // Expects arguments to be present; projId falls back to 0 when the key is missing.
        Bundle bundle = getArguments();
        projId = bundle.getInt("projId", 0);
        slSchedule = searchViewById(R.id.slSchedule);
        slSchedule.setOnCalendarClickListener(this);
        // Assigned before the pickers are built further down, because both builders take activity
        // as their context.
        activity = (ConsCalendarActivity) getActivity();
        rl_save = searchViewById(R.id.rl_save);
        rl_save.setOnClickListener(this);
        tv_content1a = searchViewById(R.id.tv_content1a);
        tv_content1b = searchViewById(R.id.tv_content1b);
        tv_content2a = searchViewById(R.id.tv_content2a);
        tv_content2b = searchViewById(R.id.tv_content2b);
        rl_choose_state1 = searchViewById(R.id.rl_choose_state1);
        rl_choose_state1.setOnClickListener(this);
        rl_choose_state2 = searchViewById(R.id.rl_choose_state2);
        rl_choose_state2.setOnClickListener(this);
        rl_choose_state3 = searchViewById(R.id.rl_choose_state3);
        rl_choose_state3.setOnClickListener(this);
        rl_choose_state4 = searchViewById(R.id.rl_choose_state4);
        rl_choose_state4.setOnClickListener(this);
        //选项选择器
        optionsItems.add("晴");
        optionsItems.add("阴");
        optionsItems.add("多云");
        optionsItems.add("阵雨");
        optionsItems.add("雷阵雨");
        optionsItems.add("冰雹");
        optionsItems.add("小雨");
        optionsItems.add("中雨");
        optionsItems.add("大雨");
        optionsItems.add("暴雨");
        optionsItems.add("大暴雨");
        optionsItems.add("特大暴雨");
        optionsItems.add("雨夹雪");
        optionsItems.add("阵雪");
        optionsItems.add("小雪");
        optionsItems.add("中雪");
        optionsItems.add("大雪");
        optionsItems.add("暴雪");
        optionsItems.add("雾");
        optionsItems.add("冻雨");
        optionsItems.add("沙尘暴");
        optionsItems.add("浮尘");
        optionsItems.add("扬沙");
        optionsItems.add("强沙尘暴");
        optionsItems.add("霾");
        initOptionPicker1();
        //初始化温度数据
        int temp = 50;
        while (optionsItems2.size() <= 80) {
            optionsItems2.add(temp + "℃");
            temp--;
        }
        initOptionPicker2();
        ll_sub1 = searchViewById(R.id.ll_sub1);
        ll_sub2 = searchViewById(R.id.ll_sub2);
        ll_sub3 = searchViewById(R.id.ll_sub3);
        ll_addsubj = searchViewById(R.id.ll_addsubj);
        ll_addsubj.setOnClickListener(this);
        et_content1a = searchViewById(R.id.et_content1a);
        initEditText(et_content1a);
        et_content1b = searchViewById(R.id.et_content1b);
        initEditText(et_content1b);
        et_content2a = searchViewById(R.id.et_content2a);
        initEditText(et_content2a);
        et_content2b = searchViewById(R.id.et_content2b);
        initEditText(et_content2b);
        et_content3a = searchViewById(R.id.et_content3a);
        initEditText(et_content3a);
        et_content3b = searchViewById(R.id.et_content3b);
        initEditText(et_content3b);
        et_content4 = searchViewById(R.id.et_content4);
        initEditText(et_content4);
        et_content5 = searchViewById(R.id.et_content5);
        initEditText(et_content5);
        et_content6 = searchViewById(R.id.et_content6);
        initEditText(et_content6);
        et_content7 = searchViewById(R.id.et_content7);
        initEditText(et_content7);
        et_content8 = searchViewById(R.id.et_content8);
        initEditText(et_content8);
        et_content9 = searchViewById(R.id.et_content9);
        initEditText(et_content9);
        et_content10 = searchViewById(R.id.et_content10);
        initEditText(et_content10);
        ll_yes = searchViewById(R.id.ll_yes);
        ll_yes.setOnClickListener(this);
        ll_no = searchViewById(R.id.ll_no);
        ll_no.setOnClickListener(this);
        iv_uncho = searchViewById(R.id.iv_uncho);
        iv_cho = searchViewById(R.id.iv_cho);
    }

    /**
     * 天气选项
     */
    private void initOptionPicker1() {
        // One picker serves both weather labels; which one it fills depends on the weather field
        // at the moment an option is confirmed.
        pickerView = new OptionsPickerView.Builder(activity, new OptionsPickerView
                .OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index in the single column; for example, index 0 gives the first
                // weather label.
                String tx = optionsItems.get(options1);
                switch (weather) {
                    case 1:
                        tv_content1a.setText(tx);
                        tv_content1a.setTextColor(Color.parseColor("#333333"));
                        break;
                    case 2:
                        tv_content1b.setText(tx);
                        tv_content1b.setTextColor(Color.parseColor("#333333"));
                        break;
                }
            }
        }).setTitleText("选择天气")
                .setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(Color.GREEN)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        // Only one list is supplied, so option2 and options3 in the listener carry nothing this
        // class uses.
        pickerView.setPicker(optionsItems);
    }

    /**
     * 温度选项
     */
    private void initOptionPicker2() {
        // The builder's default selection, index 30, lands on 50 - 30 = 20℃ in optionsItems2.
        pickerView2 = new OptionsPickerView.Builder(activity, new OptionsPickerView
                .OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Index i holds 50 - i degrees, so index 55 gives -5℃.
                String tx = optionsItems2.get(options1);
                switch (temperature) {
                    case 1:
                        tv_content2a.setText(tx);
                        tv_content2a.setTextColor(Color.parseColor("#333333"));
                        break;
                    case 2:
                        tv_content2b.setText(tx);
                        tv_content2b.setTextColor(Color.parseColor("#333333"));
                        break;
                }
            }
        }).setTitleText("选择温度")
                .setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(Color.GREEN)//设置分割线的颜色
                .setSelectOptions(30, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        pickerView2.setPicker(optionsItems2);
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so events reach this fragment only
        // between those two calls.
        EventBus.getDefault().register(this);
        initDate();
    }

    @Override
    protected void bindData() {
        super.bindData();
    }

    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so a date in March is passed on as month 2.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        setCurrentSelectDate(year, month, day);
    }

    @Override
    public void onClickDate(int year, int month, int day) {
        setCurrentSelectDate(year, month, day);
    }

    @Override
    public void onClickDate2(int year, int month, int day) {
        setCurrentSelectDate(year, month, day);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_choose_state1://选择天气

                //隐藏软键盘
                if (pickerView != null) {
                    pickerView.show();
                    // Records that the morning label is the target, so the picker listener writes
                    // to tv_content1a when an option is confirmed.
                    weather = 1;
                    // Hides the soft keyboard so it does not cover the picker.
                    InputMethodManager imm = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(rl_choose_state1.getWindowToken(), 0);
                    }
                }
                break;
            case R.id.rl_choose_state2://选择天气

                //隐藏软键盘
                if (pickerView != null) {
                    pickerView.show();
                    weather = 2;
                    InputMethodManager imm = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(rl_choose_state2.getWindowToken(), 0);
                    }
                }
                break;
            case R.id.rl_choose_state3://选择温度
                if (pickerView2 != null) {
                    pickerView2.show();
                    temperature = 1;
                    InputMethodManager imm = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(rl_choose_state3.getWindowToken(), 0);
                    }
                }
                break;
            case R.id.rl_choose_state4://选择温度
                if (pickerView2 != null) {
                    pickerView2.show();
                    temperature = 2;
                    InputMethodManager imm = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(rl_choose_state4.getWindowToken(), 0);
                    }
                }
                break;
            case R.id.rl_save://保存
                // Only the first subproject row is required; rows 2 and 3 are optional.
                if (TextUtils.isEmpty(et_content1a.getText().toString())) {
                    DialogUtil.getInstance().makeToast(activity, "请至少添加一个分部");
                    return;
                }
                if (TextUtils.isEmpty(et_content1b.getText().toString())) {
                    DialogUtil.getInstance().makeToast(activity, "请至少添加一个分部内容");
                    return;
                }
                // Both strings are compared as integers, and a save goes ahead only when the
                // current value is greater than or equal to AppContext.clickCalendar.
                AppContext.curCalendar = DateUtils.getCurrentDate4();
                if (hasDatas) {
                    // Update branch: when the comparison fails it returns without a toast, unlike
                    // the add branch below.
                    if (Integer.valueOf(AppContext.curCalendar) >= Integer
                            .valueOf(AppContext.clickCalendar)) {
                        modifyCalendar();
                    } else {
                        return;
                    }
                } else {
                    if (Integer.valueOf(AppContext.curCalendar) >= Integer
                            .valueOf(AppContext.clickCalendar)) {
                        addCalendar();
                    } else {
                        DialogUtil.getInstance().makeToast(activity, "时间未到不可编辑");
                    }
                }
                break;
            // ll_yes puts the chosen image on iv_uncho and ll_no puts it on iv_cho; parseResult
            // repeats the same pairing for a loaded rating.
            case R.id.ll_yes://满意
                iv_uncho.setImageResource(R.mipmap.iv_azchoose);
                iv_cho.setImageResource(R.mipmap.img_unchoose);
                satisfy = 1;
                break;
            case R.id.ll_no://不满意
                iv_uncho.setImageResource(R.mipmap.img_unchoose);
                iv_cho.setImageResource(R.mipmap.iv_azchoose);
                satisfy = 2;
                break;
            case R.id.ll_addsubj:
                // Reveals row 2 first, then row 3; once both are visible, a toast reports the
                // limit of three. resetDatas clears the text of these rows but leaves them
                // visible.
                if (ll_sub2.getVisibility() == View.GONE) {
                    ll_sub2.setVisibility(View.VISIBLE);
                } else if (ll_sub3.getVisibility() == View.GONE) {
                    ll_sub3.setVisibility(View.VISIBLE);
                } else {
                    DialogUtil.getInstance().makeToast(activity, "最多添加3个分部");
                }
                break;
            default:
                break;
        }
    }

    //添加日志
    private void addCalendar() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Optional fields are added only when not empty, so the add request never carries empty
        // strings for them.
        if (!TextUtils.isEmpty(et_content10.getText().toString())) {
            paramsMap.put("chargeRemark", et_content10.getText().toString());
        }
        if (!TextUtils.isEmpty(et_content6.getText().toString())) {
            paramsMap.put("equipConditon", et_content6.getText().toString());
        }
        //现场存在问题及处理情况（选填）
        if (!TextUtils.isEmpty(et_content9.getText().toString())) {
            paramsMap.put("existProblem", et_content9.getText().toString());
        }
        //现场发生问题及处理情况（选填）
        if (!TextUtils.isEmpty(et_content8.getText().toString())) {
            paramsMap.put("happenProblem", et_content8.getText().toString());
        }
        //劳务队伍情况（选填）
        if (!TextUtils.isEmpty(et_content4.getText().toString())) {
            paramsMap.put("laborCondition", et_content4.getText().toString());
        }
        //材料准备情况（选填）
        if (!TextUtils.isEmpty(et_content7.getText().toString())) {
            paramsMap.put("mtrlConditon", et_content7.getText().toString());
        }
        //工程ID  必填
        paramsMap.put("projId", projId);
        //日志时间
        if (!TextUtils.isEmpty(remarkDate)) {
            paramsMap.put("remarkDate", remarkDate);
        }
        //需求工人数   选填
        if (TextUtils.isEmpty(et_content5.getText().toString())) {
        } else {
            // The worker count is parsed with Integer.valueOf, and only values above zero are
            // sent: "3" is sent as the string "3", while "0" is left out.
            if (Integer.valueOf(et_content5.getText().toString()) > 0) {
                paramsMap.put("requireWorker", et_content5.getText().toString());
            }
        }
        //满意程度
        if (satisfy != 0) {
            // A satisfy value of 0 means no rating was chosen, so scheduleType is left out.
            paramsMap.put("scheduleType", satisfy);
        }
        //施工进度--分部 必填
        paramsMap.put("subProjName1", et_content1a.getText().toString());
        //施工进度--内容 必填
        paramsMap.put("subProjContent1", et_content1b.getText().toString());
        //施工进度2--分部
        if (ll_sub2.getVisibility() == View.VISIBLE) {
            // A second or third row is sent only when it is visible and both its name and content
            // are filled; a half-filled row is dropped without a message.
            if (!TextUtils.isEmpty(et_content2a.getText().toString())) {
                if (!TextUtils.isEmpty(et_content2b.getText().toString())) {
                    paramsMap.put("subProjName2", et_content2a.getText().toString());
                    paramsMap.put("subProjContent2", et_content2b.getText().toString());
                }
            }
        }
        //施工进度3--分部
        if (ll_sub3.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(et_content3a.getText().toString())) {
                if (!TextUtils.isEmpty(et_content3b.getText().toString())) {
                    paramsMap.put("subProjName3", et_content3a.getText().toString());
                    paramsMap.put("subProjContent3", et_content3b.getText().toString());
                }
            }
        }
        //温度--上午   选填
        if (!TextUtils.equals(tv_content2a.getText().toString(), "上午温度")) {
            // Any text other than the placeholder is treated as a picker label ending in ℃, and
            // its last character is cut off: "20℃" becomes "20".
            String temperatureAM = tv_content2a.getText().toString();
            temperatureAM = temperatureAM.substring(0, temperatureAM.length() - 1);
            paramsMap.put("temperatureAM", temperatureAM);
        }
        //温度--下午 选填
        if (!TextUtils.equals(tv_content2b.getText().toString(), "下午温度")) {
            String temperaturePM = tv_content2b.getText().toString();
            temperaturePM = temperaturePM.substring(0, temperaturePM.length() - 1);
            paramsMap.put("temperaturePM", temperaturePM);
        }
        //天气--上午
        if (!TextUtils.equals(tv_content1a.getText().toString(), "上午")) {
            // Weather is sent as the label text itself once it differs from the placeholder.
            paramsMap.put("weatherAM", tv_content1a.getText().toString());
        }
        //天气--下午
        if (!TextUtils.equals(tv_content1b.getText().toString(), "下午")) {
            paramsMap.put("weatherPM", tv_content1b.getText().toString());
        }
        AZHttpClient.getInstance();
        // The response arrives on an OkHttp thread, and its body is handed to mHandler with what
        // 2, which shows the toast and finishes the activity on success.
        AZHttpClient.postAsyncHttp2("https://backend.example/app/blog/addProjBlog", paramsMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the cache are ignored, so only network responses reach the
                // handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                // response.body().string() reads the body here on the background thread, before
                // the message is sent.
                Message message = Message.obtain();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    //修改日志
    private void modifyCalendar() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Unlike addCalendar, the text fields are sent even when empty, so a field the user
        // cleared goes out as an empty value.
        paramsMap.put("chargeRemark", et_content10.getText().toString());
        paramsMap.put("equipConditon", et_content6.getText().toString());
        paramsMap.put("existProblem", et_content9.getText().toString());//现场存在问题及处理情况（选填）
        paramsMap.put("happenProblem", et_content8.getText().toString());//现场发生问题及处理情况（选填）
        // calendarId is the id of the log last loaded by parseResult.
        paramsMap.put("id", calendarId);//日志ID  必填
        paramsMap.put("laborCondition", et_content4.getText().toString());//劳务队伍情况（选填）
        paramsMap.put("mtrlConditon", et_content7.getText().toString());//材料准备情况（选填）
        //需求工人数   选填
        if (!TextUtils.isEmpty(et_content5.getText().toString())
                && Integer.valueOf(et_content5.getText().toString()) > 0) {
            paramsMap.put("requireWorker", et_content5.getText().toString());
        }
        //满意程度
        if (satisfy != 0) {
            paramsMap.put("scheduleType", satisfy);
        }
        paramsMap.put("subProjName1", et_content1a.getText().toString());//施工进度--分部 必填
        paramsMap.put("subProjContent1", et_content1b.getText().toString());//施工进度--内容 必填
        //施工进度2--分部
        if (ll_sub2.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(et_content2a.getText().toString())) {
                if (!TextUtils.isEmpty(et_content2b.getText().toString())) {
                    paramsMap.put("subProjName2", et_content2a.getText().toString());
                    paramsMap.put("subProjContent2", et_content2b.getText().toString());
                }
            }
        }
        //施工进度3--分部
        if (ll_sub3.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(et_content3a.getText().toString())) {
                if (!TextUtils.isEmpty(et_content3b.getText().toString())) {
                    paramsMap.put("subProjName3", et_content3a.getText().toString());
                    paramsMap.put("subProjContent3", et_content3b.getText().toString());
                }
            }
        }
        //温度--上午   选填
        String temperatureAM = tv_content2a.getText().toString();
        // Unlike addCalendar, a label without a trailing "℃" (such as the placeholder) is sent as
        // an empty string; otherwise the "℃" is stripped, for example "-5℃" becomes "-5".
        temperatureAM = temperatureAM.endsWith("℃")
                ? temperatureAM.substring(0, temperatureAM.length() - 1) : "";
        //温度--下午 选填
        String temperaturePM = tv_content2b.getText().toString();
        temperaturePM = temperaturePM.endsWith("℃")
                ? temperaturePM.substring(0, temperaturePM.length() - 1) : "";
        // Both temperatures are always included, and each is empty when its label shows no ℃
        // value.
        paramsMap.put("temperatureAM", temperatureAM);
        paramsMap.put("temperaturePM", temperaturePM);
        //天气--上午
        paramsMap.put("weatherAM", tv_content1a.getText().toString());
        //天气--下午
        paramsMap.put("weatherPM", tv_content1b.getText().toString());
        AZHttpClient.getInstance();
        // Sent as a PUT request; the body reaches mHandler with what 1, which on success sets
        // result 6 and finishes the activity.
        AZHttpClient.putAsyncHttp2("https://backend.example/app/blog/updProjBlog", paramsMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    private void setCurrentSelectDate(int year, int month, int day) {
        mCurrentSelectYear = year;
        mCurrentSelectMonth = month;
        mCurrentSelectDay = day;
        // mActivity comes from the base fragment, and the instanceof check limits the title update
        // to a ConsCalendarActivity host.
        if (mActivity instanceof ConsCalendarActivity) {
            ((ConsCalendarActivity) mActivity)
                    .resetMainTitleDate(year, month, day);
        }
    }

    @Override
    public void onPageChange(int year, int month, int day) {
    }

    @Override
    public void onTaskFinished(List<Schedule> schedules) {
        // Passes on only the number of schedules; updateTaskHintUi has an empty body.
        updateTaskHintUi(schedules.size());
    }

    private void updateTaskHintUi(int size) {
    }

    public int getCurrentCalendarPosition() {
        // Returns the index of the page the month calendar inside slSchedule is showing.
        return slSchedule.getMonthCalendar().getCurrentItem();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AZEvent.AZConsCalendarCallback eventResult) {
        // Runs on the main thread because of ThreadMode.MAIN, so it can touch the views directly.
        remarkDate = eventResult.getRemarkDate();
        et_content1a.clearFocus();
        et_content1b.clearFocus();
        et_content2a.clearFocus();
        et_content2b.clearFocus();
        et_content3a.clearFocus();
        et_content3b.clearFocus();
        et_content4.clearFocus();
        et_content5.clearFocus();
        et_content6.clearFocus();
        et_content7.clearFocus();
        et_content8.clearFocus();
        et_content9.clearFocus();
        et_content10.clearFocus();
        // State 7 brings back the empty form, and the next save adds a new log; any other state
        // expects getResult() to carry a log whose data fills the form, and the next save updates
        // that log.
        if (eventResult.getState() == 7) {
            resetDatas();
            hasDatas = false;
        } else {
            ConsCalendarBean calendarBean = eventResult.getResult();
            parseResult(calendarBean.data);
            hasDatas = true;
        }
    }

    //重置数据
    private void resetDatas() {
        // These placeholder texts are the same strings addCalendar compares against to tell
        // whether weather and temperature were chosen, so both places must match exactly.
        tv_content1a.setText("上午");
        tv_content1a.setTextColor(Color.parseColor("#999999"));
        tv_content1b.setText("下午");
        tv_content1b.setTextColor(Color.parseColor("#999999"));
        tv_content2a.setText("上午温度");
        tv_content2a.setTextColor(Color.parseColor("#999999"));
        tv_content2b.setText("下午温度");
        tv_content2b.setTextColor(Color.parseColor("#999999"));
        et_content1a.setText("");
        et_content1b.setText("");
        et_content2a.setText("");
        et_content2b.setText("");
        et_content3a.setText("");
        et_content3b.setText("");
        et_content4.setText("");
        et_content5.setText("");
        et_content6.setText("");
        et_content7.setText("");
        et_content8.setText("");
        et_content9.setText("");
        et_content10.setText("");
    }

    private void parseResult(ConsCalendarBean.ConsCalendar data) {
        // Kept for the id parameter of modifyCalendar.
        calendarId = data.id;
        // Each field is copied only when not empty; an empty field leaves whatever the view showed
        // before, since this branch does not call resetDatas first.
        if (!TextUtils.isEmpty(data.weatherAM)) {
            tv_content1a.setText(data.weatherAM);
            tv_content1a.setTextColor(Color.parseColor("#333333"));
        }
        if (!TextUtils.isEmpty(data.weatherPM)) {
            tv_content1b.setText(data.weatherPM);
            tv_content1b.setTextColor(Color.parseColor("#333333"));
        }
        if (!TextUtils.isEmpty(data.temperatureAM)) {
            // ℃ is appended so the label matches the picker format that the save methods cut off
            // again: "18" shows as "18℃".
            tv_content2a.setText(data.temperatureAM + "℃");
            tv_content2a.setTextColor(Color.parseColor("#333333"));
        }
        if (!TextUtils.isEmpty(data.temperaturePM)) {
            tv_content2b.setText(data.temperaturePM + "℃");
            tv_content2b.setTextColor(Color.parseColor("#333333"));
        }
        // A row is filled only when its name and content are both present; rows 2 and 3 are also
        // made visible, so the save methods include them.
        if ((!TextUtils.isEmpty(data.subProjName1)) && (!TextUtils.isEmpty(data.subProjContent1))) {
            et_content1a.setText(data.subProjName1);
            et_content1b.setText(data.subProjContent1);
        }
        if ((!TextUtils.isEmpty(data.subProjName2)) && (!TextUtils.isEmpty(data.subProjContent2))) {
            ll_sub2.setVisibility(View.VISIBLE);
            et_content2a.setText(data.subProjName2);
            et_content2b.setText(data.subProjContent2);
        }
        if ((!TextUtils.isEmpty(data.subProjName3)) && (!TextUtils.isEmpty(data.subProjContent3))) {
            ll_sub3.setVisibility(View.VISIBLE);
            et_content3a.setText(data.subProjName3);
            et_content3b.setText(data.subProjContent3);
        }
        if (!TextUtils.isEmpty(data.laborCondition)) {
            et_content4.setText(data.laborCondition);
        }
        // The icons and satisfy follow the loaded rating for types 1 and 2. Any other type leaves
        // satisfy at its previous value.
        switch (data.scheduleType) {
            case 1:
                iv_uncho.setImageResource(R.mipmap.iv_azchoose);
                iv_cho.setImageResource(R.mipmap.img_unchoose);
                satisfy = 1;
                break;
            case 2:
                iv_uncho.setImageResource(R.mipmap.img_unchoose);
                iv_cho.setImageResource(R.mipmap.iv_azchoose);
                satisfy = 2;
                break;
        }
        // Concatenating with an empty string turns the value into text; a count shown as 0 is left
        // out again on save, since only values above 0 are sent.
        et_content5.setText(data.requireWorker + "");
        if (!TextUtils.isEmpty(data.equipConditon)) {
            et_content6.setText(data.equipConditon);
        }
        if (!TextUtils.isEmpty(data.mtrlConditon)) {
            et_content7.setText(data.mtrlConditon);
        }
        if (!TextUtils.isEmpty(data.happenProblem)) {
            et_content8.setText(data.happenProblem);
        }
        if (!TextUtils.isEmpty(data.existProblem)) {
            et_content9.setText(data.existProblem);
        }
        if (!TextUtils.isEmpty(data.chargeRemark)) {
            et_content10.setText(data.chargeRemark);
        }
        // Result code 6 is set as soon as a log is loaded, the same code the update path sets
        // before it finishes.
        activity.setResult(6);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the destroyed fragment stops receiving
        // calendar events.
        EventBus.getDefault().unregister(this);
        AppContext.isDefault = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Exposes the calendar layout so callers can work with it directly.
     */
    public ScheduleLayout2 getScheduleLayout() {
        return slSchedule;
    }

}
