/*
 * Edits a person's name, sex, department, post and phone-hiding flag, and can hand the
 * department's manager role to someone else. The form is filled from Intent extras in getData. The
 * department, post and new-manager pickers report back through onActivityResult, which updates the
 * id fields and labels. Commit validates the form, then sends either a staff update or, after a
 * confirmation dialog, a manager change. Each reply body is posted to mHandler, where the message
 * code tells the two apart. A successful manager change clears the login and restarts at the login
 * screen, while a successful staff update returns result 6 to the caller.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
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
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.EPProjDutiesBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.ActivityManager;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.InfoConfig;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 编辑管理员信息页面
 */
public class EditAdminInfoActivity extends AZhuBaseActivity {
    private View notch_view;
    private RelativeLayout rl_back;
    private TextView tv_title;
    private EditText et_content1, et_content2;//手机号，姓名
    private TextView tv_content1, tv_content4, tv_content5, tv_content6;//手机号，所属部门，职务，新任管理员
    private TextView tv_commit;//提交
    private LinearLayout ll_content1, ll_content4, ll_content5, ll_content6, ll_yes, ll_no, ll_proce_state1;//手机号，所属部门，职务，新任管理员，男，女，设为部门负责人
    private ImageView iv_yes, iv_no, iv_proce_state1;//男，女，设为部门负责人
    private TextView tv_proce_state1;//设为部门负责人
    /**
     * Main-looper handler that receives reply bodies from the HTTP callbacks, so parsing and all
     * UI updates in handleMessage run on the main thread.
     */
    private Handler mHandler;
    /**
     * Ids default to 0, and the commit checks treat 0 as "not chosen" for deptId and postId.
     * isManager stays 0 unless the department-head row is tapped, and only the staff update sends
     * it.
     */
    private int deptId, postId, empId, isManager;
    /**
     * Set only from the admin picker result; 0 means no new manager was picked and blocks the
     * manager change at commit.
     */
    private int newManagerNo;
    private String phone, userName, postName, departName;
    /**
     * getData overwrites this with the "sex" extra, which falls back to 0 when the extra is
     * absent.
     */
    private int sex = 1;//性别(1:男;2:女)
    /**
     * Kept in a field so the dialog's own click listener can dismiss it.
     */
    private Dialog dialog;
    /**
     * hide_phone_num starts from the intent extra and then follows the checkbox; both requests
     * send its current value.
     */
    private boolean isPermission, hide_phone_num;
    private CheckBox mCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_editadmininfo);

        notch_view = findViewById(R.id.notch_view);
        // The spacer pads content below a display notch; on other screens it is GONE so it takes
        // no space at all.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // what 1 carries the reply to editAdmin and what 2 the reply to editStaff. Both parse into
        // EPProjDutiesBean and treat code 1 as success and code 16 as a code-specific toast; any
        // other code shows the server's desc. A null parse result is ignored with no message.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        BaseBean Pbean = GsonUtils.jsonToBean((String) msg.obj, EPProjDutiesBean.class);
                        if (Pbean != null) {
                            if (Pbean.code == 1) {
                                DialogUtil.getInstance().makeToast(EditAdminInfoActivity.this, "已编辑");
                                // The confirmation dialog warns that this change removes the
                                // user's management rights, so on success the session is torn
                                // down. The analytics profile is signed off, the saved password
                                // blanked and the project id cleared, then the login screen opens
                                // and every tracked activity is finished.
                                MobclickAgent.onProfileSignOff();
                                InfoConfig.setData(EditAdminInfoActivity.this, "password", "");
                                AppContext.projId = "";
                                Intent intent = new Intent(EditAdminInfoActivity.this, LoginActivity2.class);
                                startActivity(intent);
                                ActivityManager.getInstance().finishAllActivity();
                            } else if (Pbean.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(EditAdminInfoActivity.this, Pbean.code);
                            } else {
                                DialogUtil.getInstance().makeToast(EditAdminInfoActivity.this, Pbean.desc);
                            }
                        }
                        break;
                    case 2:
                        BaseBean Pbean1 = GsonUtils.jsonToBean((String) msg.obj, EPProjDutiesBean.class);
                        if (Pbean1 != null) {
                            if (Pbean1.code == 1) {
                                DialogUtil.getInstance().makeToast(EditAdminInfoActivity.this, "已编辑");
                                // Result 6 is the same success code this page itself accepts from
                                // its pickers in onActivityResult.
                                setResult(6);
                                finish();
                            } else if (Pbean1.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(EditAdminInfoActivity.this, Pbean1.code);
                            } else {
                                DialogUtil.getInstance().makeToast(EditAdminInfoActivity.this, Pbean1.desc);
                            }
                        }
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        et_content1 = (EditText) findViewById(R.id.et_content1);//手机号
        et_content2 = (EditText) findViewById(R.id.et_content2);//姓名
        tv_content1 = (TextView) findViewById(R.id.tv_content1);//手机号
        tv_content4 = (TextView) findViewById(R.id.tv_content4);//部门
        tv_content5 = (TextView) findViewById(R.id.tv_content5);//职务
        tv_content6 = (TextView) findViewById(R.id.tv_content6);//部门管理员

        tv_commit = (TextView) findViewById(R.id.tv_commit);//提交

        initOnTouchState2(tv_commit);

        ll_content1 = (LinearLayout) findViewById(R.id.ll_content1);//手机号
        ll_content4 = (LinearLayout) findViewById(R.id.ll_content4);//所属部门
        ll_content5 = (LinearLayout) findViewById(R.id.ll_content5);//职务
        ll_content6 = (LinearLayout) findViewById(R.id.ll_content6);//部门管理员

        ll_yes = (LinearLayout) findViewById(R.id.ll_yes);//男
        ll_no = (LinearLayout) findViewById(R.id.ll_no);//女
        iv_yes = (ImageView) findViewById(R.id.iv_yes);//男
        iv_no = (ImageView) findViewById(R.id.iv_no);//女

        ll_proce_state1 = (LinearLayout) findViewById(R.id.ll_proce_state1);//设为部门负责人
        iv_proce_state1 = (ImageView) findViewById(R.id.iv_proce_state1);//设为部门负责人
        tv_proce_state1 = (TextView) findViewById(R.id.tv_proce_state1);//设为部门负责人

        // This checkbox is looked up with an id from another library's R class; it shows and edits
        // hide_phone_num.
        mCheckBox = (CheckBox) findViewById(com.baidu.ocr.ui.R.id.checkbox);//隐藏手机号
    }

    @Override
    public void setListener() {
        // The activity itself is the listener for every row; onClick dispatches on the view id.
        rl_back.setOnClickListener(this);
        ll_content4.setOnClickListener(this);
        ll_content5.setOnClickListener(this);
        ll_content6.setOnClickListener(this);

        ll_proce_state1.setOnClickListener(this);
        ll_yes.setOnClickListener(this);
        ll_no.setOnClickListener(this);

        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("修改管理员信息");
        tv_commit.setText("确认修改");

        // Ids default to 0 and strings to null when extras are absent; empty strings leave the
        // layout's default text in place.
        empId = getIntent().getIntExtra("empId", 0);
        postId = getIntent().getIntExtra("postId", 0);
        deptId = getIntent().getIntExtra("deptId", 0);
        phone = getIntent().getStringExtra("phone");
        userName = getIntent().getStringExtra("userName");
        sex = getIntent().getIntExtra("sex", 0);
        postName = getIntent().getStringExtra("postName");
        departName = getIntent().getStringExtra("departName");
        hide_phone_num = getIntent().getBooleanExtra("hide_phone_num", false);

        if (!TextUtils.isEmpty(phone)) {
            // The phone number is shown read-only, wrapped in a font tag coloured #333333 that
            // Html.fromHtml turns into styled text.
            tv_content1.setText(Html.fromHtml("手机号码: <font color='#333333'>" + phone + "</font>"));
        }
        if (!TextUtils.isEmpty(userName)) {
            et_content2.setText(userName);
            // Puts the cursor at the end of the prefilled name so the user can keep typing.
            et_content2.setSelection(userName.length());
        }
        // Only 1 (male) and 2 (female) change the radio icons; any other value, including the 0
        // fallback, leaves the layout's own images.
        switch (sex) {
            case 1:
                iv_yes.setImageResource(R.mipmap.img_solid);
                iv_no.setImageResource(R.mipmap.img_unsolid);
                break;
            case 2:
                iv_yes.setImageResource(R.mipmap.img_unsolid);
                iv_no.setImageResource(R.mipmap.img_solid);
                break;
        }
        if (!TextUtils.isEmpty(postName)) {
            tv_content5.setText(postName);
        }
        if (!TextUtils.isEmpty(departName)) {
            tv_content4.setText(departName);
        }

        // The department-head option always starts unselected, matching isManager's initial 0.
        iv_proce_state1.setImageResource(R.mipmap.ic_bmfzr1);
        tv_proce_state1.setText("设为部门负责人");

        mCheckBox.setChecked(hide_phone_num);
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                hide_phone_num = isChecked;
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_commit:
                // Checks run in order: name, then department, then post; the first failure shows a
                // toast and stops. For example, a blank name with deptId 0 reports only the
                // missing name.
                if (TextUtils.isEmpty(et_content2.getText().toString())) {
                    DialogUtil.getInstance().makeToast(EditAdminInfoActivity.this, "请输入姓名");
                    return;
                }
                if (deptId == 0) {
                    DialogUtil.getInstance().makeToast(EditAdminInfoActivity.this, "请选择部门");
                    return;
                }
                if (postId == 0) {
                    DialogUtil.getInstance().makeToast(EditAdminInfoActivity.this, "请选择职务");
                    return;
                }
                // The new-manager row decides which request goes out. This code makes the row
                // VISIBLE only when a newly picked post name differs from the shown one. When
                // VISIBLE, a new manager must be chosen and confirmed before editAdmin runs; when
                // GONE, editStaff is sent directly. Any other visibility reaches the outer break
                // and sends nothing.
                switch (ll_content6.getVisibility()) {
                    case View.VISIBLE:
                        if (newManagerNo == 0) {
                            DialogUtil.getInstance().makeToast(EditAdminInfoActivity.this, "请选择新任管理员");
                            return;
                        }
                        dialog = new Dialog(this, R.style.alert_dialog);
                        DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.tv_cancel:
                                        dialog.dismiss();
                                        break;
                                    case R.id.tv_confirm:
                                        isPermission = true;
                                        editAdmin();
                                        // The request is asynchronous, so the dialog closes
                                        // without waiting for the server reply.
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        }, "此操作将会使您失去管理权\n确定更换管理员吗？");
                        return;
                    case View.GONE:
                        editStaff();
                        return;
                }
                break;
            case R.id.ll_content4:
                // Request codes 4, 5 and 6 pair each picker with its branch in onActivityResult.
                intent = new Intent(this, OrganiaztionChoDepartActivity.class);
                startActivityForResult(intent, 4);
                break;
            case R.id.ll_content5:
                intent = new Intent(this, OrganizationChoDutyActivity.class);
                intent.putExtra("intentType", 1);
                startActivityForResult(intent, 5);
                break;
            case R.id.ll_content6:
                intent = new Intent(this, OrganizationChoAdminActivity.class);
                // The admin picker is opened for the current deptId, so picking a department first
                // changes which department's people it offers.
                intent.putExtra("deptId", deptId);
                startActivityForResult(intent, 6);
                break;
            case R.id.ll_yes:
                iv_yes.setImageResource(R.mipmap.img_solid);
                iv_no.setImageResource(R.mipmap.img_unsolid);
                sex = 1;
                break;
            case R.id.ll_no:
                iv_yes.setImageResource(R.mipmap.img_unsolid);
                iv_no.setImageResource(R.mipmap.img_solid);
                sex = 2;
                break;
            case R.id.ll_proce_state1:
                // Marks the person as department head; editStaff sends this flag as isManager.
                isManager = 1;
                if (isManager == 1) {
                    iv_proce_state1.setImageResource(R.mipmap.ic_bmfzr2);
                    tv_proce_state1.setText("已设为部门负责人");
                } else {
                    iv_proce_state1.setImageResource(R.mipmap.ic_bmfzr1);
                    tv_proce_state1.setText("设为部门负责人");
                }
                break;
        }
    }

    /**
     * 编辑部门管理员
     */
    private void editStaff() {
        // Body for the staff update: the ids, sex, the name as typed, the department-head flag and
        // the phone-hiding flag, sent through putAsyncHttp3.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("deptId", deptId);
        jsonObject.addProperty("empId", empId);
        jsonObject.addProperty("postId", postId);
        jsonObject.addProperty("sex", sex);
        jsonObject.addProperty("userName", et_content2.getText().toString());
        jsonObject.addProperty("isManager", isManager);
        jsonObject.addProperty("hide_phone_num", hide_phone_num);

        AZHttpClient.getInstance().putAsyncHttp3("https://gc.example/app/deptAndPost/updEmployee", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // A reply served from the HTTP cache is dropped, so only a fresh network response
                // reaches the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 2;
                // The body is read on the callback thread and handed over as a String, because the
                // handler works on the main thread. what = 2 routes it to the staff-update branch.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 更换管理员
     */
    private void editAdmin() {
        // Unlike editStaff, this body carries newManagerNo and leaves out isManager. Its reply is
        // routed as what = 1, the branch that logs the user out on success.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("deptId", deptId);
        jsonObject.addProperty("empId", empId);
        jsonObject.addProperty("newManagerNo", newManagerNo);
        jsonObject.addProperty("postId", postId);
        jsonObject.addProperty("sex", sex);
        jsonObject.addProperty("userName", et_content2.getText().toString());
        jsonObject.addProperty("hide_phone_num", hide_phone_num);

        AZHttpClient.getInstance().putAsyncHttp3("https://gc.example/app/deptAndPost/updateManager", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 from a picker is acted on; any other result, such as backing out,
        // leaves the form unchanged.
        if (resultCode == 6) {
            switch (requestCode) {
                case 4:
                    if (data != null) {
                        // A missing id extra resets deptId to 0, which the commit check then
                        // rejects.
                        deptId = data.getIntExtra("deptId", 0);
                        tv_content4.setText(data.getStringExtra("deptName"));
                    }
                    break;
                case 5:
                    if (data != null) {
                        postId = data.getIntExtra("postId", 0);
                        // If the label shows post A and the picker returns post B, the label
                        // becomes B and the new-manager row appears, switching commit to the
                        // manager-change path. postId is updated even when the names match.
                        if (!TextUtils.equals(tv_content5.getText().toString(), data.getStringExtra("postName"))) {
                            tv_content5.setText(data.getStringExtra("postName"));
                            ll_content6.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 6:
                    if (data != null) {
                        newManagerNo = data.getIntExtra("newManagerNo", 0);
                        // The picked admin's sex replaces the form's sex. Values other than 1 or 2
                        // clear both radio icons, and sex keeps that value for the request.
                        sex = data.getIntExtra("sex", 0);
                        switch (sex) {
                            case 1:
                                iv_yes.setImageResource(R.mipmap.img_solid);
                                iv_no.setImageResource(R.mipmap.img_unsolid);
                                break;
                            case 2:
                                iv_yes.setImageResource(R.mipmap.img_unsolid);
                                iv_no.setImageResource(R.mipmap.img_solid);
                                break;
                            default:
                                iv_yes.setImageResource(R.mipmap.img_unsolid);
                                iv_no.setImageResource(R.mipmap.img_unsolid);
                                break;
                        }
                        tv_content6.setText(data.getStringExtra("adminName"));
                    }
                    break;
            }
        }
    }
}
