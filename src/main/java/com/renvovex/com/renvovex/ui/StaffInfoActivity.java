/*
 * Shows one employee's details taken from Intent extras and lets the user either edit them or
 * switch the employee between enabled and disabled. getData fills the views from the extras.
 * Clicks either open the edit screen, whose returned values are merged back in onActivityResult,
 * or call changeStaffState, which sends the new status asynchronously. The response body is posted
 * to mHandler on the main thread, which updates the views and flips the shared state field. Result
 * code 6 is set whenever something changed, so the caller can refresh.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.ApproveDialog;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class StaffInfoActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back, rl_detail;
    private ImageView iv_detail, iv_proce_state;
    private TextView tv_title, tv_content1, tv_content2, tv_content3, tv_content4,
            tv_content5, tv_content6, tv_content7, tv_proce_state;
    private LinearLayout ll_content7, ll_proce_state;
    private Handler mHandler;
    /**
     * Filled from the Intent in getData, except stopRea, which only the stop-reason dialog writes
     * and which is sent as the reason when disabling.
     */
    private String phone, userName, departName, postName, reason, stopRea;
    /**
     * state is 1 for enabled and 2 for disabled. It decides what the status button does and is
     * flipped only after the server confirms a change. Missing int extras leave these at 0.
     */
    private int empId, deptId, postId, sex, state;
    /**
     * Kept as a field so the dialog's inner click listener can dismiss it.
     */
    private Dialog dialog;
    private View notch_view;//新手机刘海

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_staffinfo);
        notch_view = findViewById(R.id.notch_view);
        // The spacer is shown only when the device reports a notch, so the content keeps clear of
        // the cutout.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The handler is bound to the main looper because the network callback runs off the UI
        // thread and cannot touch views. Only what == 2, which changeStaffState sends, is handled.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 2) {
                    // A body that does not parse gives null and is ignored without a message. Code
                    // 1 is success; any other code shows the server's desc.
                    BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                    if (baseBean != null) {
                        if (baseBean.code == 1) {
                            // The switch uses state as it was before the request. For example,
                            // with state 1 the employee was just disabled: the screen shows the
                            // disabled text, the reason row shows stopRea, state becomes 2, and
                            // the activity closes with result 6.
                            switch (state) {
                                case 1:
                                    tv_content6.setText("已停用");
                                    iv_proce_state.setImageResource(R.mipmap.process_icon_open);
                                    tv_proce_state.setText("开启员工");
                                    ll_content7.setVisibility(View.VISIBLE);
                                    tv_content7.setText(stopRea);
                                    state = 2;
                                    //停用员工需要刷新列表
                                    DialogUtil.getInstance().makeToast(StaffInfoActivity.this, "员工已关闭");
                                    setResult(6);
                                    finish();//停用员工后返回列表
                                    break;
                                // Re-enabling stays on this screen. It hides the reason row and
                                // sets state back to 1 so the button disables again next time.
                                case 2:
                                    tv_content6.setText("启用中");
                                    iv_proce_state.setImageResource(R.mipmap.process_icon_close);
                                    tv_proce_state.setText("关闭员工");
                                    ll_content7.setVisibility(View.GONE);
                                    state = 1;
                                    DialogUtil.getInstance().makeToast(StaffInfoActivity.this, "已启用，考勤恢复，[云盘]文件柜权限需重新配置");
                                    break;
                            }
                            // Result 6 tells the calling list that this employee changed.
                            setResult(6);
                        } else {
                            DialogUtil.getInstance().makeToast(StaffInfoActivity.this, baseBean.desc);
                        }
                    }
                }

            }
        };
        // setListener and getData dereference the views assigned here, so this method has to run
        // before them.
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_detail = (RelativeLayout) findViewById(R.id.rl_detail);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        // The top-right button shows an edit icon and opens the edit screen in onClick.
        iv_detail.setImageResource(R.mipmap.img_edit);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        tv_content6 = (TextView) findViewById(R.id.tv_content6);
        tv_content7 = (TextView) findViewById(R.id.tv_content7);
        ll_content7 = (LinearLayout) findViewById(R.id.ll_content7);
        ll_proce_state = (LinearLayout) findViewById(R.id.ll_proce_state);
        iv_proce_state = (ImageView) findViewById(R.id.iv_proce_state);
        tv_proce_state = (TextView) findViewById(R.id.tv_proce_state);
    }


    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        rl_detail.setOnClickListener(this);
        ll_proce_state.setOnClickListener(this);
    }


    @Override
    public void getData() {
        tv_title.setText("员工信息");
        // Missing int extras default to 0. A 0 matches neither the sex nor the state cases, so
        // those views keep their layout text. In that case the status button does nothing, because
        // onClick has no case for 0.
        empId = getIntent().getIntExtra("empId", 0);
        deptId = getIntent().getIntExtra("deptId", 0);
        postId = getIntent().getIntExtra("postId", 0);
        sex = getIntent().getIntExtra("sex", 0);
        state = getIntent().getIntExtra("state", 0);
        phone = getIntent().getStringExtra("phone");
        postName = getIntent().getStringExtra("postName");
        userName = getIntent().getStringExtra("userName");
        departName = getIntent().getStringExtra("departName");
        reason = getIntent().getStringExtra("reason");
        // Null or empty strings leave the layout's own text in place rather than blanking it.
        if (!TextUtils.isEmpty(phone)) {
            tv_content1.setText(phone);
        }

        if (!TextUtils.isEmpty(userName)) {
            tv_content2.setText(userName);
        }
        switch (sex) {
            case 1:
                tv_content3.setText("男");
                break;
            case 2:
                tv_content3.setText("女");
                break;
        }
        if (!TextUtils.isEmpty(departName)) {
            tv_content4.setText(departName);
        }
        if (!TextUtils.isEmpty(postName)) {
            tv_content5.setText(postName);
        }
        switch (state) {
            case 1:
                tv_content6.setText("启用中");
                iv_proce_state.setImageResource(R.mipmap.process_icon_close);
                tv_proce_state.setText("停用员工");
                break;
            case 2:
                tv_content6.setText("已停用");
                iv_proce_state.setImageResource(R.mipmap.process_icon_open);
                tv_proce_state.setText("开启员工");
                break;
        }
        // The reason row appears only when a reason extra was passed in; otherwise it keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(reason)) {
            ll_content7.setVisibility(View.VISIBLE);
            tv_content7.setText(reason);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.rl_detail:
                // The edit screen gets the text currently shown rather than the original extras,
                // so changes returned by an earlier edit carry forward.
                Intent intent = new Intent(this, AddStaffActivity.class);
                intent.putExtra("deptId", deptId);
                intent.putExtra("postId", postId);
                intent.putExtra("empId", empId);
                intent.putExtra("phone", tv_content1.getText().toString());
                intent.putExtra("userName", tv_content2.getText().toString());
                intent.putExtra("sex", sex);
                intent.putExtra("postName", tv_content5.getText().toString());
                intent.putExtra("departName", tv_content4.getText().toString());
                intent.putExtra("editType", 3);//从员工信息修改
                // Request code 1 is the only one onActivityResult acts on.
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_proce_state:
                switch (state) {
                    // The dialog's text listener stores each entry in stopRea, and commit is
                    // refused with a toast while that value is empty.
                    case 1://停用员工需要填写理由
                        dialog = new Dialog(this, R.style.alert_dialog);
                        ApproveDialog.getInstance().showStaffDialog(dialog, this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.tv_commit:
                                        if (TextUtils.isEmpty(stopRea)) {
                                            DialogUtil.getInstance().makeToast(StaffInfoActivity.this, "请输入停用原因");
                                            return;
                                        }
                                        changeStaffState();
                                        dialog.dismiss();
                                        break;
                                    case R.id.tv_cancel:
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        }, new OnAddressClickListener() {
                            @Override
                            public void onClick(String content) {
                                // stopRea is never cleared, so a reason typed in an earlier dialog
                                // still counts if the dialog is reopened.
                                stopRea = content;
                            }
                        });
                        dialog.show();
                        break;
                    case 2:
                        // Re-enabling needs no reason and goes straight to the request.
                        changeStaffState();
                        break;
                }
                break;
        }
    }

    //改变员工状态
    private void changeStaffState() {
        // The status sent is the opposite of state: state 1 sends empStatus 2 plus the reason, and
        // state 2 sends empStatus 1. With state 0 only empId is sent. state itself changes only
        // when the response is handled.
        JsonObject params = new JsonObject();
        params.addProperty("empId", empId);
        switch (state) {
            case 1://停用
                params.addProperty("empStatus", 2);
                params.addProperty("reason", stopRea);
                break;
            case 2://启用
                params.addProperty("empStatus", 1);
                break;
        }

        AZHttpClient.getInstance().putAsyncHttp3("https://gc.construction.example/app/deptAndPost/updEmpStatus", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from the HTTP cache is dropped, so only a fresh server answer
                // updates the screen.
                if (response.cacheResponse() != null) return;
                Message message = Message.obtain();
                message.what = 2;
                // string() reads the whole body on the callback thread. Only the resulting text is
                // handed to the main-thread handler.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 6 from request 1, the edit screen, is applied. Null data leaves everything
        // unchanged.
        if (resultCode == 6) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        tv_content2.setText(data.getStringExtra("userName"));
                        // Missing int extras fall back to the current values instead of 0. The
                        // name, department and post texts are taken exactly as returned.
                        sex = data.getIntExtra("sex", sex);
                        deptId = data.getIntExtra("deptId", deptId);
                        postId = data.getIntExtra("postId", postId);
                        switch (sex) {
                            case 1:
                                tv_content3.setText("男");
                                break;
                            case 2:
                                tv_content3.setText("女");
                                break;
                        }
                        tv_content4.setText(data.getStringExtra("departName"));
                        tv_content5.setText(data.getStringExtra("postName"));
                        // The edit screen's data is passed on with result 6 so the list above can
                        // update too.
                        setResult(6, data);
                    }
                    break;
            }
        }
    }

}
