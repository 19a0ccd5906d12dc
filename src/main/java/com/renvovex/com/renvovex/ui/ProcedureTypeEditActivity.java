/*
 * Screen for creating or renaming one process type. getData reads the mode, id and current name
 * from the launching Intent and fills the title and text box. Tapping the finish label checks that
 * the text is not empty, then either POSTs a new type or PUTs an update as JSON. The network
 * callback passes the raw response body to a main-thread Handler as message 1. The Handler parses
 * it and, on success, returns the entered name to the caller with result code 6 and closes.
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

public class ProcedureTypeEditActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_detail;
    private EditText et_content;
    /**
     * Replaced in getData by the Intent extra, which can be null; TextUtils.isEmpty accepts null,
     * so a missing extra just leaves the box empty.
     */
    private String tmplTypeName = "";
    /**
     * 1 means create and 2 means edit; it defaults to 0 when the extra is absent, and then neither
     * the title switch nor the finish switch matches.
     */
    private int editType;
    /**
     * Only sent by the edit request; a missing extra gives 0.
     */
    private int tempTypeId;
    private Handler handler;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proceduretypeedit);
        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only on notched screens.
        if (hasNotchScreen(ProcedureTypeEditActivity.this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper because the OkHttp callbacks run off the UI thread, and this
        // code calls finish and shows toasts, which need the UI thread.
        handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // 创建或修改流程类型的结果
                    case 1:
                        // If the body cannot be parsed into a BaseBean, nothing happens and the
                        // screen stays open.
                        BaseBean baseBean1 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean1 != null) {
                            // A code of 1 counts as success; any other code shows the server's
                            // desc text as a toast.
                            if (baseBean1.code == 1) {
                                Intent i = new Intent();
                                // The name is read from the box when the response arrives, not
                                // when the request was sent, so edits made while waiting are what
                                // get returned.
                                i.putExtra("backStr", et_content.getText().toString());
                                setResult(6, i);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(ProcedureTypeEditActivity.this, baseBean1.desc);
                            }
                        }
                        break;
                }
            }

        };
        // getData writes to et_content and tv_title, so these views must be found before it runs.
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        et_content = (EditText) findViewById(R.id.et_content);

    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        editType = getIntent().getIntExtra("editType", 0);
        // Read in both modes, but only sent to the server in edit mode.
        tempTypeId = getIntent().getIntExtra("tempTypeId", 0);
        tmplTypeName = getIntent().getStringExtra("tmplTypeName");
        if (!TextUtils.isEmpty(tmplTypeName)) {
            et_content.setText(tmplTypeName);
            // Puts the cursor after the last character of the prefilled name.
            et_content.setSelection(tmplTypeName.length());
        }
        switch (editType) {
            // 创建
            case 1:
                tv_title.setText("创建流程类型");
                break;
            // 修改
            case 2:
                tv_title.setText("类型修改");
                break;
        }
        tv_detail.setText("完成");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail: /*完成*/
                // Only an empty string is rejected; a name of only spaces still passes.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    DialogUtil.getInstance().makeToast(ProcedureTypeEditActivity.this, "请输入流程类型");
                    return;
                }
                switch (editType) {
                    // 创建
                    case 1:
                        addProceType();
                        break;
                    case 2:
                        editProceType();
                        break;
                }
                break;
            default:
                break;
        }
    }

    /*创建*/
    private void addProceType() {
        JsonObject jsonObject = new JsonObject();
        // The remark is always sent as an empty string.
        jsonObject.addProperty("remark", "");
        /*流程名称*/
        jsonObject.addProperty("tmplTypeName", et_content.getText().toString());
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp("https://api.example/app/approve/addTempType", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                /*来自缓存的响应不处理，只处理网络返回的内容*/
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // string() reads the whole body into memory, and can throw IOException while
                // reading.
                message.obj = response.body().string();
                handler.sendMessage(message);
            }
        });
    }

    /*编辑*/
    private void editProceType() {
        JsonObject jsonObject = new JsonObject();
        // The id tells the server which type to rename; it is sent with the new name and an empty
        // remark.
        jsonObject.addProperty("tempTypeId", tempTypeId);
        /*流程名称*/
        jsonObject.addProperty("tmplTypeName", et_content.getText().toString());
        jsonObject.addProperty("remark", "");
        AZHttpClient.getInstance();
        AZHttpClient.putAsyncHttp3("https://api.example/app/approve/updTempType", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                /*来自缓存的响应不处理，只处理网络返回的内容*/
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The update result uses the same message code 1 as creation, so both share one
                // success path in the Handler.
                message.obj = response.body().string();
                handler.sendMessage(message);

            }
        });
    }

}
