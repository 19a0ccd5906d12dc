/*
 * Lets the user view and edit one day's weather record for a project: weather text, a low~high
 * temperature range, wind direction and wind scale. On start it reads the project id, the date and
 * any existing ProjectWeatherBean from the intent, requests the project's region for the address
 * line, and fills the form from the bean. Picker choices and server-fetched weather both write
 * into the same projectWeatherBean and the low/high fields. confirm() checks these before it
 * either hands the bean back to the caller or sends it to the server, depending on
 * fromMyProjectLog.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjectWeatherBean;
import com.renvovex.com.renvovex.bean.WeatherAddressBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class WeatherActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.textDay)
    EditText textDay;
    @BindView(R.id.temperature)
    TextView temperature;
    @BindView(R.id.windDirection)
    TextView windDirection;
    @BindView(R.id.windScale)
    TextView windScale;
    @BindView(R.id.getWeather)
    TextView getWeather;
    @BindView(R.id.chooseWeather)
    ImageView chooseWeather;

    int projId;
    String dateStr;
    ProjectWeatherBean projectWeatherBean;
    boolean fromMyProjectLog=false;
    /**
     * low and high use Integer.MIN_VALUE to mean "not chosen yet". confirm() will not finish while
     * either still holds it, and the temperature picker treats a set high as the start of a new
     * range.
     */
    int low = Integer.MIN_VALUE;
    int high = Integer.MIN_VALUE;
    /**
     * Set by onClick before each picker opens, so the single shared listener knows which field the
     * chosen index belongs to.
     */
    int flag;//1:weather 2:temperature 3:windDirection 4:windScale

    String [] weatherStrs = new String[]{"晴","多云","阴","雷阵雨","小雨","中雨","大雨","暴雨","小雪","中雪","大雪","暴雪","霾","雾","沙尘暴"};
    String [] windDirectionStrs = new String[]{"东风","西风","北风","南风","东南风","西北风","西南风","东北风"};
    /**
     * Filled in initView. Wind scales run 0 to 17, so an index equals its scale. Temperatures run
     * -30 to 50, so index i stands for i-30 degrees.
     */
    List<String> windScaleStrs = new ArrayList<>();
    List<String> temperatureStrs = new ArrayList<>();

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.weather_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // projId defaults to 0 when absent. The bean may be null, and then initData creates an
        // empty one.
        projId=intent.getIntExtra("projId",0);
        dateStr=intent.getStringExtra("dateStr");
        fromMyProjectLog=intent.getBooleanExtra("fromMyProjectLog",false);
        projectWeatherBean= (ProjectWeatherBean) intent.getSerializableExtra("projectWeatherBean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CommonUtil.expandViewTouchDelegate(chooseWeather,100, 100, 100, 100);
        tvTitle.setText(DateUtils.getDateToString_YYYY_MM_DD_CN(DateUtils.getStringToDate_YYYY_MM_DD_EN(dateStr))+"    "+DateUtils.
                getDayOfWeekCN(DateUtils.getStringToDate_YYYY_MM_DD_EN(dateStr)));

        for(int i=0;i<18;i++){
            windScaleStrs.add(i+"级");
        }
        for(int i=-30;i<51;i++){
            temperatureStrs.add(i+"℃");
        }
        // The region request is asynchronous, so initData fills the form from the intent's bean
        // before the address arrives.
        get_project_region();
        initData();
    }

    @OnClick({R.id.rl_back, R.id.getWeather, R.id.confirm,R.id.weatherTile, R.id.temperatureTitle,R.id.windDirectionTitle,R.id.windScaleTitle,
            R.id.chooseWeather, R.id.temperature, R.id.windDirection,R.id.windScale})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.weatherTile:
            case R.id.chooseWeather:
                flag=1;
                PickerViewUtils.show(this, Arrays.asList(weatherStrs),onOptionsSelectListener);
                break;
            case R.id.temperatureTitle:
            case R.id.temperature:
                flag=2;
                // The 30 passed here is the index of 0℃ in temperatureStrs.
                PickerViewUtils.show(this,temperatureStrs,30,onOptionsSelectListener);
                break;
            case R.id.windDirectionTitle:
            case R.id.windDirection:
                flag=3;
                PickerViewUtils.show(this,Arrays.asList(windDirectionStrs),onOptionsSelectListener);
                break;
            case R.id.windScaleTitle:
            case R.id.windScale:
                flag=4;
                PickerViewUtils.show(this,windScaleStrs,onOptionsSelectListener);
                break;
            case R.id.getWeather:
                // Formatting now to a date string and parsing it back drops the time of day. One
                // day is then subtracted, giving yesterday at midnight to compare with the log
                // date.
                Date now_m1 = DateUtils.getDateAddDays(DateUtils.getStringToDate_YYYY_MM_DD_EN(DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getDateNow())),-1);
                Date compareDate = DateUtils.getStringToDate_YYYY_MM_DD_EN(dateStr);
                int cpr = DateUtils.compareDate(now_m1, compareDate);
                // When compareDate gives 1 for yesterday against the log date, no request is made
                // and the user is told to fill the weather in by hand.
                if(cpr==1){
                    DialogUtil.getInstance().makeToast(this,"过去的天气无法获取到，请手动填写！");
                }else {
                    // The placeholder that get_project_region writes when no region is known also
                    // serves as the marker checked here, so the two strings must match exactly.
                    if ("未设置".equals(address.getText().toString())) {
                        DialogUtil.getInstance().makeToast(this, "未设置项目所在地无法获取天气数据！");
                    } else {
                        getWeather();
                    }
                }
                break;
            case R.id.confirm:
                confirm();
                break;
            default:
                break;
        }
        // Runs for every click, including after finish().
        CommonUtil.hideSoftInput(view);
    }

    /**
     * One listener serves all four pickers. flag decides which field receives options1, the
     * selected index in the first column.
     */
    private OptionsPickerView.OnOptionsSelectListener onOptionsSelectListener=new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            //返回的分别是三个级别的选中位置
            switch (flag){
                case 1:
                    textDay.setText(weatherStrs[options1]);
                    projectWeatherBean.setWeather_text(weatherStrs[options1]);
                    break;
                case 2:
                    // A range is picked in two steps. If a full range already exists, this pick
                    // starts over by clearing both values in the fields and in the bean.
                    if(high!=Integer.MIN_VALUE){
                        temperature.setText(null);
                        high=Integer.MIN_VALUE;
                        low=Integer.MIN_VALUE;
                        projectWeatherBean.setLow(low);
                        projectWeatherBean.setHigh(high);
                    }
                    // First step: store the low and reopen the picker for the high. For example,
                    // index 25 gives low -5, shown as -5℃.
                    if(low==Integer.MIN_VALUE){
                        low=options1-30;
                        temperature.setText(temperatureStrs.get(options1));
                        PickerViewUtils.show(WeatherActivity.this,temperatureStrs,30,onOptionsSelectListener);
                    }else {
                        // Second step: the high must be strictly above the low. Otherwise a toast
                        // appears and the picker reopens with the low kept. For example, after low
                        // -5, index 40 gives high 10 and the text becomes -5℃~10℃.
                        if(options1-30<=low){//所选高温不高于低温
                            DialogUtil.getInstance().makeToast(WeatherActivity.this,"必须大于最低温度");
                            PickerViewUtils.show(WeatherActivity.this,temperatureStrs,30,onOptionsSelectListener);
                        }else {
                            high=options1-30;
                            temperature.setText(temperature.getText()+"~"+temperatureStrs.get(options1));
                            projectWeatherBean.setLow(low);
                            projectWeatherBean.setHigh(high);
                        }
                    }
                    break;
                case 3:
                    windDirection.setText(windDirectionStrs[options1]);
                    projectWeatherBean.setWind_direction(windDirectionStrs[options1]);
                    break;
                case 4:
                    windScale.setText(windScaleStrs.get(options1));
                    // Because windScaleStrs starts at 0, the index is stored directly as the
                    // scale.
                    projectWeatherBean.setWind_scale(options1);
                    break;
            }
        }
    };

    private void getWeather(){
        String dateStrNew = DateUtils.dateToStr(DateUtils.getStringToDate_YYYY_MM_DD_EN(dateStr),DateUtils.format_yyyy_MM_dd_EN1);
        HttpParams params = new HttpParams();
        params.put("projId",projId);
        params.put("date_str",dateStrNew);
        ApiUtils.get("https://gc.example/app/blog/myBlog/get_auto_weather", params, new APersenter(this) {
            @Override
            public void onStart(String tag) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String tag, String responseStr) {
                // The response replaces the whole bean, so earlier picker edits are dropped.
                // initData then copies the new low and high into the sentinel fields.
                projectWeatherBean=JSON.parseObject(responseStr,ProjectWeatherBean.class);
                initData();
            }

            @Override
            public void onFailure(String tag, String msg) {

            }

            @Override
            public void onFinish(String tag) {
                // Dismissal waits 300 ms after the request finishes. It checks isShowing first, so
                // a dialog that is already dismissed is left alone.
                tvTitle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(loadingDialog.isShowing()){
                            loadingDialog.dismiss();
                        }
                    }
                },300);
            }
        });
    }

    private void initData(){
        // With no bean, an empty one is created so the pickers have somewhere to write. The form
        // and the sentinels stay unset.
        if(projectWeatherBean==null){
            projectWeatherBean = new ProjectWeatherBean();
            return;
        }
        textDay.setText(projectWeatherBean.getText_day());
        // low and high are taken from the bean as they are, so confirm() accepts them without
        // re-picking.
        temperature.setText(projectWeatherBean.getLow()+"℃"+"~"+projectWeatherBean.getHigh()+"℃");
        windDirection.setText(projectWeatherBean.getWind_direction());
        windScale.setText(projectWeatherBean.getWind_scale()+"级");
        low = projectWeatherBean.getLow();
        high = projectWeatherBean.getHigh();
    }

    private void confirm(){
        // weather_text always comes from the text field at confirm time. Typed text therefore
        // overrides both a picked weather and the text_day shown by initData.
        projectWeatherBean.setWeather_text(textDay.getText().toString().trim());
        if(TextUtils.isEmpty(projectWeatherBean.getWeather_text())){
            DialogUtil.getInstance().makeToast(this,"天气不能为空！");
            return;
        }
        if(low==Integer.MIN_VALUE){
            DialogUtil.getInstance().makeToast(this,"温度不能为空！");
            return;
        }else {
            if(high==Integer.MIN_VALUE){
                DialogUtil.getInstance().makeToast(this,"温度是个区间");
                return;
            }
        }

        // From the project log, the bean is saved to the server and the screen closes only if the
        // save succeeds. Otherwise the bean is handed back with result code 6.
        if(fromMyProjectLog){
            upd_blog_weather();
        }else {
            Intent intent = new Intent();
            intent.putExtra("projectWeatherBean", projectWeatherBean);
            setResult(6, intent);
            finish();
        }
    }

    private void get_project_region() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://gc.example/app/blog/myBlog/get_project_region", params, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String responseStr) {
                WeatherAddressBean weatherAddressBean = JSON.parseObject(responseStr,WeatherAddressBean.class);
                // A null body, or one with neither city nor district, shows the unset placeholder
                // that onClick checks before fetching weather.
                if(weatherAddressBean==null){
                    address.setText("未设置");
                }else {
                    if(weatherAddressBean.getCityName()==null&&weatherAddressBean.getDistrictName()==null){
                        address.setText("未设置");
                    }else {
                        address.setText(weatherAddressBean.getCityName()+"  "+weatherAddressBean.getDistrictName());
                    }
                }
            }

            @Override
            public void onFailure(String tag, String msg) {
            }
        });
    }

    private void upd_blog_weather() {
        // The bean itself is the request body. On failure nothing happens and the screen stays
        // open.
        ApiUtils.put("https://gc.example/app/blog/myBlog/upd_blog_weather", projectWeatherBean, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String responseStr) {
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String tag, String msg) {
            }
        });
    }

}
