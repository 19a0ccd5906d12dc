/*
 * Records a stock-out for one material. The screen shows the material details passed in the
 * launching Intent and loads the team list and the approver list from the server. The user picks a
 * team, an applicant from that team, a quantity, remarks, photos and an optional handwritten
 * signature, and then posts the out-stock record. Each HTTP callback reads the body on the OkHttp
 * thread and passes it to mHandler with a what code (1 applicants, 2 teams, 3 submit result, 4
 * approvers), so parsing and view updates run on the main thread. Picking a team loads that team's
 * applicants. A Bitmap posted on EventBus is uploaded as the signature, and only a finished upload
 * fills mUpload; changing the quantity, the applicant or the looked-up team clears it.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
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

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.EmployeeBean;
import com.renvovex.com.renvovex.bean.EnterPriseBean;
import com.renvovex.com.renvovex.bean.PickerBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.SignDialog;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnLayoutChangeListener so that size changes of the root layout can collapse the
 * confirm bar while the soft keyboard is up. Clicks from every registered view arrive in onClick,
 * because setListener passes this.
 */
public class OutMtrlActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {

    private TextView tv_confirm, tv_title, in_record, out_record;
    private EditText et_content3, et_content5;
    private RelativeLayout rl_back;
    private LinearLayout lookup_picker;
    private LinearLayout ll_content1, ll_content4, ll_comfirm;
    private RelativeLayout ll_content2;
    private TextView tv_content1, tv_content2, tv_mtrlName, tv_subProjName, tv_specBrand, tv_lastCount, tv_prchCount, tv_content4,tv_unit;
    private Handler mHandler;
    /**
     * Teams from the enterprise response, in the same order as strList1, so a picker index maps
     * straight back to a team and its entprId.
     */
    private ArrayList<EnterPriseBean.EnterPrise> optionsItems1 = new ArrayList<> ();
    /**
     * Applicants of the currently chosen team. Each applicant response with entries replaces them,
     * and they stay parallel to strList2.
     */
    private ArrayList<EmployeeBean.Employee> optionsItems2 = new ArrayList<> ();
    /**
     * Approvers for the project, parallel to strList3.
     */
    private ArrayList<EmployeeBean.Employee> optionsItems3 = new ArrayList<> ();
    private OptionsPickerView pickerView1, pickerView2, pickerView3;
    private List<String> strList1 = new ArrayList<> ();
    private List<String> strList2 = new ArrayList<> ();
    private List<String> strList3 = new ArrayList<> ();
    /**
     * Query parameters shared by initEnterprise, initEmployee and initPurchaser. Each of these
     * clears the map and puts its own single key before sending.
     */
    private HashMap<String, String> hashMap = new HashMap<> ();
    /**
     * userNo2 is the chosen applicant's number and stays empty until one is picked; confirm treats
     * empty or "0" as no applicant. userNo3 holds the chosen approver's number.
     */
    private String userNo2 = "", userNo3 = "",unit;
    private LinearLayout allView;
    /**
     * keyHeight is the pixel change in the root layout's bottom (100) above which onLayoutChange
     * treats the change as the keyboard opening or closing. ll_comfirmH keeps the confirm bar's
     * measured height so the bar can be restored.
     */
    private int projId, subProjId, mtrlId, keyHeight = 100, ll_comfirmH = 0;
    private double prchCount;
    /**
     * entprId is the selected team id as text and stays empty until a team is picked. addMtrlData
     * parses it with Integer.valueOf, so confirm refuses to submit while it is empty.
     */
    private String entprId = "", enterName = "", mtrlName, subProjName, lastCount, specBrand;
    private View notch_view;
    private ImageView iv_detail, iv_sign;
    private LinearLayout tv_sign;
    private AddPictureFragment mAddPictureFragment;
    /**
     * The uploaded signature attachment. It is non-null only after the upload for the currently
     * shown signature completes, and it is reset to null when the quantity, the applicant or the
     * looked-up team changes.
     */
    private UploadAttach.Upload mUpload;
    /**
     * The most recent signature upload request. An upload completion whose request differs from
     * this one is ignored.
     */
    private MultipartUploadRequest mSignRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outmtrl);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is shown only on notch screens, as hasNotchScreen reports, and removed
        // from layout otherwise.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
        // Registered here and unregistered in onDestroy, so callBack receives Bitmap events for
        // the whole life of the activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // The handler is bound to the main looper because the network callbacks run on OkHttp
        // threads. They post raw JSON here, and all parsing, toasts and picker building happen on
        // the UI thread. When GsonUtils returns null for a body, that message is ignored without
        // any toast.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Applicants for the selected team. An empty list keeps the previous applicant
                    // picker and only shows a toast.
                    case 1:
                        EmployeeBean employeeBean = GsonUtils.jsonToBean((String) msg.obj, EmployeeBean.class);
                        if (employeeBean != null) {
                            if (employeeBean.code == 1) {
                                if (employeeBean.data.size() > 0) {
                                    optionsItems2.clear();
                                    optionsItems2.addAll(employeeBean.data);
                                    initOptionPicker2();
                                } else {
                                    DialogUtil.getInstance().makeToast(OutMtrlActivity.this, "未获取到领用人信息");
                                }
                            } else {
                                // Any code other than 1 is passed to makeCodeToast, which maps it
                                // to a message.
                                DialogUtil.getInstance().makeCodeToast(OutMtrlActivity.this, employeeBean.code);
                            }
                        }
                        break;
                    // Teams for the project. Unlike the applicant case, an empty list still
                    // rebuilds pickerView1, just with no entries.
                    case 2:
                        EnterPriseBean enterPriseBean = GsonUtils.jsonToBean((String) msg.obj, EnterPriseBean.class);
                        if (enterPriseBean != null) {
                            if (enterPriseBean.code == 1) {
                                optionsItems1.clear();
                                optionsItems1.addAll(enterPriseBean.data);
                                initOptionPicker1();
                            } else {
                                DialogUtil.getInstance().makeCodeToast(OutMtrlActivity.this, enterPriseBean.code);
                            }
                        }
                        break;
                    // Result of the stock-out post. On success the caller receives result code 6
                    // and the screen closes; otherwise the server's desc text is shown.
                    case 3:
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(OutMtrlActivity.this, "出库成功");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(OutMtrlActivity.this, baseBean.desc);
                            }
                        }
                        break;
                    // Approvers for the project. Handling matches case 1, but the data fills
                    // optionsItems3 and pickerView3.
                    case 4:
                        EmployeeBean employeeBean01 = GsonUtils.jsonToBean((String) msg.obj, EmployeeBean.class);
                        if (employeeBean01 != null) {
                            if (employeeBean01.code == 1) {
                                if (employeeBean01.data.size() > 0) {
                                    optionsItems3.clear();
                                    optionsItems3.addAll(employeeBean01.data);
                                    initOptionPicker3();
                                } else {
                                    DialogUtil.getInstance().makeToast(OutMtrlActivity.this, "未获取到批准人信息");
                                }
                            } else {
                                DialogUtil.getInstance().makeCodeToast(OutMtrlActivity.this, employeeBean01.code);
                            }
                        }
                        break;
                }
            }
        };
        allView = findViewById(R.id.act_nearby_all_view);
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_subProjName = findViewById(R.id.tv_subProjName);
        tv_specBrand = findViewById(R.id.tv_specBrand);
        tv_lastCount = findViewById(R.id.tv_lastCount);
        tv_prchCount = findViewById(R.id.tv_prchCount);
        tv_unit=findViewById(R.id.tv_unit);
        tv_mtrlName = findViewById(R.id.tv_mtrlName);
        in_record = findViewById(R.id.in_record);
        out_record = findViewById(R.id.out_record);
        tv_sign = (LinearLayout) findViewById(R.id.tv_sign);
        iv_sign = (ImageView) findViewById(R.id.iv_sign);
        lookup_picker = findViewById(R.id.lookup_picker);
        ll_content1 = findViewById(R.id.ll_content1);
        ll_content2 = findViewById(R.id.ll_content2);
        ll_content4 = findViewById(R.id.ll_content4);
        ll_comfirm = findViewById(R.id.ll_comfirm);
        tv_content1 = findViewById(R.id.tv_content1);
        tv_content2 = findViewById(R.id.tv_content2);
        et_content3 = findViewById(R.id.et_content3);
        // Keeps the quantity as a decimal with at most two fractional digits, no bare leading dot
        // and no leading zeros. Calling setText inside onTextChanged runs the watcher again on the
        // rewritten text.
        et_content3.addTextChangedListener(new TextWatcher() {
            String previousText;   // 这个用来保存变化前的值

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                this.previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims extra decimals. For "3.14159" the dot is at index 1, so 7-1-1=5 is greater
                // than 2, and the text becomes subSequence(0,4), which is "3.14", with the cursor
                // at the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        et_content3.setText(s);
                        et_content3.setSelection(s.length());
                    }
                }
                try {
                    // A lone "." becomes "0.", and the cursor is placed after it at position 2.
                    if (s.toString().trim().substring(0).equals(".")) {
                        s = "0" + s;
                        et_content3.setText(s);
                        et_content3.setSelection(2);
                    }
                } catch (NumberFormatException nfe) {
                    et_content3.setText("");
                }
                // Blocks leading zeros. "05" starts with 0, is longer than one character and its
                // second character is not ".", so the field is cut back to "0"; "0.5" passes
                // unchanged.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_content3.setText(s.subSequence(0, 1));
                        et_content3.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the rewrites above, hides the signature image, shows the
                // applicant name again and drops mUpload. A new signature is therefore needed
                // after the quantity changes.
                iv_sign.setVisibility(View.GONE);
                tv_content2.setVisibility(View.VISIBLE);
                mUpload = null;
            }
        });
        tv_content4 = findViewById(R.id.tv_content4);
        et_content5 = findViewById(R.id.et_content5);
        tv_confirm = findViewById(R.id.tv_confirm);
        initOnTouchState2(tv_confirm);
        CommonUtil.expandViewTouchDelegate(tv_sign, 100, 100, 100, 100);
    }

    @Override
    public void setListener() {
        // Every clickable view is routed to onClick.
        rl_back.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        ll_content4.setOnClickListener(this);
        in_record.setOnClickListener(this);
        out_record.setOnClickListener(this);
        tv_sign.setOnClickListener(this);
        lookup_picker.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // The fragment collecting photo attachments. Its getAttachList2 is read when the record is
        // submitted.
        mAddPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        tv_title.setText("出入库管理");
        // Missing int extras default to 0, and projId is then sent as "0" in the team and approver
        // queries.
        projId = getIntent().getIntExtra("projId", 0);
        subProjId = getIntent().getIntExtra("subProjId", 0);
        mtrlId = getIntent().getIntExtra("mtrlId", 0);
        mtrlName = getIntent().getStringExtra("mtrlName");
        subProjName = getIntent().getStringExtra("subProjName");
        lastCount = getIntent().getStringExtra("lastCount");
        unit = getIntent().getStringExtra("unit");
        specBrand = getIntent().getStringExtra("specBrand");
        // prchCount is a double, so String.valueOf gives text such as "12.0" before subZeroAndDot
        // formats it below.
        prchCount = getIntent().getDoubleExtra("prchCount", 0);
        if (!TextUtils.isEmpty(mtrlName)) {
            tv_mtrlName.setText(mtrlName);
        }
        if (!TextUtils.isEmpty(unit)) {
            tv_unit.setText(unit);
        }
        if (!TextUtils.isEmpty(subProjName)) {
            tv_subProjName.setText(subProjName);
        }
        if (!TextUtils.isEmpty(specBrand)) {
            tv_specBrand.setText(specBrand);
        }
        // A missing lastCount shows as 0; otherwise the value is formatted by
        // CommonUtil.subZeroAndDot.
        tv_lastCount.setText("库存量 " + (TextUtils.isEmpty(lastCount) ? 0 : CommonUtil.subZeroAndDot(lastCount)));
        tv_prchCount.setText("入库总量 " + CommonUtil.subZeroAndDot(String.valueOf(prchCount)));
        // Teams and approvers load at once. The applicant list waits until a team is chosen,
        // because its query needs entprId.
        initEnterprise();
        initPurchaser();
    }

    /**
     * 获取施工班组
     */
    private void initEnterprise() {
        // Clears the shared parameter map before putting this request's only key.
        hashMap.clear();
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getInstance().getAsyncHttp("outStock/getEnterpriseList", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from cache are dropped, so only network responses reach the
                // handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 2;
                // The body is read here on the OkHttp thread, because string() does I/O and a
                // response body can be consumed only once.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取领用人
     */
    private void initEmployee() {
        hashMap.clear();
        // entprId comes from the team picker or from the lookup result in onActivityResult.
        hashMap.put("entprId", entprId);
        AZHttpClient.getInstance().getAsyncHttp("outStock/getApplyUser", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取批准人
     */
    private void initPurchaser() {
        hashMap.clear();
        // Approvers are looked up by project, not by team, so they load once in getData.
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getInstance().getAsyncHttp("outStock/getPurchaser", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 4;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * 出库
     */
    private void addMtrlData() {
        // A local map that shadows the shared query field. It carries typed values (Integers,
        // Strings, the signature object and the attachment list) for the POST body.
        final HashMap<String, Object> hashMap = new HashMap<>();
        // applyName is whatever text tv_content2 shows, which the applicant picker or the lookup
        // result sets.
        hashMap.put("applyName", tv_content2.getText().toString());//班组领用人
        // applyUserNo is sent only when an applicant was picked; confirm lets it be empty when a
        // finished signature exists.
        if (!TextUtils.isEmpty(userNo2)) {
            hashMap.put("applyUserNo", Integer.valueOf(userNo2));
        }
        hashMap.put("mtrlId", mtrlId);
        // outCount is sent as the typed text, for example "3.5", already limited to two decimals
        // by the watcher.
        hashMap.put("outCount", et_content3.getText().toString());
        hashMap.put("projId", projId);
        if (!TextUtils.isEmpty(et_content5.getText().toString())) {
            hashMap.put("remark", et_content5.getText().toString());
        }
        // Integer.valueOf throws on empty text, which is why confirm checks entprId first.
        hashMap.put("teamId", Integer.valueOf(entprId));//获取到的enterPriseData对应的id
        hashMap.put("usedSubProjId", subProjId);
        // The signature is attached only after its upload has finished and mUpload has been set.
        if (mUpload != null) {
            hashMap.put("sign", mUpload);
        }
        List<UploadAttach.Upload> attachList2 = mAddPictureFragment.getAttachList2();
        // Photo attachments are added only when the fragment holds at least one.
        if (!attachList2.isEmpty()) {
            hashMap.put("attaches", attachList2);
        }
        Log.i("test", "addMtrlData= " + GsonUtils.toJson(hashMap));
        // The server's answer is handled as what 3 in mHandler.
        AZHttpClient.getInstance().postAsyncHttp2("https://gc.server.example/app/outStock/addOutBand", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Each picker stays null until its list has arrived, and the toast tells the user when
            // it has not.
            case R.id.ll_content1:
                if (pickerView1 != null) {
                    pickerView1.show();
                    closeKeyboard();
                } else {
                    DialogUtil.getInstance().makeToast(this, "未获取到班组列表");
                }
                break;
            case R.id.ll_content4:
                if (pickerView3 != null) {
                    pickerView3.show();
                    closeKeyboard();
                } else {
                    DialogUtil.getInstance().makeToast(this, "未获取到批准人列表");
                }
                break;
            // Checks run in this order: team chosen, then applicant or finished signature, then
            // quantity present, then quantity non-zero. For example, with no applicant picked but
            // a completed signature upload, the second check passes.
            case R.id.tv_confirm:
                if (TextUtils.isEmpty(entprId)) {
                    DialogUtil.getInstance().makeToast(this, "请选择班组名称");
                    return;
                }
                if (mUpload == null&&(TextUtils.isEmpty(userNo2) || TextUtils.equals("0", userNo2))) {
                    DialogUtil.getInstance().makeToast(this, "请选择领用人");
                    return;
                }
                if (TextUtils.isEmpty(et_content3.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入领用数量");
                    return;
                }
                // Compares the parsed quantity with 0, so text such as "0" or "0.00" is refused.
                if (Double.valueOf(et_content3.getText().toString()) == 0) {
                    DialogUtil.getInstance().makeToast(this, "领用数量不能为0");
                    return;
                }
                addMtrlData();
                break;
            case R.id.in_record:
                Intent intent = new Intent(this, InMtrlGetRecordActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("subProjId", subProjId);
                intent.putExtra("mtrlId", mtrlId);
                startActivity(intent);
                break;
            case R.id.out_record:
                // This screen receives subProjId as a String, while the in-record screen above
                // receives it as an int.
                Intent intentRecord = new Intent(this, OutMtrlGetRecordActivity.class);
                intentRecord.putExtra("projId", projId);
                intentRecord.putExtra("subProjId", String.valueOf(subProjId));
                intentRecord.putExtra("mtrlId", mtrlId);
                startActivity(intentRecord);
                break;
            // The team toast is only a prompt here. pickerView2 exists only after an applicant
            // list for some team has arrived.
            case R.id.ll_content2:
                if (TextUtils.isEmpty(entprId)) {
                    DialogUtil.getInstance().makeToast(this, "请选择班组名称");
                }
                if (pickerView2 != null) {
                    pickerView2.show();
                    closeKeyboard();
                } else {
                    DialogUtil.getInstance().makeToast(this, "未获取到领用人列表");
                }
                break;
            // Signing requires a non-zero quantity, because editing the quantity afterwards
            // discards the signature.
            case R.id.tv_sign:
                if (TextUtils.isEmpty(et_content3.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入领用数量");
                    return;
                }
                if (Double.valueOf(et_content3.getText().toString()) == 0) {
                    DialogUtil.getInstance().makeToast(this, "领用数量不能为0");
                    return;
                }
                new SignDialog().show(getSupportFragmentManager(), SignDialog.class.getName());
                break;
            case R.id.lookup_picker:
                Intent intentPicker = new Intent(this, LookupPickerActivity.class);
                // Request code 1; the chosen team and worker come back in onActivityResult.
                startActivityForResult(intentPicker, 1);
                break;
        }
    }

    /**
     * 初始化班组
     */
    private void initOptionPicker1() {
        // Picking a team stores its name and id, then requests that team's applicants, which
        // rebuilds pickerView2.
        pickerView1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String entpName = optionsItems1.get(options1).entpName;
                tv_content1.setText(entpName);
                tv_content1.setTextColor(Color.parseColor("#333333"));
                entprId = String.valueOf(optionsItems1.get(options1).entprId);
                initEmployee();
            }
        }).setTitleText("选择人员").setContentTextSize(18).setDividerColor(Color.GREEN).setSelectOptions(0, 1)
                .setBgColor(Color.WHITE).setTitleBgColor(Color.DKGRAY).setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE).setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK).isCenterLabel(false).setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        // Names are rebuilt in the same order as optionsItems1, so picker index and list index
        // match.
        strList1.clear();
        for (int i = 0; i < optionsItems1.size(); i++) {
            strList1.add(optionsItems1.get(i).entpName);
        }
        pickerView1.setPicker(strList1);
    }

    /**
     * 初始化领用人
     */
    private void initOptionPicker2() {
        // Picking an applicant replaces any signature: the image is hidden, mUpload is dropped,
        // and the name and userNo2 are set.
        pickerView2 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String userName = optionsItems2.get(options1).userName;
                iv_sign.setVisibility(View.GONE);
                tv_content2.setVisibility(View.VISIBLE);
                mUpload = null;
                tv_content2.setText(userName);
                tv_content2.setTextColor(Color.parseColor("#333333"));
                userNo2 = optionsItems2.get(options1).userNo;
            }
        }).setTitleText("选择人员").setContentTextSize(18).setDividerColor(Color.GREEN).setSelectOptions(0, 1)
                .setBgColor(Color.WHITE).setTitleBgColor(Color.DKGRAY).setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE).setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK).isCenterLabel(false).setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        strList2.clear();
        for (int i = 0; i < optionsItems2.size(); i++) {
            strList2.add(optionsItems2.get(i).userName);
        }
        pickerView2.setPicker(strList2);
    }

    /**
     * 初始化批准人
     */
    private void initOptionPicker3() {
        // Picking an approver only shows the name and stores userNo3.
        pickerView3 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String userName = optionsItems3.get(options1).userName;
                tv_content4.setText(userName);
                tv_content4.setTextColor(Color.parseColor("#333333"));
                userNo3 = optionsItems3.get(options1).userNo;
            }
        }).setTitleText("选择人员")
                .setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(Color.GREEN)//设置分割线的颜色
                .setSelectOptions(0, 1)//设置默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        strList3.clear();
        for (int i = 0; i < optionsItems3.size(); i++) {
            strList3.add(optionsItems3.get(i).userName);
        }
        pickerView3.setPicker(strList3);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The root layout reports size changes so the confirm bar can follow the keyboard.
        allView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both bottoms must be non-zero to skip the first layout. For example, oldBottom 1800 and
        // bottom 1000 differ by 800, which is more than 100, so the keyboard is taken as open: the
        // bar's height is saved and set to 0. A growth of more than 100 restores the saved height.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            ll_comfirmH = ll_comfirm.getMeasuredHeight();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_comfirm.getLayoutParams();
            layoutParams.height = 0;
            ll_comfirm.setLayoutParams(layoutParams);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_comfirm.getLayoutParams();
            layoutParams.height = ll_comfirmH;
            ll_comfirm.setLayoutParams(layoutParams);
        }
    }

    /**
     * Runs on the main thread for any Bitmap posted to the default EventBus and treats it as the
     * drawn signature.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(final Bitmap bitmap) {

        // The image shows at once and the applicant name is hidden, but mUpload stays null until
        // the upload finishes, so confirm cannot use the signature early.
        iv_sign.setVisibility(View.VISIBLE);
        tv_content2.setVisibility(View.GONE);
        try {
            mUpload = null;
            // Written to the cache directory as sign.png, the same name for each signature.
            final File file = CommonUtil.saveFile(getCacheDir().getAbsolutePath(), bitmap, "sign.png");
            final String finalObjectKey = CommonUtil.getOSSObjectKey(file);
            // 构造上传请求
            final MultipartUploadRequest request = new MultipartUploadRequest(AppContext.securityTokenBean.getBucketName(),
                    finalObjectKey, file.getAbsolutePath());
            // Remembering this request lets a completion from an earlier, replaced signature be
            // recognised and ignored.
            mSignRequest = request;
            // 设置上传过程回调
            request.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                @Override
                public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                }
            });
            // The upload uses the shared OSS client and the bucket from
            // AppContext.securityTokenBean, and both callbacks may run off the main thread.
            AppContext.sOSSClient.asyncMultipartUpload(request, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(final MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    Log.i("OSS", "onSuccess " + finalObjectKey);
                    Log.i("OSS", "onSuccess " + AppContext.sOSSClient.presignPublicObjectURL(AppContext.securityTokenBean.getBucketName(), finalObjectKey));
                    String fileSize = CommonUtil.getAutoFileOrFilesSize(file.getAbsolutePath());
                    final UploadAttach uploadAttach = new UploadAttach();
                    uploadAttach.code = 1;
                    uploadAttach.data = uploadAttach.new Upload();
                    // Paths are stored with a leading slash, and the thumbnail asks OSS image
                    // processing for a 200 by 200 fill resize.
                    uploadAttach.data.attachUrl = "/" + finalObjectKey;
                    uploadAttach.data.thumbnailUrl = "/" + finalObjectKey + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                    uploadAttach.data.attachName = file.getName();
                    uploadAttach.data.fileSize = fileSize;
                    uploadAttach.data.uploadstate = 1;
                    uploadAttach.data.attachType = CommonUtil.getAttachType(file);
                    uploadAttach.data.attachSize = file.length();
                    // mUpload is set only here, after the upload has completed, and only while this
                    // signature is still the shown one. It is what confirm checks and what
                    // addMtrlData sends as "sign".
                    iv_sign.post(new Runnable() {
                        @Override
                        public void run() {
                            // Both checks matter: a newer signature replaces mSignRequest, and a
                            // quantity or applicant change hides iv_sign, so a late completion
                            // then changes nothing.
                            if (mSignRequest == request && iv_sign.getVisibility() == View.VISIBLE) {
                                iv_sign.setImageBitmap(bitmap);
                                mUpload = uploadAttach.data;
                            }
                        }
                    });
                }

                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientExcepion,
                                      ServiceException serviceException) {
                    // 客户端异常时 serviceException 为 null
                    if (serviceException != null) {
                        OSSLog.logError(serviceException.getRawMessage());
                    }
                    // On failure mUpload stays null, so confirm still needs an applicant.
                    DialogUtil.getInstance().makeToast(OutMtrlActivity.this, "签名失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops Bitmap events once the activity is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Any returned Intent is read as a PickerBean. A missing extra throws inside this try
            // and is only printed.
            if (data != null) {
                // Team and worker are set together, the signature is discarded, and the applicant
                // list is reloaded for the new team so pickerView2 matches it.
                mUpload = null;
                PickerBean pickerBean = (PickerBean) data.getSerializableExtra("pickerBean");
                tv_content1.setText(pickerBean.getTeamName());
                tv_content2.setText(pickerBean.getWorkerName());
                entprId = "" + pickerBean.getTeamId();
                userNo2 = "" + pickerBean.getWorkerNo();
                iv_sign.setVisibility(View.GONE);
                tv_content2.setVisibility(View.VISIBLE);
                tv_content2.setTextColor(Color.parseColor("#333333"));
                initEmployee();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
