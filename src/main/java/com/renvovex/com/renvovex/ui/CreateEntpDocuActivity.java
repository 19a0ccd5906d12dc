/*
 * Creates, renames or deletes an enterprise document cabinet or folder from one screen. getData
 * reads the intent extras floor, editType, parentId and title to choose labels and prefill the
 * name, and it needs the views that initView finds. onClick sends tv_detail to create (editType 1)
 * or to a delete confirmation (editType 2), and sends commit to rename. Create and rename go
 * through AZHttpClient and pass the raw response body to mHandler with what 1, which parses it on
 * the main looper and closes the screen on success. Delete goes through ApiUtils and closes the
 * screen in its own callback.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CreateEntpDocuActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private LinearLayout commit;
    private TextView tv_title;
    private TextView tv_ltitle;
    private TextView tv_detail;
    private EditText et_content;
    private String title;
    /**
     * The same id is sent as parentId when creating, as fileId when renaming and as fileFoldId
     * when deleting, so in edit mode it holds the item's own id.
     */
    private int parentId;
    private Handler mHandler;
    /**
     * A value of 1 selects cabinet labels, and any other value, including the default 0, selects
     * folder labels.
     */
    private int floor;
    /**
     * Any other value, including 0 when the extra is absent, leaves the labels unset and makes
     * tv_detail do nothing.
     */
    private int editType;//1 新建 2编辑
    private View notch_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createentpdocu);
        notch_view = findViewById(R.id.notch_view);

        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so the toast, setResult and finish run on the UI thread, even
        // though the OkHttp callbacks send their messages from another thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Both request methods send what 1, and any other message is ignored.
                if (msg.what == 1) {
                    BaseBean res = GsonUtils.jsonToBean((String)msg.obj, BaseBean.class);
                    // A null bean is dropped with no toast, and the screen stays open.
                    if (res != null) {
                        if (res.code == 1) {
                            switch (editType){
                                case 1:
                                    DialogUtil.getInstance().makeToast(CreateEntpDocuActivity.this, "已创建");
                                    // Result code 6 is returned here with no data.
                                    setResult(6);
                                    break;
                                case 2:
                                    DialogUtil.getInstance().makeToast(CreateEntpDocuActivity.this, "已编辑");
                                    Intent intent = new Intent();
                                    // The name is read from the field when the reply is handled,
                                    // not when it was sent. For example, a rename to "Reports"
                                    // returns the extra title "Reports".
                                    intent.putExtra("title",et_content.getText().toString());
                                    setResult(6, intent);
                                    break;
                            }

                            // Finishes after any code-1 reply, even when editType matched neither
                            // case and no result was set.
                            finish();
                        } else {
                            // The server's desc text is shown as is, and the screen stays open for
                            // another try.
                            DialogUtil.getInstance().makeToast(CreateEntpDocuActivity.this, res.desc);
                        }
                    }
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_ltitle = (TextView) findViewById(R.id.tv_ltitle);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        et_content = (EditText)findViewById(R.id.et_content);
        commit = (LinearLayout)findViewById(R.id.commit);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
        commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // These must be read before the switch below, because the labels depend on both values.
        floor = getIntent().getIntExtra("floor", 0);
        editType = getIntent().getIntExtra("editType", 0);
        if (floor == 1){
            switch (editType){
                case 1:
                    tv_title.setText("新建文件柜");
                    tv_ltitle.setText("文件柜名称");
                    tv_detail.setText("完成");
                    break;
                case 2:
                    tv_title.setText("文件柜编辑");
                    tv_ltitle.setText("文件柜名称");
                    tv_detail.setText("删除");
                    // The commit button is shown only in edit mode. In create mode, tv_detail
                    // labelled "完成" acts as the submit button instead.
                    commit.setVisibility(View.VISIBLE);
                    break;
            }
        }else{
            switch (editType){
                case 1:
                    tv_title.setText("新建文件夹");
                    tv_ltitle.setText("文件夹名称");
                    tv_detail.setText("完成");
                    break;
                case 2:
                    tv_title.setText("文件夹编辑");
                    tv_ltitle.setText("文件夹名称");
                    tv_detail.setText("删除");
                    commit.setVisibility(View.VISIBLE);
                    break;
            }
        }

        parentId = getIntent().getIntExtra("parentId", 0);
        title = getIntent().getStringExtra("title");
        // Prefills the existing name and puts the cursor at its end, so the title "Q1" places it
        // at position 2.
        if(!TextUtils.isEmpty(title)){
            et_content.setText(title);
            et_content.setSelection(title.length());
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                switch (editType){
                    case 1:
                        // Only an empty name is rejected, so a name of only spaces is still sent.
                        if(!TextUtils.isEmpty(et_content.getText().toString())){
                            createDocument();
                        } else{
                            DialogUtil.getInstance().makeToast(CreateEntpDocuActivity.this, "请输入文件夹名称");
                        }
                        break;
                    case 2:
                        // The dialog is local to this click, and each of the two buttons dismisses
                        // it.
                        final Dialog dialog1 = new Dialog(this, R.style.alert_dialog);
                        DialogUtil.getInstance().showDelDialog(dialog1, this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()){
                                    case R.id.tv_cancel:
                                        dialog1.dismiss();
                                        break;
                                    case R.id.tv_confirm:
                                        // Deletes using parentId, which in edit mode is the item's
                                        // own id. The dialog closes at once, without waiting for
                                        // the reply.
                                        delFileFold(parentId);
                                        dialog1.dismiss();
                                        break;
                                }
                            }
                        },"确定要删除吗？");
                        break;
                }
                break;
            case R.id.commit:
                if(!TextUtils.isEmpty(et_content.getText().toString())){
                    editDocument();
                }
                else{
                    DialogUtil.getInstance().makeToast(CreateEntpDocuActivity.this, "请输入文件夹名称");
                }
                break;
        }
    }

    private void createDocument() {
        JsonObject params = new JsonObject();
        // The body is {cbntName, parentId}, so the new item is created under parentId.
        params.addProperty("cbntName", et_content.getText().toString());
        params.addProperty("parentId", parentId);
        AZHttpClient.getInstance().postAsyncHttp("https://api.app.example/app/entpDocument/addFileFold", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Replies served from the HTTP cache are dropped, so only network replies reach
                // the handler.
                if (response.cacheResponse() != null) {

                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read to a string here, off the main thread, because the handler only
                // receives that string.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });

    }
    private void editDocument() {
        JsonObject params = new JsonObject();
        params.addProperty("cbntName", et_content.getText().toString());
        // Same name key as in create, but the id is sent as fileId through the PUT variant.
        params.addProperty("fileId", parentId);
        AZHttpClient.getInstance().putAsyncHttp3("https://api.app.example/app/entpDocument/updFile", params, new Callback() {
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

    private void delFileFold(int fileFoldId){
        // Builds the query by string joining, so an id of 42 gives
        // ".../delFileFold?fileFoldId=42".
        String url = String.format("%s?%s", "https://api.app.example/app/entpDocument/delFileFold", "fileFoldId=" + fileFoldId, "utf-8");
        ApiUtils.delete(url, new APersenter(this){

            @Override
            public void onSuccess(String method, String result) {
                DialogUtil.getInstance().makeToast(CreateEntpDocuActivity.this, "已删除");
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String method, String error) {
                // The error text is shown directly, and the screen stays open.
                DialogUtil.getInstance().makeToast(CreateEntpDocuActivity.this, error);
            }
        });
    }

}
