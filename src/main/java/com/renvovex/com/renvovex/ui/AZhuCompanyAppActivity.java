/*
 * Lists the companies the user manages and lets the user log one off or create a new one. getData
 * reads the mobile number and current company name from the intent and starts two requests, one
 * for provinces and cities and one for companies. Each network callback posts the response body to
 * mHandler, where the what code picks the handling: 1 log-off, 2 provinces, 3 companies, 9 create.
 * The chosen province and city stay in fields until addCompany sends them with the typed name.
 */
package com.renvovex.com.renvovex.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.UserCompanyAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ProCityBean;
import com.renvovex.com.renvovex.bean.UserCompanyBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.InfoConfig;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 企业管理列表界面
 */

public class AZhuCompanyAppActivity extends AZhuBaseActivity {
    RecyclerView mMyRecyclerView;
    UserCompanyAdapter mUserCompanyAdapter;
    private RelativeLayout rl_back;
    private TextView recycler_view_title, tv_title, tv_content2, tv_finish, tv_detail;
    private EditText et_content1;
    private LinearLayout ll_content2;
    CheckBox mCheckBox;
    private View notch_view;
    private Dialog dialog;

    /**
     * Holds the companies from the last successful list response. The adapter rows and the log-off
     * picker both read positions from this list, so those indices only match while it is refilled
     * together with setNewData and initOptionPicker1.
     */
    private List<UserCompanyBean.UserCompany> userCompanyList = new ArrayList<>();
    /**
     * Both come from intent extras in getData. mobile goes into the create request, and
     * curCompanyName is compared with the name of the company being logged off.
     */
    private String mobile, curCompanyName;
    private boolean isCur;

    /**
     * Company names in the same order as userCompanyList, rebuilt in initOptionPicker1 and used as
     * the log-off picker's single column.
     */
    private List<String> companyList = new ArrayList<>();
    private HashMap<String, String> hashMap = new HashMap<>();

    private OptionsPickerView pickerView1, pickerView2;
    /**
     * options1Items and options2Items keep the beans whose ids are sent, while provinces and citys
     * hold the display strings given to the picker. All four share the same province positions.
     */
    private List<ProCityBean.ProCity> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ProCityBean.ProCity.City>> options2Items = new ArrayList<>();
    private List<String> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> citys = new ArrayList<>();

    /**
     * proIndex and cityIndex come from the province response and set the city picker's initial
     * selection.
     */
    private int proIndex, cityIndex, phoneState;
    /**
     * Set only when the user confirms a city in pickerView2. provinceId stays 0 until then, which
     * the create button treats as no city chosen.
     */
    private int provinceId, cityId;
    private String cityName, provinceName;

    private Handler mHandler;

    /**
     * It starts at 1 and changes only when the checkbox's checked state changes.
     */
    private int addDemoData = 1;// 添加资料  0 不添加 ，1添加

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.parseColor("#444444"));
        setContentView(R.layout.activity_azhucompanyapp);
        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only on screens with a notch, so the content starts below the
        // cutout.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void initView() {
        // OkHttp callbacks run off the UI thread, so results are posted to this main-looper
        // handler and all view updates happen there. It is created here, and the request callbacks
        // post to it, so it must exist before getData starts requests.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                BaseBean baseBean;
                switch (msg.what) {
                    case 1:
                        baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        // A body that does not parse gives null and is dropped without a toast.
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(AZhuCompanyAppActivity.this, "已注销");
                                // A successful log-off clears the stored password and the project
                                // id, then opens the login screen and closes this one, so the user
                                // must sign in again.
                                InfoConfig.setData(AZhuCompanyAppActivity.this, "password", "");
                                AppContext.projId = "";
                                Intent intent = new Intent(AZhuCompanyAppActivity.this, LoginActivity2.class);
                                startActivity(intent);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(AZhuCompanyAppActivity.this, baseBean.desc);
                            }
                        }
                        break;

                    case 2:
                        ProCityBean baseBean2 = GsonUtils.jsonToBean((String) msg.obj, ProCityBean.class);
                        if (baseBean2 != null) {
                            if (baseBean2.code == 1) {
                                // The suggested indices are stored before showPickerView runs,
                                // because the picker builder reads them.
                                proIndex = baseBean2.proIndex;
                                cityIndex = baseBean2.cityIndex;
                                options1Items.clear();
                                options1Items.addAll(baseBean2.data);
                                options2Items.clear();
                                // A province with null or empty cities adds an empty entry to
                                // options2Items, so both lists keep the province positions.
                                for (int i = 0; i < options1Items.size(); i++) {
                                    ArrayList<ProCityBean.ProCity.City> ee = new ArrayList<>();
                                    if (options1Items.get(i).cities != null && options1Items.get(i).cities.size() > 0) {
                                        for (int j = 0; j < options1Items.get(i).cities.size(); j++) {
                                            ee.add(options1Items.get(i).cities.get(j));
                                        }
                                    }
                                    options2Items.add(ee);
                                }
                                // The city picker is built only after both option lists are
                                // filled. Until then pickerView2 is null and the city row does
                                // nothing.
                                showPickerView();
                            } else {
                                DialogUtil.getInstance().makeToast(AZhuCompanyAppActivity.this, baseBean2.desc);
                            }
                        }
                        break;

                    case 3:
                        UserCompanyBean userCompanyBean = GsonUtils.jsonToBean((String) msg.obj, UserCompanyBean.class);
                        if (userCompanyBean != null) {
                            if (userCompanyBean.code == 1) {
                                userCompanyList.clear();
                                userCompanyList.addAll(userCompanyBean.data);
                                mUserCompanyAdapter.setNewData(userCompanyList);
                                // An empty list hides the header and skips the log-off picker. If
                                // no picker was built earlier, tapping tv_detail then shows the
                                // no-companies toast.
                                if (userCompanyList.isEmpty()) {
                                    recycler_view_title.setVisibility(View.INVISIBLE);
                                } else {
                                    recycler_view_title.setVisibility(View.VISIBLE);
                                    // The log-off picker lists the same companies.
                                    initOptionPicker1();
                                }
                            } else {
                                // An error code or an unparsable body also hides the header.
                                recycler_view_title.setVisibility(View.INVISIBLE);
                                DialogUtil.getInstance().makeToast(AZhuCompanyAppActivity.this, userCompanyBean.desc);
                            }
                        } else {
                            recycler_view_title.setVisibility(View.INVISIBLE);
                        }
                        break;

                    case 9:
                        BaseBean bb = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bb != null) {
                            if (bb.code == 1) {
                                DialogUtil.getInstance().makeToast(AZhuCompanyAppActivity.this, "创建完成");
                                // Result code 6 tells the calling screen that a company was
                                // created.
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(AZhuCompanyAppActivity.this, bb.desc);
                            }
                        }
                        break;
                }
            }
        };
        lightBar = true;
        setStatusBar();
        recycler_view_title = (TextView) findViewById(R.id.recycler_view_title);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        et_content1 = (EditText) findViewById(R.id.et_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        ll_content2 = (LinearLayout) findViewById(R.id.ll_content2);
        tv_finish = (TextView) findViewById(R.id.tv_finish);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        mCheckBox = (CheckBox) findViewById(com.baidu.ocr.ui.R.id.checkbox);
        mMyRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        mUserCompanyAdapter = new UserCompanyAdapter();
        mMyRecyclerView.setAdapter(mUserCompanyAdapter);
        // Tapping a row opens UnRegisterDialog for that company. When the dialog sends a message
        // to the given handler, the log-off request for its companyNo goes out. Position i indexes
        // userCompanyList, which is the list the adapter was given.
        mUserCompanyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                final UserCompanyBean.UserCompany userCompany = userCompanyList.get(i);
                UnRegisterDialog unRegisterDialog = new UnRegisterDialog();
                unRegisterDialog.companyStr = userCompany.etpName;
                unRegisterDialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // isCur marks that the company being logged off is the one named in
                        // curCompanyName.
                        if (TextUtils.equals(curCompanyName, userCompany.etpName)) {
                            isCur = true;
                        }
                        unRegisterCom(userCompany.companyNo);
                    }
                });
                unRegisterDialog.show(getSupportFragmentManager(), unRegisterDialog.getClass().getName());
            }
        });
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked maps to 1 and unchecked to 0.
                addDemoData = isChecked ? 1 : 0;
            }
        });
    }

    @Override
    public void setListener() {
        // All four views are handled in onClick by their view id.
        rl_back.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        tv_finish.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("管理企业");

        // A missing extra gives null. A null mobile is added to the create body as a JSON null.
        mobile = getIntent().getStringExtra("mobile");
        curCompanyName = getIntent().getStringExtra("curCompanyName");

        // The two requests run at the same time, and their responses can arrive in either order.
        // Each handler case touches only its own list and picker, so the order does not matter.
        getProCity();
        getCompanys();
    }

    private void getProCity() {
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("https://gc.service.example/app/login_regist/getProCityList", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the OkHttp cache are dropped, so only network responses
                // update the screen.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 2;
                // The body is read on the callback thread, and parsing happens later in the
                // handler on the main thread.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    private void getCompanys() {
        // The response is handled as message 3.
        AZHttpClient.getAsyncHttp("center/getMyManageCompanys", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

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

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Repeated taps on the same view within FastDoubleClickUtil's window are ignored.
        if (FastDoubleClickUtil.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_content2:
                // pickerView2 is null until the province response has arrived.
                if (pickerView2 != null) {
                    pickerView2.show();
                }
                closeKeyboard();
                break;
            case R.id.tv_finish:
                // The name must be non-empty and at least 4 characters, and a city must be chosen.
                // The length counts the untrimmed text: "ab  " has length 4 and passes, while
                // addCompany sends "ab".
                if (TextUtils.isEmpty(et_content1.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入公司名称");
                    return;
                }
                if (et_content1.getText().toString().length() < 4) {
                    DialogUtil.getInstance().makeToast(this, "公司名称过短");
                    return;
                }
                if (provinceId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择城市");
                    return;
                }

                addCompany();
                break;
            case R.id.tv_detail:
                if (pickerView1 != null) {
                    pickerView1.show();
                } else {
                    DialogUtil.getInstance().makeToast(this, "暂无您管理的企业");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the create body from the picked province and city, the trimmed name and the mobile
     * number, then posts it. The result comes back as message 9.
     */
    private void addCompany() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("city", cityName);
        jsonObject.addProperty("cityId", cityId);
        jsonObject.addProperty("companyName", et_content1.getText().toString().trim());
        jsonObject.addProperty("province", provinceName);
        jsonObject.addProperty("provinceId", provinceId);
        jsonObject.addProperty("mobile", mobile);
        // When addDemoData is 0 the field is left out of the body rather than sent as 0.
        if (addDemoData != 0) {// 添加标准数据
            jsonObject.addProperty("addDemoData", addDemoData);
        }

        // The loading dialog is closed in both callbacks, before the cache check, so a cached
        // response also closes it.
        showLoadingDialog2("");
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp("https://gc.service.example/app/center/addCompanyNew", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 9;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Builds a single-column picker of company names. Picking one opens a confirm dialog, and
     * confirming sends the log-off request for that company.
     */
    private void initOptionPicker1() {
        //条件选择器
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(final int options11, int option21, int options31, View v) {
                final String company = userCompanyList.get(options11).etpName;

                dialog = new Dialog(AZhuCompanyAppActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showCCDialog(dialog, AZhuCompanyAppActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // options11 indexes userCompanyList directly, which works because
                                // companyList was built from it in the same order.
                                if (TextUtils.equals(curCompanyName, userCompanyList.get(options11).etpName)) {
                                    isCur = true;
                                }
                                unRegisterCom(userCompanyList.get(options11).companyNo);
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                }, "提示", "注销后将清空全部数据，确认注销吗？", "取消", "确认");
            }
        }).setTitleText("选择注销企业")
                .setContentTextSize(18)
                .setDividerColor(Color.GREEN)
                .setSelectOptions(0, 1);
        pickerView1 = builder.setBgColor(0xFFFFFFFF).setTitleBgColor(0xFF444444).setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE).setSubmitColor(Color.WHITE).setTextColorCenter(0xFF000000)
                .isCenterLabel(false).setBackgroundId(0x66000000).build();

        // The names are rebuilt from the current list so picker positions match userCompanyList
        // positions.
        companyList.clear();
        for (int i = 0; i < userCompanyList.size(); i++) {
            companyList.add(userCompanyList.get(i).etpName);
        }
        pickerView1.setPicker(companyList);//单级选择器
    }

    /**
     * Builds the two-level province and city picker from options1Items. The selection callback
     * copies ids and names into the fields that addCompany sends.
     */
    private void showPickerView() {
        //条件选择器
        pickerView2 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options11, int option21, int options31, View v) {
                // Province and city are read from options1Items and options2Items at the same
                // picked indices. A province without cities has no city to pick.
                if (options2Items.get(options11).isEmpty()) {
                    return;
                }
                provinceId = options1Items.get(options11).provinceId;
                provinceName = options1Items.get(options11).provinceName;
                cityId = options2Items.get(options11).get(option21).cityId;
                cityName = options2Items.get(options11).get(option21).cityName;
                String tx2 = provinceName + " ; " + cityName;
                tv_content2.setText(tx2);
                tv_content2.setTextColor(Color.parseColor("#333333"));
            }
        }).setTitleText("城市选择")
                .setContentTextSize(18)
                .setDividerColor(Color.GREEN)
                .setSelectOptions(proIndex, cityIndex)
                .setBgColor(0xFFFFFFFF).setTitleBgColor(0xFF444444).setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE).setSubmitColor(Color.WHITE).setTextColorCenter(0xFF000000)
                .isCenterLabel(false).setBackgroundId(0x66000000).build();

        // Each province adds its name to provinces and a name list to citys. For example, a third
        // province with no cities adds an empty list at citys index 2, so indices stay aligned
        // with options2Items.
        for (int i = 0; i < options1Items.size(); i++) {
            provinces.add(options1Items.get(i).provinceName);
            ArrayList<String> ee = new ArrayList<>();
            if (options1Items.get(i).cities != null && options1Items.get(i).cities.size() > 0) {
                for (int j = 0; j < options1Items.get(i).cities.size(); j++) {
                    ee.add(options1Items.get(i).cities.get(j).cityName);
                }
            }
            citys.add(ee);
        }

        pickerView2.setPicker(provinces, citys);//二级联动选择器
    }

    /**
     * Sends the company number in a PUT request. The response is handled as message 1, which on
     * success returns to login.
     */
    private void unRegisterCom(int companyNo) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyNo", companyNo);

        AZHttpClient.getInstance();
        AZHttpClient.putAsyncHttp3("https://gc.service.example/app/center/logOffCompany", jsonObject, new Callback() {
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
}
