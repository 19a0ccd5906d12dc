/*
 * Runs the screen for adding a staff member (editType 1 or 2) or editing one (3). initView reads
 * the intent extras and fills the form. Department, post and country code come back from child
 * screens through onActivityResult. On commit the form is checked, then a JSON request goes out
 * through AZHttpClient. Replies come back on OkHttp threads and reach the UI through mHandler:
 * what 1 for add or edit, what 2 for disable or enable. Every success path sets result 6 and
 * closes the screen, so callers depend on that code.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.EPProjDutiesBean;
import com.renvovex.com.renvovex.bean.PhoneCode;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.StaffHintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.ApproveDialog;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The activity passes itself to every setOnClickListener call, so all taps go through onClick
 * below. It uses setTopBarColor, hasNotchScreen, the loading dialog and the initView, setListener
 * and getData hooks, none of which are defined in this class.
 */
public class AddStaffActivity extends AZhuBaseActivity {
 
    private RelativeLayout rl_back;
    private TextView tv_title, tv_content1, tv_content4, tv_content5,tv_commit;
    private EditText et_content1, et_content2;
    private LinearLayout ll_content1, ll_content4, ll_content5,ll_yes,ll_no,ll_proce_state,ll_proce_state1,phone_code_layout,ll_content1b;
    private TextView tv_proce_state,tv_proce_state1,tv_detail,tv_tips,tv_reason,phone_code;
    private ImageView iv_yes,iv_no,iv_proce_state,iv_proce_state1;
    /**
     * Stays 0 when the extra is absent. In that case commit still checks the form but sends
     * nothing.
     */
    private int editType;//1、2 添加员工 3 编辑员工
    /**
     * Only loaded in edit mode. In add mode it stays 0, so tapping the state row does nothing.
     */
    private int state;//1 正常 2 停用
    /**
     * 1 matches the ll_yes choice and 2 the ll_no choice. It starts at 1 for new staff, but edit
     * mode replaces it from the extra, which defaults to 0.
     */
    private int sex=1;
    /**
     * A deptId or postId of 0 means none has been chosen, and commit refuses to send while either
     * is 0.
     */
    private int empId, postId,deptId,userNo,isManager,organizatonDeptId;
    /**
     * phoneCode is set in edit mode from the extra with a leading '+', and from the picker as the
     * bare code. Otherwise it stays null.
     */
    private  String phone, phoneCode,userName,postName,departName,reason,name;
    /**
     * hide_phone_num follows the checkbox shown in edit mode and is sent only by editStaff. isEdit
     * is passed to both pickers.
     */
    private boolean isEdit,hide_phone_num=false;
    /**
     * Filled by the text callback of the disable dialog, and it must be non-empty before a disable
     * request is sent.
     */
    private String stopRea;//停用原因
    private Dialog dialog;
    private  CheckBox mCheckBox;
    private View view,notch_view;
    /**
     * Bound to the main looper, so replies read on OkHttp threads can touch views through it.
     */
    private Handler mHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_addstaff);
        notch_view = findViewById(R.id.notch_view);
        // Shows the spacer view only when the screen reports a notch, which pushes the content
        // below the cutout.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Reply to addStaff or editStaff. The body is parsed as EPProjDutiesBean, but
                    // only the BaseBean fields code and desc are read. A null parse result is
                    // ignored.
                    case 1:
                        BaseBean baseBean = GsonUtils.jsonToBean((String)msg.obj, EPProjDutiesBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                switch (editType) {
                                    case 1:
                                        DialogUtil.getInstance().makeToast(AddStaffActivity.this, "已添加");
                                        break;
                                    case 2:
                                    case 3:
                                        DialogUtil.getInstance().makeToast(AddStaffActivity.this, "已编辑");
                                        break;
                                }
                                // Sends the values on the form back to the caller: the typed name,
                                // the chosen sex, the shown department and post labels, and the
                                // ids last picked or passed in.
                                Intent intent = new Intent();
                                intent.putExtra("userName", et_content2.getText().toString());
                                intent.putExtra("sex", sex);
                                intent.putExtra("postName", tv_content5.getText().toString());
                                intent.putExtra("departName", tv_content4.getText().toString());
                                intent.putExtra("deptId", deptId);
                                intent.putExtra("postId", postId);
                                // 6 is the same success code this screen expects from its own
                                // department and post pickers.
                                setResult(6, intent);
                                finish();
                            } else if (baseBean.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(AddStaffActivity.this, baseBean.code);
                            } else {
                                DialogUtil.getInstance().makeToast(AddStaffActivity.this, baseBean.desc);
                            }
                        }
                        break;
                    // Reply to changeStaffState. On success the stored state is flipped and the
                    // screen closes.
                    case 2:
                        BaseBean baseBean_ = GsonUtils.jsonToBean((String)msg.obj, BaseBean.class);
                        if (baseBean_ != null) {
                            if (baseBean_.code == 1) {
                                // state still holds the value from before the request, so case 1
                                // means the employee has just been disabled.
                                switch (state) {
                                    case 1:
                                        state = 2;//停用
                                        DialogUtil.getInstance().makeToast(AddStaffActivity.this, "员工已关闭");
                                        setResult(6);
                                        finish();
                                        break;
                                    case 2:
                                        state = 1;//开启
                                        DialogUtil.getInstance().makeToast(AddStaffActivity.this, "员工已开启");
                                        setResult(6);
                                        finish();
                                        break;
                                }
                                // Only reached when state was neither 1 nor 2, because both cases
                                // above finish first.
                                setResult(6);
                            } else {
                                DialogUtil.getInstance().makeToast(AddStaffActivity.this, baseBean_.desc);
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
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        et_content1 = (EditText) findViewById(R.id.et_content1);
        et_content2 = (EditText) findViewById(R.id.et_content2);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        phone_code = (TextView) findViewById(R.id.phone_code);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        ll_content1 = (LinearLayout) findViewById(R.id.ll_content1);
        ll_content1b = (LinearLayout) findViewById(R.id.ll_content1b);
        ll_content4 = (LinearLayout) findViewById(R.id.ll_content4);
        ll_content5 = (LinearLayout) findViewById(R.id.ll_content5);
        phone_code_layout = (LinearLayout) findViewById(R.id.phone_code_layout);
        ll_yes = (LinearLayout) findViewById(R.id.ll_yes);
        ll_no = (LinearLayout) findViewById(R.id.ll_no);
        iv_yes = (ImageView) findViewById(R.id.iv_yes);
        iv_no = (ImageView) findViewById(R.id.iv_no);
        tv_reason = (TextView) findViewById(R.id.tv_reason);
        ll_proce_state = (LinearLayout) findViewById(R.id.ll_proce_state);
        iv_proce_state = (ImageView) findViewById(R.id.iv_proce_state);
        tv_proce_state = (TextView) findViewById(R.id.tv_proce_state);
        ll_proce_state1 = (LinearLayout) findViewById(R.id.ll_proce_state1);
        iv_proce_state1 = (ImageView) findViewById(R.id.iv_proce_state1);
        tv_proce_state1 = (TextView) findViewById(R.id.tv_proce_state1);
        view = findViewById(R.id.view);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        // The checkbox id comes from the OCR library's resource class, not from the app's own R.
        mCheckBox = (CheckBox) findViewById(com.baidu.ocr.ui.R.id.checkbox);


        // Chooses which parts of the form are visible and where the phone number comes from.
        editType = getIntent().getIntExtra("editType", 0);
        //1、2 添加员工 3 编辑员工
        switch (editType) {
            case 0:
                break;
            // Type 1: the phone number is typed into et_content1, so its row and the country-code
            // picker are shown.
            case 1:
                ll_content1.setVisibility(View.VISIBLE);
                phone_code_layout.setVisibility(View.VISIBLE);
                iv_proce_state1.setImageResource(R.mipmap.ic_bmfzr1);
                tv_proce_state1.setText("设为部门负责人");
                 break;
            // Type 2: the phone and name arrive as extras. The phone is shown read-only in
            // ll_content1b, and the name is prefilled but can still be edited.
            case 2:
                phone_code_layout.setVisibility(View.VISIBLE);
                ll_content1b.setVisibility(View.VISIBLE);
                iv_proce_state1.setImageResource(R.mipmap.ic_bmfzr1);
                tv_proce_state1.setText("设为部门负责人");
                name = getIntent().getStringExtra("name");
                phone = getIntent().getStringExtra("phone");
                if (!TextUtils.isEmpty(phone)) {
                    // Html.fromHtml renders the number in grey (#666666) after the label.
                    tv_content1.setText(Html.fromHtml("手机号码: <font color='#666666'>" + phone + "</font>"));
                }
                if (!TextUtils.isEmpty(name)) {
                    et_content2.setText(name);
                    // Puts the cursor after the prefilled name so typing continues at the end.
                    et_content2.setSelection(name.length());
                }
                break;
            // Type 3 edits an existing employee. Each field is seeded from an extra, with 0, false
            // or null when that extra is missing.
            case 3:
                ll_content1b.setVisibility(View.VISIBLE);
                empId = getIntent().getIntExtra("empId", 0);
                postId = getIntent().getIntExtra("postId", 0);
                deptId = getIntent().getIntExtra("deptId", 0);
                phone = getIntent().getStringExtra("phone");
                 phoneCode = "+" + getIntent().getStringExtra("phone_code");
                userName = getIntent().getStringExtra("userName");
                sex = getIntent().getIntExtra("sex", 0);
                postName = getIntent().getStringExtra("postName");
                departName = getIntent().getStringExtra("departName");
                state = getIntent().getIntExtra("state", 0);
                reason = getIntent().getStringExtra("reason");
                userNo = getIntent().getIntExtra("userNo", 0);
                isManager = getIntent().getIntExtra("isManager", 0);
                organizatonDeptId = getIntent().getIntExtra("organizatonDeptId", 0);
                hide_phone_num=getIntent().getBooleanExtra("hide_phone_num",false);
                if (!TextUtils.isEmpty(phone)) {
                    tv_content1.setText(Html.fromHtml("手机号码: <font color='#666666'>" + phoneCode + " "+ phone + "</font>"));
                }
                if (!TextUtils.isEmpty(userName)) {
                    et_content2.setText(userName);
                    et_content2.setSelection(userName.length());
                }
                // ic_r2 marks the selected option. Any value other than 1 or 2 leaves both icons
                // as laid out.
                switch (sex) {
                    case 1:
                        iv_yes.setImageResource(R.mipmap.ic_r2);
                        iv_no.setImageResource(R.mipmap.ic_r1);
                        break;
                    case 2:
                        iv_yes.setImageResource(R.mipmap.ic_r1);
                        iv_no.setImageResource(R.mipmap.ic_r2);
                        break;
                }
                if (!TextUtils.isEmpty(departName)) {
                    tv_content4.setText(departName);
                    tv_content4.setTextColor(Color.parseColor("#666666"));
                }
                if (!TextUtils.isEmpty(postName)) {
                    tv_content5.setText(postName);
                    tv_content5.setTextColor(Color.parseColor("#666666"));
                }

                // A disabled employee (2) gets an enable action, the stop reason and a delete
                // link, and loses the commit button, its divider and the manager toggle. An active
                // employee (1) gets only the disable action.
                switch (state) {
                    case 1:
                        iv_proce_state.setImageResource(R.mipmap.process_icon_close);
                        tv_proce_state.setText("停用员工");
                        break;
                    case 2:
                        iv_proce_state.setImageResource(R.mipmap.process_icon_open);
                        tv_proce_state.setText("开启员工");
                        tv_reason.setText("停用原因：" + reason);
                        tv_detail.setText("删除");
                        tv_commit.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                        ll_proce_state1.setVisibility(View.GONE);
                        break;
                }
                // The label follows the isManager extra. The toggle in onClick reads this label,
                // so the first tap flips the passed-in value.
                showManager();

                break;
        }
    }

    @Override
    public void setListener() {
        // phone_code_layout and phone_code both lead to the same picker case in onClick.
        rl_back.setOnClickListener(this);
        ll_content4.setOnClickListener(this);
        ll_content5.setOnClickListener(this);
        ll_yes.setOnClickListener(this);
        ll_no.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        ll_proce_state.setOnClickListener(this);
        ll_proce_state1.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
        phone_code_layout.setOnClickListener(this);
        phone_code.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Reads state and hide_phone_num, so it must run after initView has loaded them.
        switch (editType) {
            case 3:
                isEdit = true;
                tv_title.setText("编辑员工");
                tv_commit.setText("确认修改");
                // The hide-number checkbox appears only when AppContext.sysType is 2 and the
                // employee is not disabled. Its listener keeps hide_phone_num in step for
                // editStaff.
                if((AppContext.sysType==2)&&(state!=2)){
                    mCheckBox.setVisibility(View.VISIBLE);
                    mCheckBox.setChecked(hide_phone_num);
                    mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            hide_phone_num = isChecked;
                        }
                    });
                }
                break;
            case 1:
            case 2:
                // isEdit stays false for both add types and is passed on to the department and
                // post pickers.
                isEdit = false;
                tv_title.setText("添加员工");
                tv_commit.setText("添加并发短信通知");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.phone_code_layout:
            case R.id.phone_code:
                // When versionStyle is 1, a hint dialog is shown instead of opening the
                // country-code picker.
                if(AppContext.versionStyle==1){
                    new StaffHintDialog().show(getSupportFragmentManager(), StaffHintDialog.class.getName());
                }else {
                    Intent intent_2 = new Intent(this, ChoosePhoneCodeActivity.class);
                    // Request code 6. The chosen PhoneCode is read in onActivityResult.
                    startActivityForResult(intent_2, 6);
                }
                break;
            case R.id.ll_yes:
                iv_yes.setImageResource(R.mipmap.ic_r2);
                iv_no.setImageResource(R.mipmap.ic_r1);
                sex = 1;
                break;
            case R.id.ll_no:
                iv_yes.setImageResource(R.mipmap.ic_r1);
                iv_no.setImageResource(R.mipmap.ic_r2);
                sex = 2;
                break;
            case R.id.ll_content4:
                Intent intent = new Intent(this, OrganiaztionChoDepartActivity.class);
                intent.putExtra("isEdit", isEdit);
                // Request code 4. On result 6 the picker returns deptId and deptName.
                startActivityForResult(intent, 4);
                break;
            case R.id.ll_content5:
                Intent intent1 = new Intent(this, OrganizationChoDutyActivity.class);
                intent1.putExtra("isEdit", isEdit);
                intent1.putExtra("intentType", 1);
                // Request code 5. intentType 1 is passed through to the post picker, which returns
                // postId and postName.
                startActivityForResult(intent1, 5);
                break;

            case R.id.ll_proce_state:
                // Disabling (state 1) first asks for a reason in a dialog. Enabling (2) sends at
                // once. State 0 does nothing.
                switch (state) {
                    case 1:
                        dialog = new Dialog(this, R.style.alert_dialog);
                        ApproveDialog.getInstance().showStaffDialog(dialog, this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.tv_cancel:
                                        dialog.dismiss();
                                        break;
                                    case R.id.tv_commit:
                                        // stopRea is set by the text callback below. While it is
                                        // empty, commit shows a toast and leaves the dialog open.
                                        if(TextUtils.isEmpty(stopRea)){
                                            DialogUtil.getInstance().makeToast(AddStaffActivity.this, "请输入停用原因");
                                            return;
                                        }
                                        changeStaffState();
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        }, new OnAddressClickListener() {
                            @Override
                            public void onClick(String s) {
                                stopRea = s;
                            }
                        });
                        dialog.show();
                        break;
                    case 2:
                        changeStaffState();
                        break;
                }

                break;
            case R.id.ll_proce_state1:
                // The toggle reads the current label rather than isManager. The offer-to-set label
                // gives 1, anything else gives 0, and showManager then redraws both the icon and
                // the label.
                isManager = "设为部门负责人".equals(tv_proce_state1.getText().toString()) ? 1 : 0;
                showManager();
                break;
            case R.id.tv_detail:
                // Asks for confirmation before deleting. Any message the dialog sends to the
                // handler starts deleteStaff.
                HintDialog dialogt = new HintDialog();
                dialogt.setW(DeviceUtils.dip2Px(this, 280));
                dialogt.setMessage("确定删除该员工吗？");
                dialogt.show(getSupportFragmentManager(), HintDialog.class.getName());
                // A Handler built with no looper binds to the calling thread's looper, which is
                // the main thread inside onClick.
                dialogt.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        deleteStaff();
                    }
                });
                break;

            case R.id.tv_commit:
                // Drops a repeat tap that FastDoubleClickUtil reports as too fast, so one tap
                // sends at most one request.
                if (FastDoubleClickUtil.isFastDoubleClick(R.id.tv_commit))
                    return;
                // Only type 1 needs a typed phone. Type 2 takes it from an extra, and type 3 does
                // not send one.
                if ((editType == 1) && (TextUtils.isEmpty(et_content1.getText().toString()))) {
                    DialogUtil.getInstance().makeToast(this, "请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(et_content2.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入姓名");
                    return;
                }
                // A department and a post must be picked, or passed in for type 3, before any
                // request goes out.
                if (deptId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择部门");
                    return;
                }
                if (postId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择职务");
                    return;
                }
                switch (editType) {
                    case 0:
                        break;
                    case 1:
                    case 2:
                        addStaff();
                        break;
                    case 3:
                        editStaff();
                        break;
                }

                break;
        }
    }

    /** Shows the department-head icon and label for isManager. */
    private void showManager() {
        // isManager 1 shows the filled icon and the already-set label. Any other value shows the
        // empty icon and the offer to set.
        iv_proce_state1.setImageResource(isManager == 1 ? R.mipmap.ic_bmfzr2 : R.mipmap.ic_bmfzr1);
        tv_proce_state1.setText(isManager == 1 ? "已设为部门负责人" : "设为部门负责人");
    }

    /*停用开启员工*/
    private void changeStaffState() {
        // Asks for the opposite of the current state. State 1 sends empStatus 2 with the reason,
        // and state 2 sends empStatus 1 with no reason.
        JsonObject params = new JsonObject();
        params.addProperty("empId", empId);
        switch (state) {
            case 1:
                params.addProperty("empStatus",2);
                params.addProperty("reason",stopRea);
                break;
            case 2:
                params.addProperty("empStatus",1);
                break;
        }
        AZHttpClient.getInstance();
        AZHttpClient.putAsyncHttp3("https://api.staffdesk.example/app/deptAndPost/updEmpStatus", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    /**
                     * 有缓存时,直接返回
                     */
                    return;
                }
                // The body is read on the OkHttp thread and handed to mHandler as what 2 for
                // handling on the main thread.
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /* 编辑员工 */
    private void editStaff() {
        // No phone number is sent. Only the name, sex, department, post, manager flag and hide
        // flag are updated for empId.
        JsonObject param = new JsonObject();
        param.addProperty("deptId",deptId);
        param.addProperty("empId",empId);
        param.addProperty("postId",postId);
        param.addProperty("sex",sex);
        param.addProperty("isManager",isManager);
        param.addProperty("hide_phone_num",hide_phone_num);
        param.addProperty("userName",et_content2.getText().toString());

        // The loading dialog is dismissed in both callbacks and before the cache check, so it
        // closes even when a reply is dropped.
        showLoadingDialog2("");
        AZHttpClient.getInstance();
        AZHttpClient.putAsyncHttp3("https://api.staffdesk.example/app/deptAndPost/updEmployee", param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();
                if (response.cacheResponse() != null) {
                    /**
                     * 有缓存时,直接返回
                     */
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /* 新增员工 */
    private void addStaff() {
        JsonObject param = new JsonObject();
        param.addProperty("deptId",deptId);
        // Type 1 sends the typed number and type 2 the number from the extras. Type 0 sends no
        // phone at all.
        switch (editType) {
            case 0:
                break;
            case 1:
                param.addProperty("phone",et_content1.getText().toString());
                break;
            case 2:
                param.addProperty("phone",phone);
                break;
        }
        param.addProperty("postId",postId);
        param.addProperty("sex",sex);
        param.addProperty("userName",et_content2.getText().toString());
        param.addProperty("isManager",isManager);
        // Holds the bare code from the picker, or null when nothing was picked in add mode.
        param.addProperty("phone_code",phoneCode);
        showLoadingDialog2("");
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp("https://api.staffdesk.example/app/deptAndPost/addEmployee", param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();
                if (response.cacheResponse() != null) {
                    /**
                     * 有缓存时,直接返回
                     */
                    return;
                }
                // what 1 shares the add/edit branch of mHandler, which picks its toast from
                // editType.
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6 carries a department or post choice. Result 8 reaches only the phone-code check
        // below. Any other result, including a cancel, returns with no changes.
        switch (resultCode) {
            case 8:
                break;
            case 6:
                switch (requestCode) {
                    case 4:
                        if (data != null) {
                            deptId = data.getIntExtra("deptId", 0);
                            tv_content4.setText(data.getStringExtra("deptName"));
                        }
                        break;
                    case 5:
                        if (data != null) {
                            postId = data.getIntExtra("postId", 0);
                            tv_content5.setText(data.getStringExtra("postName"));
                        }
                        break;
                }
                break;
            default:
                return;
        }
        // Runs for request 6 when the result was 6 or 8. It stores the bare code and shows it as
        // region plus code, e.g. code 44 is shown as "Name（+44）".
        if((data!=null)&&(requestCode==6)){
            PhoneCode phoneCode1 = (PhoneCode) data.getSerializableExtra("phoneCode");
            phoneCode = phoneCode1.getPhone_code();
            phone_code.setText(phoneCode1.getRegion_name() + "（+" + phoneCode1.getPhone_code() + "）");
        }
    }

    /*删除员工*/
    private void deleteStaff() {
        // Builds the URL with userNo as a query parameter, e.g. userNo 25 gives
        // .../delEmployee?userNo=25. The format string has two placeholders, so only the first two
        // arguments are used.
        ApiUtils.delete(String.format("%s?%s", "https://api.staffdesk.example/app/deptAndPost/delEmployee", "userNo=" + userNo, "utf-8"), new APersenter(this) {

            @Override
            public void onSuccess(String stateCode, String info) {
                // On success it returns result 6 with no data, the same as the state change.
                DialogUtil.getInstance().makeToast(AddStaffActivity.this, "员工已删除");
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String errorCode, String info) {
                // On failure it shows the info text from APersenter and keeps the screen open.
                DialogUtil.getInstance().makeToast(AddStaffActivity.this, info);
            }
        });
    }

}
