/*
 * Drives a three-step company registration form: company name, type, province and city first; then
 * phone number, SMS code, registrant name and sex; then a password typed twice. Each request goes
 * through AZHttpClient, whose callbacks only read the reply body into a Message with a numeric
 * what code and send it to mHandler. The handler runs on the main looper, parses the JSON with
 * GsonUtils and updates views, including the switch from step two to step three. Province data is
 * loaded by getData, choosing a province fetches that province's cities, and a successful
 * registration posts a CompanyNo on the default EventBus. initView must run before setListener and
 * getData, because both use the views and mHandler it assigns.
 */
package com.renvovex.com.renvovex.fragment;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.CityAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnTaskFinishedListener;
import com.renvovex.com.renvovex.bean.AuCodeBean;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.CompanyNo;
import com.renvovex.com.renvovex.bean.ProvinceBean;
import com.renvovex.com.renvovex.bean.VcodeBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.ui.LoginActivity2;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.RecyclerPopupWindow;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class RegisterFragment extends AZhuBaseFragment{
    private RelativeLayout rl_content1,rl_content2,rl_content3,rl_choose_state1,rl_choose_state2,rl_content;
    private LinearLayout ll_next,ll_man,ll_lady,ll_finish;
    private ImageView iv_back,iv_back2,iv_man,iv_lady,iv_next,iv_next2,iv_finish;
    private EditText et_content1,et_content2,et_content3,et_content4,et_content5,et_content6;
    /**
     * The five company-type buttons; an index here is the position passed to setSelected, and each
     * click also fixes the entpType string sent at registration.
     */
    private TextView[] tv_natures = new TextView[5];
    private TextView tv_getcode,tv_filter_state1,tv_filter_state2,tv_content8;
    private LoginActivity2 activity;
    private MyCountDownTimer myCountDownTimer;
    private OnTaskFinishedListener listener;
    /**
     * entpType stays null until a type button is tapped, which is why selectNature must be true
     * before step one can be left.
     */
    private String entpType,authCode;
    private boolean selectNature;
    /**
     * 0 means no sex chosen yet and blocks step two; ll_man sets 1 and ll_lady sets 2, and the
     * number is sent as is in the register request.
     */
    private int sex;
    private OptionsPickerView pickerView1,pickerView2;
    /**
     * Province beans from the last successful province reply; the province picker's listener
     * indexes into this list, so its order must match provinceList.
     */
    private List<ProvinceBean.Province> options1Items = new ArrayList<>() ;
    /**
     * Province names shown by pickerView1, built from options1Items; rl_choose_state2 also reads
     * it to check that provinces are loaded.
     */
    private List<String> provinceList = new ArrayList<>();
    /**
     * City beans from the last successful city reply, indexed by the city picker's listener.
     */
    private List<ProvinceBean.Province> options1Items2 = new ArrayList<>() ;
    /**
     * City names shown by pickerView2; rebuilt from options1Items2 on each city reply.
     */
    private List<String> cityList = new ArrayList<>();
    private CityAdapter cityAdapter;//城市列表的适配器
    private RecyclerPopupWindow popupWindow;
    /**
     * Ids of the chosen province and city beans, sent with the register request; both start at 0,
     * and provinceId is compared on each province pick to detect a change.
     */
    private int cityId,provinceId;
    /**
     * Query map reused by every city request; the single provinceId entry is overwritten each
     * time.
     */
    private HashMap<String,String> hashMap = new HashMap<>();
    private Handler mHandler;

    public void initView() {
        // Bound to the main looper so that replies arriving on the HTTP client's callback threads
        // touch views only on the UI thread; what codes are 1 and 2 for provinces, 3 and 4 for
        // cities, 5 for the SMS send, 6 for the code check, 8 for registration, and 9 for a failed
        // send, check or registration request.
        mHandler =new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 1://省数据获取成功
                        // A reply that cannot be parsed gives a null bean and the case ends with
                        // no feedback; code 1 is success and any other code goes to makeCodeToast.
                        ProvinceBean provinceBean = GsonUtils.jsonToBean((String) msg.obj, ProvinceBean.class);
                        if (provinceBean!= null){
                            if (provinceBean.code==1){
                                options1Items.clear();
                                // The field is pointed at the new list, so the picker built next
                                // and its listener read the fresh provinces.
                                options1Items = provinceBean.data;
                                initOptionPicker();
                            }else {
                                DialogUtil.getInstance().makeCodeToast(context,provinceBean.code);
                            }
                        }
                        break;
                    case 2:
                        DialogUtil.getInstance().makeToast(context,"服务器异常");
                        break;
                    case 3://城市数据获取成功
                        // Same handling as provinces: code 1 replaces the city list and builds a
                        // new city picker, other codes go to makeCodeToast.
                        ProvinceBean cityBean = GsonUtils.jsonToBean((String) msg.obj, ProvinceBean.class);
                        if (cityBean!= null){
                            if (cityBean.code==1){
                                options1Items2.clear();
                                options1Items2 = cityBean.data;
                                initOptionPicker2();
                            }else {
                                DialogUtil.getInstance().makeCodeToast(context,cityBean.code);
                            }
                        }
                        break;
                    case 4:
                        DialogUtil.getInstance().makeToast(context,"服务器异常");
                        break;
                    case 5://验证码发送成功
                        // Only code 1 produces feedback; any other code or an unparsable reply is
                        // silent.
                        VcodeBean vcodeBean = GsonUtils.jsonToBean((String) msg.obj, VcodeBean.class);
                        if (vcodeBean!= null){
                            if (vcodeBean.code==1){
                                Log.i(AppContext.TAG2,"短信验证码已发送");
                                DialogUtil.getInstance().makeToast(context,"短信验证码已发送");
                            }
                        }
                        break;
                    case 6://验证码校验成功
                        // Step three is shown only here, on code 1 from the code check; other
                        // codes show the server's desc text and the form stays on step two.
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean!= null&& baseBean.code==1){
                            DialogUtil.getInstance().makeToast(context,"短信验证码验证完成");
                            rl_content2.setVisibility(View.GONE);
                            rl_content3.setVisibility(View.VISIBLE);
                            ll_next.setVisibility(View.GONE);
                            ll_finish.setVisibility(View.VISIBLE);
                        }else if (baseBean!= null&& baseBean.code!=1){
                            DialogUtil.getInstance().makeToast(context,baseBean.desc);
                        }
                        break;
                    case 7://验证码验证失败
                        AuCodeBean auCodeBean = GsonUtils.jsonToBean((String) msg.obj, AuCodeBean.class);
                        if (auCodeBean!= null){
                            if (auCodeBean.code!=1){
                                DialogUtil.getInstance().makeToast(context,"验证码验证失败");
                            }
                        }
                        break;
                    case 8://注册结果
                        // Code 1 means registered and data carries the company number; code 2
                        // shows the server's desc; any other code does nothing.
                        VcodeBean registerBean = GsonUtils.jsonToBean((String) msg.obj, VcodeBean.class);
                        if (registerBean!=null){
                            switch (registerBean.code){
                                case 1:
                                    DialogUtil.getInstance().makeToast(context,"注册成功");
                                    Log.i(AppContext.TAG2,"公司编号:"+registerBean.data);
                                    // The company number leaves this fragment only through this
                                    // event, so whatever must act on a finished registration has
                                    // to subscribe to CompanyNo.
                                    EventBus.getDefault().post(new CompanyNo(registerBean.data));
                                    break;
                                case 2:
                                    DialogUtil.getInstance().makeToast(context,registerBean.desc);
                                    break;
                            }
                        }
                        break;
                    case 9:
                        DialogUtil.getInstance().makeToast(context,"服务器异常");
                        break;
                }
            }
        };
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // LoginActivity2.
        activity = (LoginActivity2) getActivity();
        rl_content1 = view.findViewById(R.id.rl_content1);
        rl_content2 = view.findViewById(R.id.rl_content2);
        rl_content3 = view.findViewById(R.id.rl_content3);
        ll_next = view.findViewById(R.id.ll_next);
        ll_finish = view.findViewById(R.id.ll_finish);
        rl_choose_state1 = view.findViewById(R.id.rl_choose_state1);
        rl_choose_state2 = view.findViewById(R.id.rl_choose_state2);
        tv_filter_state1 = view.findViewById(R.id.tv_filter_state1);
        tv_filter_state2 = view.findViewById(R.id.tv_filter_state2);
        rl_content = view.findViewById(R.id.rl_content);

        //edittext
        et_content1 = view.findViewById(R.id.et_content1);
        et_content2 = view.findViewById(R.id.et_content2);
        et_content3 = view.findViewById(R.id.et_content3);
        et_content4 = view.findViewById(R.id.et_content4);
        et_content5 = view.findViewById(R.id.et_content5);
        et_content6 = view.findViewById(R.id.et_content6);

        //textview
        tv_natures[0] = view.findViewById(R.id.tv_nature1);
        tv_natures[1] = view.findViewById(R.id.tv_nature2);
        tv_natures[2] = view.findViewById(R.id.tv_nature3);
        tv_natures[3] = view.findViewById(R.id.tv_nature4);
        tv_natures[4] = view.findViewById(R.id.tv_nature5);

        tv_getcode = view.findViewById(R.id.tv_getcode);
        //imageview
        iv_next = view.findViewById(R.id.iv_next);
        iv_back = view.findViewById(R.id.iv_back);
        iv_next2 = view.findViewById(R.id.iv_next2);
        iv_man = view.findViewById(R.id.iv_man);
        iv_lady = view.findViewById(R.id.iv_lady);
        //linearlayout
        ll_man = view.findViewById(R.id.ll_man);
        ll_lady = view.findViewById(R.id.ll_lady);
        //imageview
        iv_back2 = view.findViewById(R.id.iv_back2);
        iv_finish = view.findViewById(R.id.iv_finish);
        //textview
        tv_content8 = view.findViewById(R.id.tv_content8);


        // Step one is the starting screen; the other steps become visible only through click
        // handling and handler case 6.
        rl_content1.setVisibility(View.VISIBLE);
        // 60 seconds counting down in 1-second ticks; onTick writes the remaining seconds into
        // tv_getcode.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);

    }

    public void setListener() {
        //tv监听
        for (int i = 0; i < tv_natures.length; i++) {
            tv_natures[i].setOnClickListener(this);
        }
        tv_getcode.setOnClickListener(this);
        iv_next.setOnClickListener(this);

        iv_back.setOnClickListener(this);
        iv_next2.setOnClickListener(this);
        ll_man.setOnClickListener(this);
        ll_lady.setOnClickListener(this);
        iv_back2.setOnClickListener(this);
        iv_finish.setOnClickListener(this);
        rl_choose_state1.setOnClickListener(this);
        rl_choose_state2.setOnClickListener(this);
        // Keeps the mismatch label tv_content8 in sync while the password field changes; for
        // example "abc123" against a confirmation of "abc12" shows it, and typing the final "3" in
        // either field hides it again.
        et_content5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While the confirmation field is empty there is nothing to compare, so the label
                // keeps its current state.
                if (TextUtils.isEmpty(et_content6.getText().toString().trim())){
                    return;
                }
                // The edited text s is compared untrimmed with the other field's trimmed text, so
                // a trailing space typed here counts as a mismatch.
                if (!TextUtils.equals(s.toString(),et_content6.getText().toString().trim())){
                    tv_content8.setVisibility(View.VISIBLE);
                }else {
                    tv_content8.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying this field always hides the label, which also runs when iv_back2 clears
                // both fields.
                if (TextUtils.isEmpty(s.toString())){
                    tv_content8.setVisibility(View.GONE);
                }
            }
        });
        // Mirror of the password watcher, comparing the confirmation field against the password
        // field.
        et_content6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(et_content5.getText().toString().trim())){
                    return;
                }
                if (!TextUtils.equals(s.toString(),et_content5.getText().toString().trim())){
                    tv_content8.setVisibility(View.VISIBLE);
                }else {
                    tv_content8.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    tv_content8.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void getData() {
        // Only provinces are fetched up front; cities are fetched after a province is picked,
        // because that request needs provinceId.
        initProvinces();
    }

    //获取省份
    private void initProvinces() {
        AZHttpClient.getInstance().getAsyncHttp("https://gc.company.example/app/login_regist/getProvinces", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply served from the HTTP cache is dropped without sending a message, so only
                // network replies reach the handler.
                if (response.cacheResponse()!=null){
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read to a String here on the callback thread because reading it is
                // I/O; the handler casts obj back to String.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each case is chosen by the id of the clicked view; all listeners registered in
        // setListener point here.
        switch (v.getId()){
            case R.id.tv_nature1:
                selectNature = true;
                // Button order and sent codes differ: tv_nature1 to tv_nature5 send "1", "0", "3",
                // "2", "4" respectively.
                entpType = "1";
                setSelected(0);
                break;
            case R.id.tv_nature2:
                selectNature = true;
                entpType = "0";
                setSelected(1);
                break;
            case R.id.tv_nature3:
                selectNature = true;
                entpType = "3";
                setSelected(2);
                break;
            case R.id.tv_nature4:
                selectNature = true;
                entpType = "2";
                setSelected(3);
                break;
            case R.id.tv_nature5:
                selectNature = true;
                entpType = "4";
                setSelected(4);
                break;
            case R.id.tv_getcode:
                // The phone number must be non-empty and pass checkMobileNumber before any code is
                // requested.
                if (TextUtils.isEmpty(et_content2.getText().toString().trim())){
                    DialogUtil.getInstance().makeToast(context,"请输入手机号码");
                }else if (!CommonUtil.checkMobileNumber(et_content2.getText().toString())){
                    DialogUtil.getInstance().makeToast(context,"请输入正确手机号码");
                }else {
                    // The countdown starts before the request is sent, so tv_getcode stays
                    // unclickable for 60 seconds even if the send then fails.
                    myCountDownTimer.start(); //开始计时
                    sendCode();//发送验证码
                }

                break;
            case R.id.iv_back:
                // Going back to step one clears phone, code, name and sex, so all of step two must
                // be entered again; company name, type, province and city are kept.
                rl_content1.setVisibility(View.VISIBLE);
                rl_content2.setVisibility(View.GONE);
                iv_next.setVisibility(View.VISIBLE);
                ll_next.setVisibility(View.GONE);
                //清空以前的数据
                et_content2.setText("");
                et_content3.setText("");
                et_content4.setText("");
                re_select();
                sex = 0;
                break;
            case R.id.iv_next:
                // Checks run in a fixed order and only the first failure is shown; province and
                // city count as unchosen while their labels still read the placeholder "请选择",
                // which only the pickers replace.
                if (TextUtils.isEmpty(et_content1.getText().toString().trim())){
                    DialogUtil.getInstance().makeToast(context,"请输入企业名称");
                }else if (!selectNature){
                    DialogUtil.getInstance().makeToast(context,"请选择企业性质");
                }else if (TextUtils.equals(tv_filter_state1.getText().toString(),"请选择")){
                    DialogUtil.getInstance().makeToast(context,"请选择省份");
                }else if(TextUtils.equals(tv_filter_state2.getText().toString(),"请选择")){
                    DialogUtil.getInstance().makeToast(context,"请选择城市");
                }else {
                    rl_content1.setVisibility(View.GONE);
                    rl_content2.setVisibility(View.VISIBLE);
                    iv_next.setVisibility(View.GONE);
                    ll_next.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_next2:
                // Step two is validated here but not left here: checkCode only sends the request,
                // and the switch to step three happens in handler case 6.
                if (TextUtils.isEmpty(et_content2.getText().toString().trim())){
                    DialogUtil.getInstance().makeToast(context,"请输入手机号码");
                }else if (!CommonUtil.checkMobileNumber(et_content2.getText().toString())){
                    DialogUtil.getInstance().makeToast(context,"请输入正确手机号码");
                }else if (TextUtils.isEmpty(et_content3.getText().toString().trim())){
                    DialogUtil.getInstance().makeToast(context,"请输入手机验证码");
                }else if (TextUtils.isEmpty(et_content4.getText().toString().trim())){
                    DialogUtil.getInstance().makeToast(context,"请输入注册人姓名");
                }else if (sex==0){
                    DialogUtil.getInstance().makeToast(context,"请选择性别");
                }else {
                    //验证短信验证码与注册人口的数据
                    checkCode();
                }
                break;
            case R.id.ll_man:
                iv_man.setImageResource(R.drawable.img_solid);
                iv_lady.setImageResource(R.drawable.img_unsolid);
                sex = 1;
                break;
            case R.id.ll_lady:
                iv_man.setImageResource(R.drawable.img_unsolid);
                iv_lady.setImageResource(R.drawable.img_solid);
                sex = 2;
                break;
            case R.id.iv_back2:
                // Going back to step two clears both passwords; the watchers' afterTextChanged
                // then hides the mismatch label.
                rl_content2.setVisibility(View.VISIBLE);
                rl_content3.setVisibility(View.GONE);
                ll_next.setVisibility(View.VISIBLE);
                ll_finish.setVisibility(View.GONE);
                //清空以前的数据
                et_content5.setText("");
                et_content6.setText("");
                break;
            case R.id.iv_finish:
                // The mismatch label's visibility is used as the equality check, and the length
                // rule uses raw lengths including spaces; for example "12345" in both fields
                // passes the match check but fails the 6-character minimum.
                if (TextUtils.isEmpty(et_content5.getText().toString().trim())){
                    DialogUtil.getInstance().makeToast(context,"请输入注册密码");
                }else if (TextUtils.isEmpty(et_content6.getText().toString().trim())){
                    DialogUtil.getInstance().makeToast(context,"请输入确认密码");
                }else if (tv_content8.getVisibility()==View.VISIBLE){
                    DialogUtil.getInstance().makeToast(context,"两次输入密码不同");
                }else if (et_content5.length()<6||et_content6.length()<6){
                    DialogUtil.getInstance().makeToast(context,"密码至少6位数");
                }else {
                    register();
                }
                break;
            case R.id.rl_choose_state1:
                // pickerView1 stays null until a province reply with code 1 has arrived, so a
                // failed load leaves only a toast here.
                if (pickerView1!=null){
                    pickerView1.show();
                }else {
                    DialogUtil.getInstance().makeToast(context,"服务器异常，未获取到省份");
                }

                break;
            case R.id.rl_choose_state2:
                // The city picker needs a chosen province; pickerView2 also stays null until a
                // city reply with code 1 arrives, and until then a tap after picking a province
                // does nothing.
                if (null==provinceList||provinceList.size()==0||TextUtils.equals(tv_filter_state1.getText(),"请选择")){
                    DialogUtil.getInstance().makeToast(context,"请先选择省份");
                    return;
                }
                if (pickerView2!=null){
                    pickerView2.show();
                }
                break;
        }
    }
    //校验短信验证码
    private void checkCode() {
        // Sends the typed code and phone with smsType 1; a reply goes to handler case 6 and a
        // failure to case 9.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("authCode",et_content3.getText().toString().trim());
        jsonObject.addProperty("mobile",et_content2.getText().toString().trim());
        jsonObject.addProperty("smsType",1);
        AZHttpClient.getInstance().postAsyncHttp("https://gc.company.example/app/login_regist/checkAuthCode", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 9;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse()!=null){
                    return;
                }
                Message message = Message.obtain();
                message.what = 6;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    //发送短信验证码
    private void sendCode() {
        // Requests an SMS code with type 1 for the typed phone; a reply goes to handler case 5 and
        // a failure to case 9.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile",et_content2.getText().toString().trim());
        jsonObject.addProperty("type",1);
        AZHttpClient.getInstance().postAsyncHttp("https://gc.company.example/app/login_regist/sendcodeNew", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 9;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse()!=null){
                    return;
                }
                Message message = Message.obtain();
                message.what = 5;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    //注册
    private void register() {
        // Province and city go both as label text and as ids; the password comes from the
        // confirmation field, which equals the first field by the time iv_finish lets this run,
        // and authCode is sent untrimmed unlike the other text fields.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("authCode",et_content3.getText().toString());
        jsonObject.addProperty("city",tv_filter_state2.getText().toString());//市
        jsonObject.addProperty("cityId",cityId);
        jsonObject.addProperty("companyName",et_content1.getText().toString().trim());
        jsonObject.addProperty("entpType",entpType);
        jsonObject.addProperty("mobile",et_content2.getText().toString().trim());
        jsonObject.addProperty("province",tv_filter_state1.getText().toString());
        jsonObject.addProperty("provinceId",provinceId);
        jsonObject.addProperty("pwd",et_content6.getText().toString().trim());
        jsonObject.addProperty("sex",sex);
        jsonObject.addProperty("userName",et_content4.getText().toString().trim());
        // A reply goes to handler case 8 and a failure to case 9, so the registration outcome is
        // handled only in the handler.
        AZHttpClient.getInstance().postAsyncHttp("https://gc.company.example/app/login_regist/companyRegist", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 9;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse()!=null){
                    return;
                }
                Message message = Message.obtain();
                message.what = 8;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    //获取城市
    private void initCities() {
        // provinceId is turned into a string for the query, for example 13 becomes "13".
        hashMap.put("provinceId",provinceId+"");
        AZHttpClient.getInstance().getAsyncHttp("login_regist/getCities", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                // A failed city request sends 4, which shows the same server-error toast as case
                // 2.
                message.what = 4;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse()!=null){
                    return;
                }
                Message message = Message.obtain();
                message.what = 3;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The layout that initView searches for all the views it binds.
        return R.layout.fragment_register;
    }

    /**
     * Locks the get-code button during the countdown and unlocks it when the countdown ends.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //设置无法点击的样子
            tv_getcode.setClickable(false);
            // Integer division truncates, so 59850 ms left shows as "59s".
            tv_getcode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Re-enables tv_getcode so another code can be requested after the 60 seconds.
            tv_getcode.setText("重新获取验证码");
            tv_getcode.setClickable(true);
        }
    }

    /**
     * Highlights only the button at position and resets the other four, so exactly one type looks
     * selected.
     */
    private void setSelected(int position){
        for (int i = 0; i < tv_natures.length; i++) {
            if (position==i){
                tv_natures[i].setBackgroundResource(R.drawable.img_natured);
            }else {
                tv_natures[i].setBackgroundResource(R.drawable.img_nature);
            }
        }
    }

    /**
     * Resets only the two sex icons; the caller must reset the sex field itself, as the iv_back
     * case does.
     */
    private void re_select(){
        iv_man.setImageResource(R.drawable.img_unsolid);
        iv_lady.setImageResource(R.drawable.img_unsolid);
    }

    /**
     * Builds the province picker from options1Items and fills provinceList with the names it
     * shows.
     */
    private void initOptionPicker() {
        //pickerview的基本使用
        //条件选择器初始化
        OptionsPickerView.Builder builder1 = new OptionsPickerView.Builder(
                context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // option1 is an index into the list the picker shows, which is read back into
                // options1Items to get the bean.
                String state = options1Items.get(option1).regionName;
                tv_filter_state1.setText(state);
                // Picking a different province resets the city label to the placeholder and cityId
                // to 0; picking the same province again keeps the chosen city.
                if (provinceId != options1Items.get(option1).id){
                    tv_filter_state2.setText("请选择");
                    cityId = 0;
                }
                provinceId = options1Items.get(option1).id;
                if (null!=provinceList||provinceList.size()>0){
                    // Each province pick triggers a new city request; its reply in handler case 3
                    // rebuilds pickerView2.
                    initCities();//调用地址列表接口,获取城市
                }
            }
        }).setTitleText("城市选择").setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(Color.GREEN);//设置分割线的颜色
        pickerView1 = builder1.setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setTitleBgColor(Color.DKGRAY)//标题背景颜色 Night mode
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setCancelColor(Color.WHITE)//取消按钮颜色
                .setSubmitColor(Color.WHITE)//确定按钮颜色
                .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        // Names are added in options1Items order, so picker index i names the bean at index i.
        for (int i = 0; i < options1Items.size(); i++) {
            provinceList.add(options1Items.get(i).regionName);
        }
        pickerView1.setPicker(provinceList);

    }

    /**
     * Builds the city picker from options1Items2, rebuilt for each province's city reply.
     */
    private void initOptionPicker2() {
        //pickerview的基本使用
        //条件选择器初始化
        OptionsPickerView.Builder builder2 = new OptionsPickerView.Builder(
                context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // The chosen index maps back into options1Items2 to get the name shown and the
                // cityId sent at registration.
                String state = options1Items2.get(option1).regionName;
                tv_filter_state2.setText(state);
                cityId = options1Items2.get(option1).id;
            }
        }).setTitleText("城市选择").setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(Color.GREEN);//设置分割线的颜色
        pickerView2 = builder2.setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setTitleBgColor(Color.DKGRAY)//标题背景颜色 Night mode
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setCancelColor(Color.WHITE)//取消按钮颜色
                .setSubmitColor(Color.WHITE)//确定按钮颜色
                .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        // Cleared first so that only the current province's cities are shown and indices match
        // options1Items2.
        cityList.clear();
        for (int i = 0; i < options1Items2.size(); i++) {
            cityList.add(options1Items2.get(i).regionName);
        }
        pickerView2.setPicker(cityList);

    }
}
