/*
 * Lets the user edit one field of an enterprise record, chosen by the "editType" extra, and sends
 * the new text to the server in a PUT request. getData reads the extras and sets the title.
 * onClick checks the input and calls saveInfo, whose network callback passes the raw body to
 * mHandler as message 1. The handler runs on the main thread, parses the body as a BaseBean, and
 * on code 1 returns the edited text under "backinfo" with result code 6. initView must run before
 * getData and setListener, because both use the views it looks up.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 企业信息编辑
 */
public class EPInformationEditActivity extends AZhuBaseActivity {

    /**
     * 1.企业名称;3.企业电话;4.企业邮箱;6.详细地址;7.企业网址;
     */
    private int editType;
    /**
     * Text passed in through the "content" extra; it is only used to prefill the field, and the
     * value actually saved is read from et_content when Done is pressed.
     */
    private String content;
    private EditText et_content;

    /**
     * Enterprise id from the "sysEntpId" extra, 0 when the extra is absent; it is sent with every
     * update request.
     */
    private int sysEntpId;

    /**
     * Handler on the main looper, created in initView; the network callback passes the body here
     * as a Message so that parsing and view changes happen on the main thread.
     */
    private Handler mHandler;
    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_detail;
    private View notch_view;// 刘海

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epinformationedit);
        notch_view = findViewById(R.id.notch_view);
        // The cutout spacer is shown only when hasNotchScreen reports a notch; otherwise it is
        // GONE so it takes no layout space.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化控件
     */
    public void initView() {

        mHandler = new Handler(Looper.getMainLooper()) {


            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    // msg.obj is the response body string; when jsonToBean yields null, nothing is
                    // shown and the screen stays open.
                    BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                    if (baseBean != null) {
                        if (baseBean.code == 1) {
                            DialogUtil.getInstance().makeToast(EPInformationEditActivity.this, "已修改");
                            Intent intent = new Intent();
                            // Returns what is in the field now rather than the original content,
                            // so the caller receives the value that was saved; result code 6 marks
                            // a successful save.
                            intent.putExtra("backinfo", et_content.getText().toString());
                            setResult(6, intent);
                            finish();
                        }else {
                            DialogUtil.getInstance().makeToast(EPInformationEditActivity.this,baseBean.desc);
                        }
                    }
                }
            }
        };

        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_detail = findViewById(R.id.tv_detail);
        et_content = findViewById(R.id.et_content);
    }

    /**
     * 设置监听
     */
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    /**
     * 加载数据
     */
    public void getData() {
        editType = getIntent().getIntExtra("editType", 0);
        switch (editType) {
            case 1:
                tv_title.setText("企业名称");
                break;
            case 3:
                tv_title.setText("企业电话");
                break;
            case 4:
                tv_title.setText("企业邮箱");
                break;
            case 6:
                tv_title.setText("详细地址");
                break;
            case 7:
                tv_title.setText("企业网址");
                break;
        }
        tv_detail.setText("完成");

        content = getIntent().getStringExtra("content");
        // Only non-empty content is prefilled, and the caret is moved to its end; for example
        // "ABC" puts the caret at index 3.
        if (!TextUtils.isEmpty(content)) {
            et_content.setText(content);
            et_content.setSelection(content.length());
        }

        sysEntpId = getIntent().getIntExtra("sysEntpId", 0);
    }

    /**
     * 点击事件
     *
     * @param v
     */
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.tv_detail:// 完成
                // Empty input is rejected with a prompt built from the current title, for example
                // "请输入" plus "企业邮箱" for type 4, and no request is made.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    DialogUtil.getInstance().makeToast(EPInformationEditActivity.this, "请输入" + tv_title.getText().toString());
                } else {
                    saveInfo(et_content.getText().toString());
                }
                break;
        }
    }

    /**
     * 保存
     */
    private void saveInfo(String content) {
        String url1 = "";
        // Each editType maps to its own endpoint path; the body has the same shape for every type,
        // with the new value under "objectName".
        switch (editType) {
            case 1:
                url1 = "system/updSysEntpName";
                break;
            case 3:
                url1 = "system/updSysEntpPhone";
                break;
            case 4:
                url1 = "system/updSysEntpEmail";
                break;
            case 6:
                url1 = "system/updSysEntpAddress";
                break;
            case 7:
                url1 = "system/updSysEntpNetAddress";
                break;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sysEntpId", sysEntpId);
        jsonObject.addProperty("objectName", content);
        AZHttpClient.getInstance().putAsyncHttp3("https://api.example/app/" + url1, jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from the cache is dropped, and only a network response is
                // forwarded as message 1.
                if (response.cacheResponse() != null) {

                } else {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    // The body is read to a string on the callback thread, and only that string is
                    // passed to the main thread.
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

}
