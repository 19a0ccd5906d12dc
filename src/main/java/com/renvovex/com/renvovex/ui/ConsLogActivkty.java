/*
 * Shows and saves one project's daily construction log for the current date. getData reads projId
 * from the intent, asks the server for today's log through initCalendars, and fills the weather
 * and temperature picker lists. The server's answer arrives on a background thread and is handed
 * to mHandler, which fills the form through parseResult and sets logState. Clicks choose which row
 * a picker writes to (weather, temperature) and the schedule choice (satisfy), and the save button
 * checks the required fields before calling modifyCalendar or addCalendar according to logState. A
 * layout listener on the root view collapses the bottom bar while the soft keyboard is showing.
 */
package com.renvovex.com.renvovex.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnLayoutChangeListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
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
import okhttp3.Callback;
import okhttp3.Response;

public class ConsLogActivkty extends AZhuBaseActivity implements OnLayoutChangeListener {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private Handler mHandler;

    private LinearLayout allView;
    private View notch_view;

    private OptionsPickerView pickerView;//选择天气
    private OptionsPickerView pickerView2;//选择温度
    /**
     * Reused by each load request: initCalendars clears it before putting projId and remarkDate,
     * so keys from an earlier call never carry over.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Read from the launching intent in getData, with 0 when the extra is absent; it is sent with
     * the load, add and update requests.
     */
    private int projId;//项目ID
    /**
     * Id of the existing log, taken from the server answer in parseResult; only modifyCalendar
     * sends it, so it matters only when logState is 1.
     */
    private int calendarId;//表格ID

    /**
     * Set to 1 or 2 by the click on the morning or afternoon weather row just before the shared
     * weather picker opens; the picker callback reads it to choose tv_content1a or tv_content1b,
     * and while it is still 0 a selection changes nothing.
     */
    private int weather;//进行中1哪个天气选择
    private TextView tv_titlet1, tv_titlet2, tv_content1a, tv_content2a, tv_content1b, tv_content2b, tv_commit;

    private LinearLayout ll_bottom;
    private LinearLayout ll_content1a, ll_content1b, ll_content2a, ll_content2b, ll_add, ll_sub2, ll_sub3, ll_yes1, ll_no1;
    private ImageView iv_uncho1, iv_cho1;
    private EditText et_content1a, et_content1b, et_content1c, et_content1d, et_content1e, et_content1f, et_content3, et_content5, et_content6, et_content7, et_content8, et_content9;

    /**
     * Set by the yes/no clicks or by parseResult; addCalendar and modifyCalendar send scheduleType
     * only when it is not 0.
     */
    private int satisfy;//是否按计划0未选择1完成2未完成
    /**
     * Same role as weather for the shared temperature picker: 1 writes the high-temperature row, 2
     * the low-temperature row, 0 nothing.
     */
    private int temperature;//进行中1哪个温度选择
    private List<String> optionsItems = new ArrayList<>();//天气
    /**
     * Filled in getData with 81 entries from 50℃ down to -30℃, so index i holds 50 - i degrees.
     */
    private List<String> optionsItems2 = new ArrayList<>();//温度
    /**
     * Decides what the save button does: 1 updates, 2 adds, and 0 (no answer yet, a failed
     * request, or any other server code) sends nothing.
     */
    private int logState = 0;//0未进行网络请求1修改2新增

    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conslog);
        notch_view = findViewById(R.id.notch_view);
        // notch_view is shown only when hasNotchScreen(this) returns true and is removed from the
        // layout otherwise.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void initView() {
        // Bound to the main looper so the HTTP callbacks, which run on a worker thread, can pass
        // raw JSON here and every view change happens on the UI thread. msg.what tells which
        // request answered: 1 the load, 2 the add, 3 the update.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                ConsCalendarBean toBean;

                switch (msg.what) {
                    case 1:
                        toBean = GsonUtils.jsonToBean((String) msg.obj, ConsCalendarBean.class);
                        // A null bean, such as from a body that cannot be parsed, is ignored
                        // without a message and leaves logState unchanged.
                        if (toBean != null) {
                            // Code 1 means a log exists, so the form is filled and later saves go
                            // to modifyCalendar; code 7 means there is none yet, so saves go to
                            // addCalendar; any other code only shows the server's desc.
                            if (toBean.code == 1) {//已获取日志
                                parseResult(toBean.data);
                                logState = 1;
                            } else if (toBean.code == 7) {//没日志
                                logState = 2;
                            } else {
                                DialogUtil.getInstance().makeToast(ConsLogActivkty.this, toBean.desc);
                            }
                        }
                        break;
                    case 2:
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(ConsLogActivkty.this, "施工日志已添加");
                                // The screen closes only on success; on any other code it stays
                                // open with the entered data so the user can save again.
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(ConsLogActivkty.this, baseBean.desc);
                            }
                        }
                        break;
                    case 3:
                        baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(ConsLogActivkty.this, "施工日志已修改");
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(ConsLogActivkty.this, baseBean.desc);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);

        tv_titlet1 = (TextView) findViewById(R.id.tv_titlet1);//日期
        tv_titlet2 = (TextView) findViewById(R.id.tv_titlet2);//周

        tv_content1a = (TextView) findViewById(R.id.tv_content1a);//上午天气
        tv_content2a = (TextView) findViewById(R.id.tv_content2a);//最高温度
        tv_content1b = (TextView) findViewById(R.id.tv_content1b);//下午天气
        tv_content2b = (TextView) findViewById(R.id.tv_content2b);//最低温度

        tv_commit = (TextView) findViewById(R.id.tv_commit);
        initOnTouchState2(tv_commit);

        // allView is the root watched for layout changes from onResume; ll_bottom is the bar whose
        // height onLayoutChange switches.
        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);

        ll_content1a = (LinearLayout) findViewById(R.id.ll_content1a);//上午天气
        ll_content1b = (LinearLayout) findViewById(R.id.ll_content1b);//下午天气
        ll_content2a = (LinearLayout) findViewById(R.id.ll_content2a);//最高温度
        ll_content2b = (LinearLayout) findViewById(R.id.ll_content2b);//最低温度

        // ll_sub2 and ll_sub3 are the optional second and third sub-project rows; their visibility
        // decides both what the add button reveals next and whether their fields are sent on save.
        ll_add = (LinearLayout) findViewById(R.id.ll_add);
        ll_sub2 = (LinearLayout) findViewById(R.id.ll_sub2);
        ll_sub3 = (LinearLayout) findViewById(R.id.ll_sub3);
        ll_yes1 = (LinearLayout) findViewById(R.id.ll_yes1);
        ll_no1 = (LinearLayout) findViewById(R.id.ll_no1);

        // From the click handlers, iv_uncho1 shows the choice that sets satisfy to 1 and iv_cho1
        // the choice that sets it to 2.
        iv_uncho1 = (ImageView) findViewById(R.id.iv_uncho1);
        iv_cho1 = (ImageView) findViewById(R.id.iv_cho1);

        // As parseResult fills them, 1a/1b hold sub-project 1's name and content, 1c/1d
        // sub-project 2's, and 1e/1f sub-project 3's.
        et_content1a = (EditText) findViewById(R.id.et_content1a);
        et_content1b = (EditText) findViewById(R.id.et_content1b);
        et_content1c = (EditText) findViewById(R.id.et_content1c);
        et_content1d = (EditText) findViewById(R.id.et_content1d);
        et_content1e = (EditText) findViewById(R.id.et_content1e);
        et_content1f = (EditText) findViewById(R.id.et_content1f);

        // As parseResult fills them: 3 labor, 5 equipment, 6 materials, 7 problems that happened,
        // 8 existing problems, 9 remark.
        et_content3 = (EditText) findViewById(R.id.et_content3);
        et_content5 = (EditText) findViewById(R.id.et_content5);
        et_content6 = (EditText) findViewById(R.id.et_content6);
        et_content7 = (EditText) findViewById(R.id.et_content7);
        et_content8 = (EditText) findViewById(R.id.et_content8);
        et_content9 = (EditText) findViewById(R.id.et_content9);
    }

    /**
     * 有历史日志
     */
    private void parseResult(ConsCalendarBean.ConsCalendar bean) {
        // Only non-empty server values overwrite a view, so anything missing keeps its layout
        // default. Values are written in the same prefix + value (+ ℃) form the pickers produce,
        // because the save methods strip that prefix and suffix by position; e.g. temperatureAM 25
        // becomes 高温25℃ and is sent back as 25. The darker text color marks a filled value.
        calendarId = bean.id;
        if (!TextUtils.isEmpty(bean.weatherAM)) {
            tv_content1a.setText("上午" + bean.weatherAM);
            tv_content1a.setTextColor(Color.parseColor("#333333"));
        }
        if (!TextUtils.isEmpty(bean.weatherPM)) {
            tv_content1b.setText("下午" + bean.weatherPM);
            tv_content1b.setTextColor(Color.parseColor("#333333"));
        }

        if (!TextUtils.isEmpty(bean.temperatureAM)) {
            tv_content2a.setText("高温" + bean.temperatureAM + "℃");
            tv_content2a.setTextColor(Color.parseColor("#333333"));
        }
        if (!TextUtils.isEmpty(bean.temperaturePM)) {
            tv_content2b.setText("低温" + bean.temperaturePM + "℃");
            tv_content2b.setTextColor(Color.parseColor("#333333"));
        }

        // A sub-project is restored only if both its name and content are present; rows 2 and 3
        // are revealed so their values are sent again on save, and each cursor is moved to the end
        // of its text.
        if (!TextUtils.isEmpty(bean.subProjName1) && !TextUtils.isEmpty(bean.subProjContent1)) {
            et_content1a.setText(bean.subProjName1);
            et_content1b.setText(bean.subProjContent1);
            et_content1a.setSelection(bean.subProjName1.length());
            et_content1b.setSelection(bean.subProjContent1.length());
        }
        if (!TextUtils.isEmpty(bean.subProjName2) && !TextUtils.isEmpty(bean.subProjContent2)) {
            ll_sub2.setVisibility(View.VISIBLE);
            et_content1c.setText(bean.subProjName2);
            et_content1d.setText(bean.subProjContent2);
            et_content1c.setSelection(bean.subProjName2.length());
            et_content1d.setSelection(bean.subProjContent2.length());
        }
        if (!TextUtils.isEmpty(bean.subProjName3) && !TextUtils.isEmpty(bean.subProjContent3)) {
            ll_sub3.setVisibility(View.VISIBLE);
            et_content1e.setText(bean.subProjName3);
            et_content1f.setText(bean.subProjContent3);
            et_content1e.setSelection(bean.subProjName3.length());
            et_content1f.setSelection(bean.subProjContent3.length());
        }

        if (!TextUtils.isEmpty(bean.laborCondition)) {
            et_content3.setText(bean.laborCondition);
            et_content3.setSelection(bean.laborCondition.length());
        }

        // Only 1 and 2 change satisfy and the two check images; 0 or any other value leaves both
        // as they were.
        switch (bean.scheduleType) {//是否按计划0未选择1完成2未完成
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

        if (!TextUtils.isEmpty(bean.equipConditon)) {
            et_content5.setText(bean.equipConditon);
            et_content5.setSelection(bean.equipConditon.length());
        }
        if (!TextUtils.isEmpty(bean.mtrlConditon)) {
            et_content6.setText(bean.mtrlConditon);
            et_content6.setSelection(bean.mtrlConditon.length());
        }

        if (!TextUtils.isEmpty(bean.happenProblem)) {
            et_content7.setText(bean.happenProblem);
            et_content7.setSelection(bean.happenProblem.length());
        }
        if (!TextUtils.isEmpty(bean.existProblem)) {
            et_content8.setText(bean.existProblem);
            et_content8.setSelection(bean.existProblem.length());
        }
        if (!TextUtils.isEmpty(bean.chargeRemark)) {
            et_content9.setText(bean.chargeRemark);
            et_content9.setSelection(bean.chargeRemark.length());
        }
    }

    @Override
    public void setListener() {
        // Every listed view routes its click to onClick on this activity; the views must already
        // be bound by initView.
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
        // Uses views bound in initView, so it must run after it. The load starts before the
        // pickers are built, which is harmless because parseResult only touches text views and its
        // answer arrives later through mHandler.
        tv_title.setText("施工日志");
        tv_commit.setText("保存");

        projId = getIntent().getIntExtra("projId", 0);
        initCalendars(DateUtils.getCurrentDate4());

        tv_titlet1.setText(DateUtils.getCurrentDate2());
        tv_titlet2.setText(DateUtils.getWeek());

        // The list order is the index the weather picker returns; setSelectOptions(0, 1) in
        // initOptionPicker1 preselects index 0, 晴.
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

        // This local shadows the temperature field, which therefore keeps its row-selector value.
        // The loop runs while the size is 0 through 80, adding 81 entries: 50℃, 49℃ … -30℃.
        int temperature = 50;
        while (optionsItems2.size() <= 80) {
            optionsItems2.add(temperature + "℃");
            temperature--;
        }
        initOptionPicker2();
    }

    private void initOptionPicker1() {//天气
        // One weather picker serves both rows; the weather field set in onClick decides where its
        // result goes.
        pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes optionsItems, so the text is the plain weather word, shown
                // after the two-character 上午 or 下午 prefix that the save methods later cut off.
                String text = optionsItems.get(options1);
                switch (weather) {//1上午2下午
                    case 1:
                        tv_content1a.setText("上午" + text);
                        tv_content1a.setTextColor(Color.parseColor("#333333"));
                        break;

                    case 2:
                        tv_content1b.setText("下午" + text);
                        tv_content1b.setTextColor(Color.parseColor("#333333"));
                        break;
                }
            }
        }).setTitleText("选择天气").setContentTextSize(18).setDividerColor(0xFF00ff00).setSelectOptions(0, 1).setBgColor(0xFFffffff).setTitleBgColor(0xFF444444)
                .setTitleColor(0xFFffffff).setCancelColor(0xFFffffff).setSubmitColor(0xFFffffff).setTextColorCenter(0xFF000000).isCenterLabel(false).setBackgroundId(0x66000000).build();

        pickerView.setPicker(optionsItems);
    }

    private void initOptionPicker2() {//温度
        // One temperature picker serves both rows; setSelectOptions(30, 1) preselects index 30,
        // which is 20℃ (50 - 30).
        pickerView2 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The chosen string already ends with ℃, giving e.g. 高温20℃, which addCalendar and
                // modifyCalendar cut back to 20.
                String text = optionsItems2.get(options1);
                switch (temperature) {//1最高温度2最低温度
                    case 1:
                        tv_content2a.setText("高温" + text);
                        tv_content2a.setTextColor(Color.parseColor("#333333"));
                        break;
                    case 2:
                        tv_content2b.setText("低温" + text);
                        tv_content2b.setTextColor(Color.parseColor("#333333"));
                        break;
                }
            }
        }).setTitleText("选择温度").setContentTextSize(18).setDividerColor(0xFF00ff00).setSelectOptions(30, 1).setBgColor(0xFFffffff).setTitleBgColor(0xFF444444)
                .setTitleColor(0xFFffffff).setCancelColor(0xFFffffff).setSubmitColor(0xFFffffff).setTextColorCenter(0xFF000000).isCenterLabel(false).setBackgroundId(0x66000000).build();

        pickerView2.setPicker(optionsItems2);
    }


    /**
     * 获取日志
     */
    public void initCalendars(final String time) {
        hashMap.clear();
        hashMap.put("projId", String.valueOf(projId));
        hashMap.put("remarkDate", time);
        // Passes a relative path to getAsyncHttp; both callbacks run on an OkHttp worker thread,
        // so they go through mHandler instead of touching views.
        AZHttpClient.getAsyncHttp("blog/getCurDayProjBlog", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure only shows a toast; logState is left as it was.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ConsLogActivkty.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses are dropped, so only a fresh server answer can change logState.
                if (response.cacheResponse() != null) {//由缓存响应，直接返回
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // string() reads the whole body, a blocking read, so it is done here on the worker
                // thread and only the text is handed to the main thread.
                String data = response.body().string();
                msg.obj = data;
                mHandler.sendMessage(msg);
            }
        });
    }


    /**
     * 添加当日日志
     */
    private void addCalendar() {
        // Builds the add request from the form. Fields required by onClick (equipment, materials,
        // sub-project 1) are always sent; optional text fields only when non-empty. Unlike
        // modifyCalendar it sends no id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("equipConditon", et_content5.getText().toString());

        if (!TextUtils.isEmpty(et_content8.getText().toString())) {
            params.put("existProblem", et_content8.getText().toString());
        }
        if (!TextUtils.isEmpty(et_content7.getText().toString())) {
            params.put("happenProblem", et_content7.getText().toString());
        }
        if (!TextUtils.isEmpty(et_content3.getText().toString())) {
            params.put("laborCondition", et_content3.getText().toString());
        }
        params.put("mtrlConditon", et_content6.getText().toString());

        params.put("projId", projId);

        // remarkDate is taken again from DateUtils here rather than reused from the load request.
        if (!TextUtils.isEmpty(DateUtils.getCurrentDate4())) {
            params.put("remarkDate", DateUtils.getCurrentDate4());
        }
        if (!TextUtils.isEmpty(et_content9.getText().toString())) {
            params.put("chargeRemark", et_content9.getText().toString());
        }
        if (satisfy != 0) {
            params.put("scheduleType", satisfy);
        }

        params.put("subProjName1", et_content1a.getText().toString());
        params.put("subProjContent1", et_content1b.getText().toString());
        // Rows 2 and 3 are sent only when shown and both their fields are filled; a half-filled
        // row is left out without a message.
        if (ll_sub2.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(et_content1c.getText().toString()) && !TextUtils.isEmpty(et_content1d.getText().toString())) {
                params.put("subProjName2", et_content1c.getText().toString());
                params.put("subProjContent2", et_content1d.getText().toString());
            }
        }
        if (ll_sub3.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(et_content1e.getText().toString()) && !TextUtils.isEmpty(et_content1f.getText().toString())) {
                params.put("subProjName3", et_content1e.getText().toString());
                params.put("subProjContent3", et_content1f.getText().toString());
            }
        }

        // Any text other than the placeholder is taken as prefix + number + ℃: substring(2, length
        // - 1) drops the two-character 高温 or 低温 and the trailing ℃, so 低温-5℃ sends -5.
        if (!TextUtils.equals(tv_content2a.getText().toString(), "最高温度")) {
            params.put("temperatureAM", tv_content2a.getText().toString().substring(2, tv_content2a.getText().toString().length() - 1));
        }
        if (!TextUtils.equals(tv_content2b.getText().toString(), "最低温度")) {
            params.put("temperaturePM", tv_content2b.getText().toString().substring(2, tv_content2b.getText().toString().length() - 1));
        }

        // Weather text is compared with the bare 上午 or 下午 label; anything else loses its
        // two-character prefix, so 上午多云 sends 多云.
        if (!TextUtils.equals(tv_content1a.getText().toString(), "上午")) {
            params.put("weatherAM", tv_content1a.getText().toString().substring(2));
        }
        if (!TextUtils.equals(tv_content1b.getText().toString(), "下午")) {
            params.put("weatherPM", tv_content1b.getText().toString().substring(2));
        }

        AZHttpClient.getInstance();
        // Posts the parameters with postAsyncHttp2 to an absolute address; the answer reaches
        // mHandler as what 2.
        AZHttpClient.postAsyncHttp2("https://api.sitelog.example/app/blog/addProjBlog", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ConsLogActivkty.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {//由缓存响应，直接返回
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * 修改当日日志
     */
    private void modifyCalendar() {
        // Same body as addCalendar plus id, sent with putAsyncHttp2 instead; the answer reaches
        // mHandler as what 3.
        HashMap<String, Object> params = new HashMap<>();
        params.put("equipConditon", et_content5.getText().toString());

        if (!TextUtils.isEmpty(et_content8.getText().toString())) {
            params.put("existProblem", et_content8.getText().toString());
        }
        if (!TextUtils.isEmpty(et_content7.getText().toString())) {
            params.put("happenProblem", et_content7.getText().toString());
        }

        if (!TextUtils.isEmpty(et_content3.getText().toString())) {
            params.put("laborCondition", et_content3.getText().toString());
        }
        params.put("mtrlConditon", et_content6.getText().toString());

        params.put("projId", projId);
        // calendarId is set only when the load returned code 1, which is also the only way
        // logState becomes 1, so an update always carries the loaded log's id.
        params.put("id", calendarId);

        if (!TextUtils.isEmpty(DateUtils.getCurrentDate4())) {
            params.put("remarkDate", DateUtils.getCurrentDate4());
        }
        if (!TextUtils.isEmpty(et_content9.getText().toString())) {
            params.put("chargeRemark", et_content9.getText().toString());
        }
        if (satisfy != 0) {
            params.put("scheduleType", satisfy);
        }

        params.put("subProjName1", et_content1a.getText().toString());
        params.put("subProjContent1", et_content1b.getText().toString());
        if (ll_sub2.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(et_content1c.getText().toString()) && !TextUtils.isEmpty(et_content1d.getText().toString())) {
                params.put("subProjName2", et_content1c.getText().toString());
                params.put("subProjContent2", et_content1d.getText().toString());
            }
        }
        if (ll_sub3.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(et_content1e.getText().toString()) && !TextUtils.isEmpty(et_content1f.getText().toString())) {
                params.put("subProjName3", et_content1e.getText().toString());
                params.put("subProjContent3", et_content1f.getText().toString());
            }
        }

        if (!TextUtils.equals(tv_content2a.getText().toString(), "最高温度")) {
            params.put("temperatureAM", tv_content2a.getText().toString().substring(2, tv_content2a.getText().toString().length() - 1));
        }
        if (!TextUtils.equals(tv_content2b.getText().toString(), "最低温度")) {
            params.put("temperaturePM", tv_content2b.getText().toString().substring(2, tv_content2b.getText().toString().length() - 1));
        }
        if (!TextUtils.equals(tv_content1a.getText().toString(), "上午")) {
            params.put("weatherAM", tv_content1a.getText().toString().substring(2));
        }
        if (!TextUtils.equals(tv_content1b.getText().toString(), "下午")) {
            params.put("weatherPM", tv_content1b.getText().toString().substring(2));
        }

        AZHttpClient.getInstance();
        AZHttpClient.putAsyncHttp2("https://api.sitelog.example/app/blog/updProjBlog", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ConsLogActivkty.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {//由缓存响应，直接返回
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 3;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs first for every click, then the view id picks the action.
        super.onClick(view);
        switch (view.getId()) {


            case R.id.rl_back:
                finish();
                break;
            // The two images act as a radio pair, and satisfy records 1 or 2 for the next save.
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
            // Setting weather right after show() is enough because the selection callback fires
            // only when the user confirms, after this method has returned. The soft keyboard is
            // hidden so it does not cover the picker.
            case R.id.ll_content1a:
                if (pickerView != null) {
                    pickerView.show();
                    weather = 1;
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(ll_content1a.getWindowToken(), 0);
                    }
                }
                break;
            case R.id.ll_content1b:
                if (pickerView != null) {
                    pickerView.show();
                    weather = 2;
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(ll_content1b.getWindowToken(), 0);
                    }
                }
                break;

            // Same pattern for the temperature picker: 1 targets the high row, 2 the low row.
            case R.id.ll_content2a:
                if (pickerView2 != null) {
                    pickerView2.show();
                    temperature = 1;

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(ll_content2a.getWindowToken(), 0);
                    }
                }
                break;

            case R.id.ll_content2b:
                if (pickerView2 != null) {
                    pickerView2.show();
                    temperature = 2;
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(ll_content2b.getWindowToken(), 0);
                    }
                }
                break;


            // Reveals row 2 first, then row 3; once both are visible, a toast reports the limit of
            // three sub-projects.
            case R.id.ll_add:
                if (ll_sub2.getVisibility() == View.GONE) {
                    ll_sub2.setVisibility(View.VISIBLE);
                } else if (ll_sub3.getVisibility() == View.GONE) {
                    ll_sub3.setVisibility(View.VISIBLE);
                } else {
                    DialogUtil.getInstance().makeToast(ConsLogActivkty.this, "最多添加3个分部");
                }
                break;

            // Checks in this order: sub-project 1 name and content, then labor, equipment,
            // materials; the first missing one shows its toast and nothing is sent. With all
            // present, logState picks update (1) or add (2), and with 0 the click does nothing.
            case R.id.tv_commit:
                if (!TextUtils.isEmpty(et_content1a.getText().toString()) && !TextUtils.isEmpty(et_content1b.getText().toString())) {
                    if (TextUtils.isEmpty(et_content3.getText().toString())) {
                        DialogUtil.getInstance().makeToast(ConsLogActivkty.this, "请输入人工情况");
                    } else if (TextUtils.isEmpty(et_content5.getText().toString())) {
                        DialogUtil.getInstance().makeToast(ConsLogActivkty.this, "请输入使用设备");
                    } else if (TextUtils.isEmpty(et_content6.getText().toString())) {
                        DialogUtil.getInstance().makeToast(ConsLogActivkty.this, "请输入材料进场");
                    } else {
                        switch (logState) {//0未进行网络请求1修改2新增
                            case 1:
                                modifyCalendar();
                                break;
                            case 2:
                                addCalendar();
                                break;
                        }
                    }
                } else {
                    DialogUtil.getInstance().makeToast(ConsLogActivkty.this, "请至少完善一个分部信息");
                }
                break;
        }

    }



    private int keyHeight = 100;
    /**
     * Height in pixels given back to ll_bottom whenever the keyboard is not showing.
     */
    private int ll_comfirmH = 150;

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume so the bottom bar follows layout changes of the root view,
        // which happen when the keyboard opens or closes.
        allView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Runs on each layout pass of allView: when isSoftShowing reports the keyboard, ll_bottom
        // collapses to height 0, otherwise it gets ll_comfirmH. The cast to
        // LinearLayout.LayoutParams requires ll_bottom's parent to be a LinearLayout.
        if (isSoftShowing()) {
            LayoutParams linearParams = (LayoutParams) ll_bottom.getLayoutParams();
            linearParams.height = 0;
            ll_bottom.setLayoutParams(linearParams);
        } else {
            LayoutParams linearParams = (LayoutParams) ll_bottom.getLayoutParams();
            linearParams.height = ll_comfirmH;
            ll_bottom.setLayoutParams(linearParams);
        }
    }
}
