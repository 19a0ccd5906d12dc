/*
 * Collects a new company's name, one of five nature options, a province and a city, then posts
 * them to the server to create the company. Provinces are fetched in getData, and each province
 * pick triggers a city fetch. Every network callback hands its response body, or a failure, to a
 * main-looper Handler under a message code; the Handler parses the JSON and rebuilds the matching
 * picker. Picker and click callbacks store the nature, province id and city id in fields, which
 * the finish button reads when it submits. initView must run before setListener and getData, since
 * both use the views and Handler it creates.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ProvinceBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

//创建企业
public class CreateCompanyActivity extends AZhuBaseActivity {

    private View notch_view;
    private RelativeLayout rl_back;
    private RelativeLayout rl_choose_state1, rl_choose_state2;//省、市

    private TextView tv_title,tv_filter_state1, tv_filter_state2;
    //企业性质

    private TextView[] tv_natures = new TextView[5];

    private ImageView iv_finish;
    private EditText et_content1;

    private OptionsPickerView pickerView1, pickerView2;//省、市选择器
    /**
     * Empty until a nature option is tapped; it then holds that option's index as a string, "0" to
     * "4", which the finish check tests and the create request sends.
     */
    private String entpType = "";//企业性质
    /**
     * Built in initView on the main looper so callbacks arriving off the UI thread can update
     * views. Codes 1, 3 and 5 carry a response body; codes 2 and 4 signal a failed province or
     * city fetch.
     */
    private Handler mHandler;
    /**
     * Replaced by each successful province response. The province picker shows provinceList, built
     * from this list in the same order, so a picked position indexes both.
     */
    private List<ProvinceBean.Province> options1Items = new ArrayList<>();
    private List<String> provinceList = new ArrayList<>();
    /**
     * Replaced by each successful city response; cityList mirrors it by position for the city
     * picker.
     */
    private List<ProvinceBean.Province> cityItems = new ArrayList<>();
    private List<String> cityList = new ArrayList<>();
    /**
     * Zero until a province is picked; it is sent with both the city request and the create
     * request.
     */
    private int provinceId;
    /**
     * Reset to 0 whenever a different province is picked, and set from the city picker's
     * selection.
     */
    private int cityId;
    /**
     * Query parameters for the city request. The same map is reused, so each call overwrites its
     * provinceId entry.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.TRANSPARENT);//透明色
        setContentView(R.layout.activity_createcompany);
        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only when hasNotchScreen reports a notch; otherwise it is GONE
        // and takes no layout space.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // lightBar is set here, set again in onRestart and cleared in onStop.
        lightBar = true;
        setStatusBar();
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1://获取省份列表
                        // If parsing yields null, no toast or picker update happens.
                        ProvinceBean provinceBean = GsonUtils.jsonToBean((String) msg.obj, ProvinceBean.class);
                        if (provinceBean != null) {
                            // A code of 1 means success; any other code is passed to makeCodeToast
                            // for display.
                            if (provinceBean.code == 1) {
                                options1Items.clear();
                                // The field now points at the response's list, so the clear above
                                // only empties the previous list object.
                                options1Items = provinceBean.data;
                                // The province picker exists only after this runs. Until then
                                // pickerView1 stays null, and tapping the province row shows a
                                // toast instead.
                                initOptionPicker();
                            } else {
                                DialogUtil.getInstance().makeCodeToast(CreateCompanyActivity.this, provinceBean.code);
                            }
                        }
                        break;
                    case 2:
                        DialogUtil.getInstance().makeToast(CreateCompanyActivity.this, "服务器异常");
                        break;
                    case 3://获取城市
                        ProvinceBean cityBean = GsonUtils.jsonToBean((String) msg.obj, ProvinceBean.class);
                        if (cityBean != null) {
                            if (cityBean.code == 1) {
                                cityItems.clear();
                                cityItems = cityBean.data;
                                // Each city response builds a fresh pickerView2 over the newly
                                // received list.
                                initOptionPicker2();
                            } else {
                                DialogUtil.getInstance().makeCodeToast(CreateCompanyActivity.this, cityBean.code);
                            }
                        }
                        break;
                    case 4:
                        DialogUtil.getInstance().makeToast(CreateCompanyActivity.this, "服务器异常");
                        break;
                    case 5://创建完成
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(CreateCompanyActivity.this, "创建完成");
                                // Result code 6 goes back to the launching screen before the
                                // activity closes.
                                setResult(6);
                                CreateCompanyActivity.this.finish();
                            } else {
                                DialogUtil.getInstance().makeCodeToast(CreateCompanyActivity.this, baseBean.code);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_natures[0] = findViewById(R.id.tv_nature1);
        tv_natures[1] = findViewById(R.id.tv_nature2);
        tv_natures[2] = findViewById(R.id.tv_nature3);
        tv_natures[3] = findViewById(R.id.tv_nature4);
        tv_natures[4] = findViewById(R.id.tv_nature5);
        tv_filter_state1 = findViewById(R.id.tv_filter_state1);
        tv_filter_state2 = findViewById(R.id.tv_filter_state2);
        rl_choose_state1 = findViewById(R.id.rl_choose_state1);
        rl_choose_state2 = findViewById(R.id.rl_choose_state2);
        iv_finish = findViewById(R.id.iv_finish);
        et_content1 = findViewById(R.id.et_content1);

    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        // All five nature views share this activity as their listener; onClick tells them apart by
        // view id.
        for (int i = 0; i < tv_natures.length; i++) {
            tv_natures[i].setOnClickListener(this);
        }
        rl_choose_state1.setOnClickListener(this);
        rl_choose_state2.setOnClickListener(this);

        iv_finish.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("创建企业");
        initProvinces();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_nature1:
                // natureSelect highlights the tapped option and entpType records its index;
                // tapping the third option, for example, sets "2".
                natureSelect(0);
                entpType = "0";
                break;
            case R.id.tv_nature2:
                natureSelect(1);
                entpType = "1";
                break;
            case R.id.tv_nature3:
                natureSelect(2);
                entpType = "2";
                break;
            case R.id.tv_nature4:
                natureSelect(3);
                entpType = "3";
                break;
            case R.id.tv_nature5:
                natureSelect(4);
                entpType = "4";
                break;
            case R.id.rl_choose_state1://省
                if (pickerView1 != null) {
                    pickerView1.show();
                }else{
                    DialogUtil.getInstance().makeToast(this,"服务器异常，未获取到省份");
                }
                // closeKeyboard2 runs whether the picker opened or the toast was shown.
                closeKeyboard2();
                break;
            case R.id.rl_choose_state2://市
                // The city picker opens only if provinces were loaded and the province label no
                // longer shows the placeholder "请选择". If the city response has not arrived yet,
                // pickerView2 is null and the tap does nothing.
                if (provinceList != null && provinceList.size() > 0) {
                    if (!TextUtils.equals(tv_filter_state1.getText(),"请选择")) {
                        if (pickerView2 != null) {
                            pickerView2.show();
                        }
                    } else {
                        DialogUtil.getInstance().makeToast(this, "请先选择省份");
                    }
                } else {
                    DialogUtil.getInstance().makeToast(this, "请先选择省份");
                }
                break;
            case R.id.iv_finish://完成
                // Checks run in the order name, nature, province, city. The first failing check
                // toasts and returns, so only one message appears per tap.
                if (TextUtils.isEmpty(et_content1.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入企业名称");
                    return;
                }
                if (TextUtils.isEmpty(entpType)) {
                    DialogUtil.getInstance().makeToast(this, "请选择企业性质");
                    return;
                }
                // Whether a province or city was chosen is judged by the label text still
                // equalling the placeholder, not by the stored ids.
                if (TextUtils.equals(tv_filter_state1.getText().toString(),"请选择")) {
                    DialogUtil.getInstance().makeToast(this, "请选择省份");
                    return;
                }
                if (TextUtils.equals(tv_filter_state2.getText().toString(),"请选择")) {
                    DialogUtil.getInstance().makeToast(this, "请选择城市");
                    return;
                }
                addCompany();//创建公司
                break;
            default:
                break;
        }
    }

    //创建公司
    private void addCompany() {

        // The body pairs the province and city names taken from the labels with the ids stored by
        // the pickers, plus the trimmed company name and entpType.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("city", tv_filter_state2.getText().toString().trim());
        jsonObject.addProperty("cityId", cityId);
        jsonObject.addProperty("companyName", et_content1.getText().toString().trim());
        jsonObject.addProperty("entpType", entpType);
        jsonObject.addProperty("province", tv_filter_state1.getText().toString().trim());
        jsonObject.addProperty("provinceId", provinceId);
        AZHttpClient.getInstance().postAsyncHttp("https://api.sitebuilder.example/app/center/addCompany", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from cache are dropped, so only network responses reach the
                // Handler.
                if (response.cacheResponse() != null) {

                    return;
                }
                Message message = Message.obtain();
                message.what = 5;
                // The body is read on the callback thread and passed as a String, because the
                // Handler parses it on the main thread.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Exactly one view gets the selected background and the rest get the plain one; an index
     * outside 0 to 4 would leave all of them plain.
     */
    private void natureSelect(int index) {
        for (int i = 0; i < tv_natures.length; i++) {
            if (index == i) {
                tv_natures[i].setBackgroundResource(R.drawable.img_natured);
            } else {
                tv_natures[i].setBackgroundResource(R.drawable.img_nature);
            }
        }
    }

    private void initProvinces() {
        // A failure posts code 2; a network response posts code 1 with its body.
        AZHttpClient.getInstance().getAsyncHttp("https://api.sitebuilder.example/app/login_regist/getProvinces", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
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

    //获取城市列表
    private void initCities() {
        // The id is stringified for the query map, so province 11 becomes "11".
        hashMap.put("provinceId", provinceId + "");
        // A failure posts code 4; a network response posts code 3 with its body.
        AZHttpClient.getInstance().getAsyncHttp("login_regist/getCities", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 4;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {

                    return;
                }
                Message message = Message.obtain();
                message.what = 3;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Builds the province picker over options1Items and fills provinceList from it; the selection
     * callback stores the province and requests its cities.
     */
    private void initOptionPicker() {

        //条件选择器初始化
        pickerView1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).regionName;

                tv_filter_state1.setText(tx);
                // Compared before provinceId is overwritten. Picking a different province resets
                // the city label and cityId, while re-picking the same one keeps the chosen city.
                // Since provinceId starts at 0, the first pick always resets.
                if (provinceId != options1Items.get(options1).id) {
                    tv_filter_state2.setText("请选择");
                    cityId = 0;
                }
                provinceId = options1Items.get(options1).id;
                if (provinceList != null || provinceList.size() > 0) {
                    // Requests cities for the provinceId just stored, and that response rebuilds
                    // pickerView2.
                    initCities();
                }
            }
        })
                .setTitleText("城市选择")
                .setContentTextSize(20)//设置滚轮文字大小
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

        // Names are appended in list order, so picker position i maps to options1Items.get(i).
        for (int i = 0; i < options1Items.size(); i++) {
            provinceList.add(options1Items.get(i).regionName);
        }
        pickerView1.setPicker(provinceList);
    }

    /**
     * Builds the city picker over cityItems; its selection callback sets the city label and cityId
     * from the same position.
     */
    private void initOptionPicker2() {

        //条件选择器初始化
        pickerView2 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = cityItems.get(options1).regionName;

                tv_filter_state2.setText(tx);
                cityId = cityItems.get(options1).id;

            }
        })
                .setTitleText("城市选择")
                .setContentTextSize(20)//设置滚轮文字大小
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
        // Cleared before refilling, so the cities of a newly picked province replace the previous
        // ones rather than being appended.
        cityList.clear();
        for (int i = 0; i < cityItems.size(); i++) {
            cityList.add(cityItems.get(i).regionName);
        }
        pickerView2.setPicker(cityList);


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restores the flag that onStop cleared.
        lightBar = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        lightBar = false;
    }
}
