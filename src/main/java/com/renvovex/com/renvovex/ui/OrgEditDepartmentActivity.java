/*
 * Shows a one-field form that either creates a department or renames an existing one, depending on
 * the editType extra (1 adds, 2 edits). getData reads the intent extras, fills in the title and
 * the field, and builds a Handler on the main looper. Tapping done checks the text, then sends a
 * POST for add or a PUT for edit with a JSON body. Both network callbacks pass the raw reply to
 * that Handler as message 2. The Handler parses it as BaseBean, and on code 1 it sets result code
 * 6 and closes the screen so the caller can reload.
 */
package com.renvovex.com.renvovex.ui;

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
 * 编辑 、添加部门
 */
public class OrgEditDepartmentActivity extends AZhuBaseActivity{
    
    private View notch_view;
    private RelativeLayout rl_back; // 返回按钮
    private TextView tv_title; // 标题栏文字
    private TextView tv_detail;
    private EditText et_content;

    /**
     * Read once in getData from the intent. Any value other than 1 or 2, such as the default 0
     * when the extra is missing, leaves the title unset and makes the done button send nothing
     * once the text check passes.
     */
    private int editType; //1表示添加,2表示编辑
    /**
     * Only editDepartment sends this. It defaults to 0 when the caller passes no deptId, which is
     * what the add flow does.
     */
    private int deptId;
    private String deptName;

    /**
     * Created in getData, and both network callbacks post to it, so getData must have run before
     * either request is sent.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orgeditdepartment);
        notch_view = this.findViewById(R.id.notch_view);
        boolean hasNotch = hasNotchScreen(this);
        if (hasNotch){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView() {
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
        // Bound to the main looper, so the toasts, setResult and finish calls in handleMessage run
        // on the UI thread whatever thread delivers the network reply.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                String result;
                switch (msg.what) {
                    case 2:
                        result = (String)msg.obj;
                        // A body that cannot be parsed gives null here, and the message is then
                        // ignored with no feedback to the user.
                        BaseBean bean = GsonUtils.jsonToBean(result,BaseBean.class);
                        if (bean != null){
                            if (bean.code == 1){
                                switch (editType){
                                    case 1:
                                        DialogUtil.getInstance().makeToast(OrgEditDepartmentActivity.this, "已添加");
                                        break;
                                    case 2:
                                        DialogUtil.getInstance().makeToast(OrgEditDepartmentActivity.this, "已编辑");
                                        break;
                                }
                                // Result code 6 is the value the department picker checks,
                                // together with request code 2, before reloading its list. Every
                                // other outcome leaves the result unset and the screen open.
                                setResult(6);
                                finish();
                            } else if (bean.code == 16){
                                DialogUtil.getInstance().makeCodeToast(OrgEditDepartmentActivity.this, bean.code);
                            } else {
                                DialogUtil.getInstance().makeToast(OrgEditDepartmentActivity.this, bean.desc);
                            }
                        }
                        break;
                }
            }
        };

        editType = getIntent().getIntExtra("editType",0);
        deptId = getIntent().getIntExtra("deptId",0);
        deptName = getIntent().getStringExtra("deptName");
        // The field is filled only when a name was passed. The cursor then moves to the end, so a
        // five-character name gives selection 5 and typing appends to the name rather than
        // replacing it.
        if (!TextUtils.isEmpty(deptName)){
            et_content.setText(deptName);
            et_content.setSelection(deptName.length());
        }
        switch (editType) {
            case 1: //1表示添加
                tv_title.setText("创建部门");
                break;
            case 2: //2表示编辑
                tv_title.setText("编辑部门");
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
            case R.id.tv_detail: //完成
                // Empty text stops here with a prompt. Text made only of spaces still passes,
                // because TextUtils.isEmpty only checks for null or zero length.
                if (TextUtils.isEmpty(et_content.getText().toString())){
                    DialogUtil.getInstance().makeToast(this, "请输入部门名称");
                    break;
                }
                switch (editType) {
                    case 1: //1表示添加
                        createDepartment();
                        break;
                    case 2: //2表示编辑
                        editDepartment();
                        break;
                }
                break;
        }
    }

    /**
     * 编辑部门
     */
    private void editDepartment() {
        JsonObject map = new JsonObject();
        // The update body carries both the id from the intent and the current field text, for
        // example {"deptId":7,"deptName":"Sales"}.
        map.addProperty("deptId",deptId);
        map.addProperty("deptName",et_content.getText().toString());
        AZHttpClient.getInstance();
        AZHttpClient.putAsyncHttp3("https://server.example/app/deptAndPost/updDepartment", map, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply served from the cache is dropped, so only network replies reach the
                // handler, and on a cache hit the screen simply stays open.
                if (response.cacheResponse() != null){
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 2;
                // The body is read as a string here on the callback thread. Both requests use
                // message code 2, so the handler cannot tell which one answered and relies on
                // editType to choose the toast.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 创建部门
     */
    private void createDepartment() {
        JsonObject map = new JsonObject();
        // Create sends only the name, with no deptId field, in a POST body such as
        // {"deptName":"Sales"}.
        map.addProperty("deptName",et_content.getText().toString());
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp("https://server.example/app/deptAndPost/addDepartment", map, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null){
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
}
