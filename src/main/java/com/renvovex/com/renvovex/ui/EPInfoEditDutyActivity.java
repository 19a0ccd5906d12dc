/*
 * Creates, renames or deletes one position, whose name is typed in a single text field. getData()
 * reads editType from the intent (1 for a new position, 2 for editing one), sets the title and,
 * when editing, shows the delete button and the current name. Save calls addDuty() or editDuty()
 * by that type, and delete asks for confirmation before deleteDuty(); each sends an async request
 * whose reply body is posted to mHandler on the main thread. A reply with code 1 shows a toast,
 * sets result code 6 and closes the screen, while any other code shows the reply's desc.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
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
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * getData() reads tv_title, tv_commit and et_content, so it needs initView() to have assigned them
 * first.
 */
public class EPInfoEditDutyActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title,tv_commit;
    private View notch_view;
    private EditText et_content;
    /**
     * 1 adds and 2 edits; any other value (0 when the extra is missing) leaves the title unset and
     * makes save do nothing.
     */
    private int editType;
    private Handler mHandler;
    /**
     * Id of the position being edited or deleted; 0 when the extra is missing. addDuty() does not
     * send it.
     */
    private int postId;
    /**
     * Kept in a field so the listener inside the dialog can dismiss it.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 强制修改状态栏的颜色
        setTopBarColor(0);
        setContentView(R.layout.activity_epinfoeditduty);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler=new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // what 1 answers add or edit, and what 2 answers delete; both parse the body as
                // BaseBean and do nothing when it does not parse.
                switch (msg.what){
                    case 1:
                        BaseBean baseBean=GsonUtils.jsonToBean((String) msg.obj,BaseBean.class);
                        if (baseBean!=null){
                            if (baseBean.code==1){
                                // The toast says "added" or "modified" according to editType;
                                // either way result code 6 is set before finishing.
                                switch (editType){
                                    case 1:
                                        DialogUtil.getInstance().makeToast(EPInfoEditDutyActivity.this,"已添加");
                                        break;
                                    case 2:
                                        DialogUtil.getInstance().makeToast(EPInfoEditDutyActivity.this,"已修改");
                                        break;
                                }
                                setResult(6);
                                finish();
                            }else {
                                // Failure codes show the reply's desc text and keep the screen
                                // open, so the name can be changed and saved again.
                                DialogUtil.getInstance().makeToast(EPInfoEditDutyActivity.this,baseBean.desc);
                            }
                        }
                        break;
                    case 2:
                        BaseBean baseBean1=GsonUtils.jsonToBean((String) msg.obj,BaseBean.class);
                        if (baseBean1!=null){
                            if (baseBean1.code==1){
                                DialogUtil.getInstance().makeToast(EPInfoEditDutyActivity.this,"已删除");
                                setResult(6);
                                finish();
                            }else{
                                DialogUtil.getInstance().makeToast(EPInfoEditDutyActivity.this,baseBean1.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back=findViewById(R.id.rl_back);
        tv_title=findViewById(R.id.tv_title);
        tv_commit=findViewById(R.id.tv_commit);
        initOnTouchState2(tv_commit);
        et_content=findViewById(R.id.et_content);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void getData() {
        editType=getIntent().getIntExtra("editType",0);
        tv_commit.setText("保存");
        switch (editType){
            case 1:
                tv_title.setText("新建职务");
                break;
            case 2:
                tv_title.setText("编辑职务");
                // Delete is offered only in edit mode.
                findViewById(R.id.tv_cancel).setVisibility(View.VISIBLE);
                break;
        }
        postId=getIntent().getIntExtra("postId",0);
        // Prefills the current name and puts the cursor after its last character; an empty or
        // missing name leaves the field blank.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("posName"))){
            et_content.setText(getIntent().getStringExtra("posName"));
            et_content.setSelection(getIntent().getStringExtra("posName").length());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            // Save picks the request from editType; with any value other than 1 or 2 nothing is
            // sent.
            case R.id.tv_commit:
                switch (editType){
                    case 1:
                        addDuty();
                        break;
                    case 2:
                        editDuty();
                        break;
                }
                break;
            case R.id.tv_cancel:
                dialog=new Dialog(EPInfoEditDutyActivity.this,R.style.alert_dialog);
                // The confirm listener handles the dialog's two buttons: tv_cancel only dismisses,
                // tv_confirm deletes postId and then dismisses.
                DialogUtil.getInstance().showDelDialog(dialog, EPInfoEditDutyActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()){
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // The request is sent before the dialog closes; its reply arrives
                                // later as message 2.
                                deleteDuty(postId);
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "确定删除该职务?");
                break;
        }
    }

    /**
     * POSTs the typed name as JSON exactly as entered, even when empty, so the reply alone decides
     * the outcome. A network failure shows nothing and the screen stays open.
     */
    private void addDuty(){
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("posName", et_content.getText().toString());
        AZHttpClient.getInstance().postAsyncHttp("https://gc.example/app/system/addProjPost", jsonObject, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Replies involving the HTTP cache are dropped, so no toast appears and the screen
                // stays open.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // Read on the callback thread because string() blocks and consumes the body; only
                // the text is handed to the main thread.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Like addDuty() but also sends postId and uses a PUT via putAsyncHttp3; the reply takes the
     * same message 1 path.
     */
    private void editDuty(){
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("postId",postId);
        jsonObject.addProperty("posName", et_content.getText().toString());
        AZHttpClient.getInstance().putAsyncHttp3("https://gc.example/app/system/updProjPost", jsonObject, new okhttp3.Callback() {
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
     * Sends postId as a string query parameter instead of JSON, to a path without a host unlike
     * the add and edit calls; the reply goes out as message 2 so the handler shows the delete
     * wording.
     */
    private void deleteDuty(int postId){
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("postId",String.valueOf(postId));
        AZHttpClient.getInstance().deleteAsyncHttp("system/delProjPost", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                // Network failures and cached replies send nothing, so only a fresh reply reaches
                // the handler.
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }
}
