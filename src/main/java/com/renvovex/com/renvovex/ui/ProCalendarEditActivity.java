/*
 * Provides the screen for adding or editing one project's daily construction log for a single
 * date. getData reads the date, project and mode from the launching intent, then asks the server
 * for that day's entry; the reply goes to mHandler as message 1, and parseResult copies it into
 * the form. Two option pickers fill the weather and temperature labels, and the weather and
 * temperature fields record which label a pick should land in. On save, onClick checks the
 * required inputs, then editType picks between modifyCalendar (message 3) and addCalendar (message
 * 2); either success sets result 6 and closes. A layout listener hides the bottom bar while the
 * soft keyboard is up.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ConsCalendarBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Listens for layout changes on the root view so it can react when the soft keyboard opens or
 * closes.
 */
public class ProCalendarEditActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {
    private ScrollView sv_content;
    private LinearLayout allView;
    private View notch_view;
    private RelativeLayout rl_back;
    private TextView tv_title, tv_commit;
    private TextView tv_title1, tv_title2, tv_title3, tv_title4, tv_title5
            , tv_title6, tv_title7, tv_title8, tv_title9, tv_title10, tv_title11, tv_titlet1, tv_titlet2;
    private LinearLayout ll_bottom, ll_content1a, ll_content1b, ll_content2a, ll_content2b, ll_add
            , ll_sub2, ll_sub3, ll_yes1, ll_no1;
    private TextView tv_content1a, tv_content2a, tv_content1b, tv_content2b;
    private ImageView iv_cho1, iv_uncho1;
    private EditText et_content1a, et_content1b, et_content1c, et_content1d, et_content1e, et_content1f
            , et_content3, et_content5, et_content6, et_content7, et_content8, et_content9;

    /**
     * Built on the main looper so that network callbacks can hand their response text here and the
     * view updates run on the UI thread; message codes are 1 for the load, 2 for the add and 3 for
     * the modify.
     */
    private Handler mHandler;
    /**
     * Query parameters for the load request; reused and cleared on each initCalendars call.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private int projId;
    /**
     * Id of the loaded entry, sent as "id" by modifyCalendar; it stays 0 when no entry was loaded.
     */
    private int calendarId;
    /**
     * Picker target slot: 1 writes the first weather label and 2 the second, set just before the
     * weather picker opens; 0 means a pick changes nothing.
     */
    private int weather;//1--上午  2--下午
    /**
     * Picker target slot for temperature: 1 writes the high-temperature label and 2 the low one; 0
     * means a pick changes nothing.
     */
    private int temperature;
    /**
     * Stays 0 until the user taps a choice or a loaded entry sets it; while 0, scheduleType is
     * left out of the save request.
     */
    private int satisfy;//进度是否满足 1--满足  2--不满足
    /**
     * Expected to hold at least eight characters, year then month then day, since it is cut with
     * fixed substring offsets.
     */
    private String remarkDate;
    /**
     * Any value other than 1 or 2, including the default 0 when the extra is absent, makes the
     * save button validate without sending anything.
     */
    private int editType;//1--修改  2--添加
    private OptionsPickerView pickerView, pickerView2;
    /**
     * The weather names shown by pickerView, filled in getData.
     */
    private List<String> optionsItems = new ArrayList<>();
    /**
     * The temperature labels shown by pickerView2, filled in getData from 50℃ down to -30℃.
     */
    private List<String> optionsItems2 = new ArrayList<>();

    private int keyHeight = 100;
    /**
     * Height in pixels given back to the bottom bar when the keyboard closes.
     */
    private int ll_comfirmH = 150;

    /**
     * Shows the notch spacer view only on screens that hasNotchScreen reports as notched, and
     * removes it from layout otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procalendaredit);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Parses each reply on the main thread; a reply that GsonUtils cannot turn into a bean
        // (null) is dropped with no message to the user.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        ConsCalendarBean consCalendarBean = GsonUtils.jsonToBean((String) msg.obj, ConsCalendarBean.class);
                        if (consCalendarBean != null) {
                            // A code of 1 means success; the entry is then copied into the form.
                            if (consCalendarBean.code == 1) {
                                parseResult(consCalendarBean.data);
                            } else if (consCalendarBean.code != 7) {
                                DialogUtil.getInstance().makeToast(ProCalendarEditActivity.this, consCalendarBean.desc);
                            }
                        }
                        break;
                    case 2:
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(ProCalendarEditActivity.this, "施工日志已添加");
                                // Result code 6 tells the launching screen the entry was saved;
                                // the add and modify paths both use it before closing.
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(ProCalendarEditActivity.this, baseBean.desc);
                            }
                        }
                        break;
                    case 3:
                        BaseBean baseBean2 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean2 != null) {
                            if (baseBean2.code == 1) {
                                DialogUtil.getInstance().makeToast(ProCalendarEditActivity.this, "施工日志已修改");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(ProCalendarEditActivity.this, baseBean2.desc);
                            }
                        }
                        break;
                }
            }
        };
        // Looks up every view the other methods use, so it has to run before getData, setListener
        // or any reply arrives.
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content1a = (TextView) findViewById(R.id.tv_content1a);
        tv_content2a = (TextView) findViewById(R.id.tv_content2a);
        tv_content1b = (TextView) findViewById(R.id.tv_content1b);
        tv_content2b = (TextView) findViewById(R.id.tv_content2b);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        initOnTouchState2(tv_commit);
        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        ll_content1a = (LinearLayout) findViewById(R.id.ll_content1a);
        ll_content1b = (LinearLayout) findViewById(R.id.ll_content1b);
        ll_content2a = (LinearLayout) findViewById(R.id.ll_content2a);
        ll_content2b = (LinearLayout) findViewById(R.id.ll_content2b);
        ll_add = (LinearLayout) findViewById(R.id.ll_add);
        ll_sub2 = (LinearLayout) findViewById(R.id.ll_sub2);
        ll_sub3 = (LinearLayout) findViewById(R.id.ll_sub3);
        ll_yes1 = (LinearLayout) findViewById(R.id.ll_yes1);
        ll_no1 = (LinearLayout) findViewById(R.id.ll_no1);
        iv_uncho1 = (ImageView) findViewById(R.id.iv_uncho1);
        iv_cho1 = (ImageView) findViewById(R.id.iv_cho1);
        et_content1a = (EditText) findViewById(R.id.et_content1a);
        et_content1b = (EditText) findViewById(R.id.et_content1b);
        et_content1c = (EditText) findViewById(R.id.et_content1c);
        et_content1d = (EditText) findViewById(R.id.et_content1d);
        et_content1e = (EditText) findViewById(R.id.et_content1e);
        et_content1f = (EditText) findViewById(R.id.et_content1f);
        et_content3 = (EditText) findViewById(R.id.et_content3);
        et_content5 = (EditText) findViewById(R.id.et_content5);
        et_content6 = (EditText) findViewById(R.id.et_content6);
        et_content7 = (EditText) findViewById(R.id.et_content7);
        et_content8 = (EditText) findViewById(R.id.et_content8);
        et_content9 = (EditText) findViewById(R.id.et_content9);
    }

    @Override
    public void setListener() {
        // The activity itself handles every click and dispatches on the view id in onClick.
        rl_back.setOnClickListener(this);
        ll_yes1.setOnClickListener(this);
        ll_no1.setOnClickListener(this);
        ll_content1a.setOnClickListener(this);
        ll_content1b.setOnClickListener(this);
        ll_content2a.setOnClickListener(this);
        ll_content2b.setOnClickListener(this);
        ll_add.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Reads the intent extras; missing int extras fall back to 0.
        remarkDate = getIntent().getStringExtra("remarkDate");
        editType = getIntent().getIntExtra("editType", 0);
        if (!TextUtils.isEmpty(remarkDate)) {
            // Splits the date by position: characters 0-3 are the year, 4-5 the month, 6-7 the
            // day. The title shows them joined with dashes, two tabs, and the weekday from
            // DateUtils, which is given the same date with slashes.
            String year = remarkDate.substring(0, 4);
            String month = remarkDate.substring(4, 6);
            String day = remarkDate.substring(6, 8);
            tv_title.setText(year + "-" + month + "-" + day
                    + "\t\t" + DateUtils.getWeekByDateStr(year + "/" + month + "/" + day));
        }
        tv_commit.setText("保存");
        // projId is read before initCalendars so the load request carries the real project id
        // instead of 0.
        projId = getIntent().getIntExtra("projId", 0);
        // The load starts before the pickers are built; its reply is handled later on the main
        // thread, so the order does not affect the form.
        initCalendars(remarkDate);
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
        // Counts down from 50 and adds one label per pass while the list holds 80 or fewer, giving
        // 81 labels: index 0 is 50℃, index 30 is 20℃, index 80 is -30℃.
        int i = 50;
        while (optionsItems2.size() <= 80) {
            optionsItems2.add(i + "℃");
            i--;
        }
        initOptionPicker2();
    }

    /**
     * Copies a loaded entry into the form. Empty server fields leave the matching view as it was,
     * and every edit field gets its cursor placed at the end of the loaded text.
     */
    private void parseResult(ConsCalendarBean.ConsCalendar data) {
        // Kept so a later modify request can name this entry.
        calendarId = data.id;
        if (!TextUtils.isEmpty(data.weatherAM)) {
            tv_content1a.setText("上午" + data.weatherAM);
            tv_content1a.setTextColor(Color.parseColor("#333333"));
        }
        if (!TextUtils.isEmpty(data.weatherPM)) {
            tv_content1b.setText("下午" + data.weatherPM);
            tv_content1b.setTextColor(Color.parseColor("#333333"));
        }
        if (!TextUtils.isEmpty(data.temperatureAM)) {
            // Produces text such as "高温20℃", which the save methods later cut back to the bare
            // number.
            tv_content2a.setText("高温" + data.temperatureAM + "℃");
            tv_content2a.setTextColor(Color.parseColor("#333333"));
        }
        if (!TextUtils.isEmpty(data.temperaturePM)) {
            tv_content2b.setText("低温" + data.temperaturePM + "℃");
            tv_content2b.setTextColor(Color.parseColor("#333333"));
        }
        // A sub-project row is filled only when its name and its content are both non-empty; a
        // half-filled pair is not shown.
        if (!TextUtils.isEmpty(data.subProjName1) && !TextUtils.isEmpty(data.subProjContent1)) {
            et_content1a.setText(data.subProjName1);
            et_content1b.setText(data.subProjContent1);
            et_content1a.setSelection(data.subProjName1.length());
            et_content1b.setSelection(data.subProjContent1.length());
        }
        if (!TextUtils.isEmpty(data.subProjName2) && !TextUtils.isEmpty(data.subProjContent2)) {
            // Rows 2 and 3 are made visible only when loaded, and the save methods read these rows
            // only while they are visible.
            ll_sub2.setVisibility(View.VISIBLE);
            et_content1c.setText(data.subProjName2);
            et_content1d.setText(data.subProjContent2);
            et_content1c.setSelection(data.subProjName2.length());
            et_content1d.setSelection(data.subProjContent2.length());
        }
        if (!TextUtils.isEmpty(data.subProjName3) && !TextUtils.isEmpty(data.subProjContent3)) {
            ll_sub3.setVisibility(View.VISIBLE);
            et_content1e.setText(data.subProjName3);
            et_content1f.setText(data.subProjContent3);
            et_content1e.setSelection(data.subProjName3.length());
            et_content1f.setSelection(data.subProjContent3.length());
        }
        if (!TextUtils.isEmpty(data.laborCondition)) {
            et_content3.setText(data.laborCondition);
            et_content3.setSelection(data.laborCondition.length());
        }
        // Mirrors the two-way choice the user makes by tapping: 1 marks the first icon as chosen,
        // 2 the second. Any other scheduleType leaves satisfy and both icons unchanged.
        switch (data.scheduleType) {
            case 1:
                satisfy = 1;
                iv_uncho1.setImageResource(R.mipmap.iv_azchoose);
                iv_cho1.setImageResource(R.mipmap.img_unchoose);
                break;
            case 2:
                satisfy = 2;
                iv_uncho1.setImageResource(R.mipmap.img_unchoose);
                iv_cho1.setImageResource(R.mipmap.iv_azchoose);
                break;
        }
        if (!TextUtils.isEmpty(data.equipConditon)) {
            et_content5.setText(data.equipConditon);
            et_content5.setSelection(data.equipConditon.length());
        }
        if (!TextUtils.isEmpty(data.mtrlConditon)) {
            et_content6.setText(data.mtrlConditon);
            et_content6.setSelection(data.mtrlConditon.length());
        }
        if (!TextUtils.isEmpty(data.happenProblem)) {
            et_content7.setText(data.happenProblem);
            et_content7.setSelection(data.happenProblem.length());
        }
        if (!TextUtils.isEmpty(data.existProblem)) {
            et_content8.setText(data.existProblem);
            et_content8.setSelection(data.existProblem.length());
        }
        if (!TextUtils.isEmpty(data.chargeRemark)) {
            et_content9.setText(data.chargeRemark);
            et_content9.setSelection(data.chargeRemark.length());
        }
    }


    /**
     * Builds the weather picker once; the selection callback reads the weather field at confirm
     * time to decide which label gets the chosen name.
     */
    private void initOptionPicker1() { //条件选择器初始化
        pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is an index into optionsItems, so the list must be filled before the
                // picker is used.
                String tx = optionsItems.get(options1);
                switch (weather) {
                    case 1:
                        tv_content1a.setText("上午" + tx);
                        tv_content1a.setTextColor(Color.parseColor("#333333"));
                        break;
                    case 2:
                        tv_content1b.setText("下午" + tx);
                        tv_content1b.setTextColor(Color.parseColor("#333333"));
                        break;
                }
            }
        }).setTitleText("选择天气").setContentTextSize(18).setDividerColor(Color.GREEN)//天气间隔符为绿色
                .setSelectOptions(0, 1).setBgColor(0xFFffffff)
                .setTitleBgColor(0xFF444444).setTitleColor(0xffffffff)
                .setCancelColor(0xFFffffff).setSubmitColor(0xFFffffff)
                .setTextColorCenter(0xFF000000).isCenterLabel(false)
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();

        pickerView.setPicker(optionsItems);
    }

    /**
     * Builds the temperature picker, which works like the weather one but writes the high or low
     * label according to the temperature field.
     */
    private void initOptionPicker2() { //条件选择器初始化
        pickerView2 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The label already ends in ℃, so for the first slot the stored text becomes, for
                // example, "高温20℃".
                String tx = optionsItems2.get(options1);
                switch (temperature) {
                    case 1:
                        tv_content2a.setText("高温" + tx);
                        tv_content2a.setTextColor(Color.parseColor("#333333"));
                        break;
                    case 2:
                        tv_content2b.setText("低温" + tx);
                        tv_content2b.setTextColor(Color.parseColor("#333333"));
                        break;
                }
            }
        }).setTitleText("选择温度").setContentTextSize(18).setDividerColor(Color.GREEN)//温度间隔符为绿色
                .setSelectOptions(30, 1).setBgColor(0xFFffffff)
                .setTitleBgColor(0xFF444444).setTitleColor(0xffffffff)
                .setCancelColor(0xFFffffff).setSubmitColor(0xFFffffff)
                .setTextColorCenter(0xFF000000).isCenterLabel(false)
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();

        pickerView2.setPicker(optionsItems2);
    }


    /**
     * Requests the stored entry for the current project and the given date, and forwards the raw
     * reply to mHandler as message 1.
     */
    public void initCalendars(String remarkDate) {
        hashMap.clear();
        // projId must already be set, or the request is sent with 0.
        hashMap.put("projId", String.valueOf(projId));
        hashMap.put("remarkDate", remarkDate);
        AZHttpClient.getAsyncHttp("blog/getCurDayProjBlog", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call arg0, IOException e) {    // 获取失败执行的方法
            }

            @Override
            public void onResponse(Call arg0, Response arg1) throws IOException {//获取成功执行的方法
                // Only a network reply goes on to the handler; a reply served from cache is
                // ignored here.
                if (arg1.cacheResponse() != null) {
                    // 如果arg1.cacheResponse()不为null，就说明当前要获取的数据是从缓存中去拿的；
                    // 如果arg1.cacheResponse()为null,就说明获取的是服务器的数据啦
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read into a string on the callback thread, so the handler gets plain
                // text and does no network reading itself.
                message.obj = arg1.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Dispatches each click by view id; ids not listed fall through and do nothing beyond the base
     * class handling.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_commit:
                // Checks run in a fixed order and stop at the first failure with a toast:
                // sub-project 1 needs a name and content, then labour, equipment and material text
                // must be non-empty. Weather, temperature and the other notes are optional.
                if (TextUtils.isEmpty(et_content1a.getText().toString()) || TextUtils.isEmpty(et_content1b.getText().toString())) {
                    DialogUtil.getInstance().makeToast(ProCalendarEditActivity.this, "请至少完善一个分部信息");
                    return;
                }
                if (TextUtils.isEmpty(et_content3.getText().toString())) {
                    DialogUtil.getInstance().makeToast(ProCalendarEditActivity.this, "请输入人工情况");
                    return;
                }
                if (TextUtils.isEmpty(et_content5.getText().toString())) {
                    DialogUtil.getInstance().makeToast(ProCalendarEditActivity.this, "请输入使用设备");
                    return;
                }
                if (TextUtils.isEmpty(et_content6.getText().toString())) {
                    DialogUtil.getInstance().makeToast(ProCalendarEditActivity.this, "请输入材料进场");
                    return;
                }
                // editType 1 updates the loaded entry and 2 creates a new one; any other value
                // sends nothing.
                switch (editType) {
                    case 1:
                        modifyCalendar();
                        break;
                    case 2:
                        addCalendar();
                        break;
                }
                break;
            case R.id.ll_add:
                // Reveals at most two extra sub-project rows, row 2 before row 3; once both are
                // visible, a toast reports the limit of three.
                if (ll_sub2.getVisibility() == View.GONE) {
                    ll_sub2.setVisibility(View.VISIBLE);
                } else if (ll_sub3.getVisibility() == View.GONE) {
                    ll_sub3.setVisibility(View.VISIBLE);
                } else {
                    DialogUtil.getInstance().makeToast(ProCalendarEditActivity.this, "最多添加3个分部");
                }
                break;
            case R.id.ll_content1a:
                // The slot flag is set right after show, which still comes before the user can
                // confirm a pick, so the callback sees the right target. The soft keyboard is
                // hidden so it does not cover the wheel.
                if (pickerView != null) {
                    pickerView.show();
                    weather = 1;
                    InputMethodManager imm = (InputMethodManager) ProCalendarEditActivity.this.getSystemService(ProCalendarEditActivity.this.INPUT_METHOD_SERVICE);
                    // isActive is used as the check for whether the keyboard may be open before
                    // asking to hide it.
                    boolean isOpen = imm.isActive();
                    if (isOpen) {
                        imm.hideSoftInputFromWindow(ll_content1a.getWindowToken(), 0);
                    }
                }
                break;
            case R.id.ll_content1b:
                if (pickerView != null) {
                    pickerView.show();
                    weather = 2;
                    InputMethodManager imm = (InputMethodManager) ProCalendarEditActivity.this.getSystemService(ProCalendarEditActivity.this.INPUT_METHOD_SERVICE);
                    boolean isOpen = imm.isActive();
                    if (isOpen) {
                        imm.hideSoftInputFromWindow(ll_content1b.getWindowToken(), 0);
                    }
                }
                break;
            case R.id.ll_content2a:
                if (pickerView2 != null) {
                    pickerView2.show();
                    temperature = 1;
                    InputMethodManager imm = (InputMethodManager) ProCalendarEditActivity.this.getSystemService(ProCalendarEditActivity.this.INPUT_METHOD_SERVICE);
                    boolean isOpen = imm.isActive();
                    if (isOpen) {
                        imm.hideSoftInputFromWindow(ll_content2a.getWindowToken(), 0);
                    }
                }
                break;
            case R.id.ll_content2b:
                if (pickerView2 != null) {
                    pickerView2.show();
                    temperature = 2;
                    InputMethodManager imm = (InputMethodManager) ProCalendarEditActivity.this.getSystemService(ProCalendarEditActivity.this.INPUT_METHOD_SERVICE);
                    boolean isOpen = imm.isActive();
                    if (isOpen) {
                        imm.hideSoftInputFromWindow(ll_content2b.getWindowToken(), 0);
                    }
                }
                break;
            // The first icon shows the chosen image and satisfy becomes 1; the no option below
            // mirrors this with 2.
            case R.id.ll_yes1:
                iv_uncho1.setImageResource(R.mipmap.iv_azchoose);
                iv_cho1.setImageResource(R.mipmap.img_unchoose);
                satisfy = 1;
                break;
            case R.id.ll_no1:
                iv_uncho1.setImageResource(R.mipmap.img_unchoose);
                iv_cho1.setImageResource(R.mipmap.iv_azchoose);
                satisfy = 2;
                break;
        }
    }

    /**
     * Builds the create request from the form. Equipment, material, sub-project 1, projId and the
     * date are always sent, while the optional notes go only when non-empty. The server reply is
     * routed to the handler as message 2.
     */
    private void addCalendar() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("equipConditon", et_content5.getText().toString());
        if (!TextUtils.isEmpty(et_content8.getText().toString())) {
            map.put("existProblem", et_content8.getText().toString());
        }
        if (!TextUtils.isEmpty(et_content7.getText().toString())) {
            map.put("happenProblem", et_content7.getText().toString());
        }
        if (!TextUtils.isEmpty(et_content3.getText().toString())) {
            map.put("laborCondition", et_content3.getText().toString());
        }
        map.put("mtrlConditon", et_content6.getText().toString());
        map.put("projId", projId);
        // Keeps the first eight characters of the intent date, year plus month plus day, with no
        // separators.
        String calendarDate = remarkDate.substring(0, 4) + remarkDate.substring(4, 6) + remarkDate.substring(6, 8);
        map.put("remarkDate", calendarDate);
        if (!TextUtils.isEmpty(et_content9.getText().toString())) {
            map.put("chargeRemark", et_content9.getText().toString());
        }
        // Left out while satisfy is still 0, meaning no choice was made or loaded.
        if (satisfy != 0) {
            map.put("scheduleType", satisfy);
        }
        map.put("subProjName1", et_content1a.getText().toString());
        map.put("subProjContent1", et_content1b.getText().toString());
        // A hidden row is skipped even if it holds text, and a visible row is sent only when both
        // its fields are non-empty.
        if (ll_sub2.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(et_content1c.getText().toString()) && !TextUtils.isEmpty(et_content1d.getText().toString())) {
                map.put("subProjName2", et_content1c.getText().toString());
                map.put("subProjContent2", et_content1d.getText().toString());
            }
        }
        if (ll_sub3.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(et_content1e.getText().toString()) && !TextUtils.isEmpty(et_content1f.getText().toString())) {
                map.put("subProjName3", et_content1e.getText().toString());
                map.put("subProjContent3", et_content1f.getText().toString());
            }
        }
        // Text equal to the bare label counts as unset. Otherwise the two-character prefix and the
        // trailing ℃ are cut off: "高温20℃" becomes "20" and "低温-5℃" becomes "-5".
        if (!TextUtils.equals(tv_content2a.getText().toString(), "最高温度")) {
            map.put("temperatureAM", tv_content2a.getText().toString().substring(2, tv_content2a.getText().toString().length() - 1));
        }
        if (!TextUtils.equals(tv_content2b.getText().toString(), "最低温度")) {
            map.put("temperaturePM", tv_content2b.getText().toString().substring(2, tv_content2b.getText().toString().length() - 1));
        }
        // Text equal to just the prefix counts as unset; otherwise the two-character prefix is cut
        // off, so "上午多云" is sent as "多云".
        if (!TextUtils.equals(tv_content1a.getText().toString(), "上午")) {
            map.put("weatherAM", tv_content1a.getText().toString().substring(2));
        }
        if (!TextUtils.equals(tv_content1b.getText().toString(), "下午")) {
            map.put("weatherPM", tv_content1b.getText().toString().substring(2));
        }

        AZHttpClient.getInstance();
        // Sends the map as a POST, and the network reply goes to the handler as message 2.
        AZHttpClient.postAsyncHttp2("https://app.example/app/blog/addProjBlog", map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call arg0, IOException e) {    // 获取失败执行的方法
            }

            @Override
            public void onResponse(Call arg0, Response arg1) throws IOException {//获取成功执行的方法
                if (arg1.cacheResponse() != null) {
                    // 如果arg1.cacheResponse()不为null，就说明当前要获取的数据是从缓存中去拿的；
                    // 如果arg1.cacheResponse()为null,就说明获取的是服务器的数据啦
                    return;
                }
                Message message = Message.obtain();
                message.what = 2;
                message.obj = arg1.body().string();
                mHandler.sendMessage(message);
            }
        });
    }


    /**
     * Builds the same fields as addCalendar, adds the loaded entry's id, and sends them as a PUT;
     * the reply goes to the handler as message 3.
     */
    private void modifyCalendar() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("equipConditon", et_content5.getText().toString());
        if (!TextUtils.isEmpty(et_content8.getText().toString())) {
            map.put("existProblem", et_content8.getText().toString());
        }
        if (!TextUtils.isEmpty(et_content7.getText().toString())) {
            map.put("happenProblem", et_content7.getText().toString());
        }
        if (!TextUtils.isEmpty(et_content3.getText().toString())) {
            map.put("laborCondition", et_content3.getText().toString());
        }
        map.put("mtrlConditon", et_content6.getText().toString());
        map.put("projId", projId);
        // calendarId comes from parseResult; if no entry was loaded it is still 0.
        map.put("id", calendarId);
        // Unlike the add path, the date is sent only when the intent supplied one.
        if (!TextUtils.isEmpty(remarkDate)) {
            map.put("remarkDate", remarkDate.substring(0, 4) + remarkDate.substring(4, 6) + remarkDate.substring(6, 8));
        }
        if (!TextUtils.isEmpty(et_content9.getText().toString())) {
            map.put("chargeRemark", et_content9.getText().toString());
        }
        if (satisfy != 0) {
            map.put("scheduleType", satisfy);
        }
        map.put("subProjName1", et_content1a.getText().toString());
        map.put("subProjContent1", et_content1b.getText().toString());
        if (ll_sub2.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(et_content1c.getText().toString()) && !TextUtils.isEmpty(et_content1d.getText().toString())) {
                map.put("subProjName2", et_content1c.getText().toString());
                map.put("subProjContent2", et_content1d.getText().toString());
            }
        }
        if (ll_sub3.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(et_content1e.getText().toString()) && !TextUtils.isEmpty(et_content1f.getText().toString())) {
                map.put("subProjName3", et_content1e.getText().toString());
                map.put("subProjContent3", et_content1f.getText().toString());
            }
        }
        // Uses the same label-stripping rules as the add path: "高温20℃" becomes "20", and a bare
        // label sends nothing.
        if (!TextUtils.equals(tv_content2a.getText().toString(), "最高温度")) {
            map.put("temperatureAM", tv_content2a.getText().toString().substring(2, tv_content2a.getText().toString().length() - 1));
        }
        if (!TextUtils.equals(tv_content2b.getText().toString(), "最低温度")) {
            map.put("temperaturePM", tv_content2b.getText().toString().substring(2, tv_content2b.getText().toString().length() - 1));
        }
        if (!TextUtils.equals(tv_content1a.getText().toString(), "上午")) {
            map.put("weatherAM", tv_content1a.getText().toString().substring(2));
        }
        if (!TextUtils.equals(tv_content1b.getText().toString(), "下午")) {
            map.put("weatherPM", tv_content1b.getText().toString().substring(2));
        }

        AZHttpClient.getInstance();
        AZHttpClient.putAsyncHttp2("https://app.example/app/blog/updProjBlog", map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call arg0, IOException e) {    // 获取失败执行的方法
            }

            @Override
            public void onResponse(Call arg0, Response arg1) throws IOException {//获取成功执行的方法
                if (arg1.cacheResponse() != null) {
                    // 如果arg1.cacheResponse()不为null，就说明当前要获取的数据是从缓存中去拿的；
                    // 如果arg1.cacheResponse()为null,就说明获取的是服务器的数据啦
                    return;
                }
                Message message = Message.obtain();
                message.what = 3;
                message.obj = arg1.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
//        监听软键盘
        allView.addOnLayoutChangeListener(this);
    }

    /**
     * Runs after every layout pass of the root view. While isSoftShowing reports the keyboard, the
     * bottom bar's height is set to 0 so it does not sit above the keyboard; otherwise it goes
     * back to ll_comfirmH pixels.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (isSoftShowing()) {
            LinearLayout.LayoutParams llP = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            llP.height = 0;
            ll_bottom.setLayoutParams(llP);
        } else {
            LinearLayout.LayoutParams llP = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            llP.height = ll_comfirmH;
            ll_bottom.setLayoutParams(llP);
        }
    }
}
