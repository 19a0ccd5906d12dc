/*
 * Shows a form with a name and a remark for a news channel and, depending on the editType extra,
 * either creates a channel or updates an existing one on the server. getData reads the intent
 * extras into the fields and prefills both inputs. Tapping the done text in the top bar calls
 * addChannel or editChannel, which send the form as a JSON body. Both network callbacks pass the
 * raw reply to mHandler on the main looper. There a code of 1 shows a toast, sets result 6 and
 * closes the screen, and any other code shows the server's desc.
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

public class ConsNewsEditChannelActivity extends AZhuBaseActivity {
    private View notch_view;
    private RelativeLayout rl_back;
    private TextView tv_title, tv_detail;
    private EditText et_content1, et_content2;
    private Handler mHandler;
    /**
     * 1 means create and 2 means edit. It stays 0 when the extra is missing, and then no title is
     * set and tapping done sends nothing.
     */
    private int editType;
    /**
     * These are prefill values from the intent, and channelId is sent as typeId when editing.
     * getStringExtra returns null for a missing extra, which replaces these empty defaults.
     */
    private String typeName="",remark="",channelId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_consnewsedit);
        notch_view = findViewById(R.id.notch_view);
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The handler is bound to the main looper, so parsing and view updates run on the UI
        // thread even though the OkHttp callbacks that post here do not.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        BaseBean bean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        // A body that GsonUtils cannot turn into a BaseBean leaves bean null, and
                        // then nothing is shown and the screen stays open.
                        if (bean != null) {
                            if (bean.code == 1) {
                                switch (editType){
                                    case 1:
                                        DialogUtil.getInstance().makeToast(ConsNewsEditChannelActivity.this, "已创建");
                                        break;
                                    case 2:
                                        DialogUtil.getInstance().makeToast(ConsNewsEditChannelActivity.this, "已编辑");
                                        break;
                                }
                                // Result code 6 is returned for both create and edit, so the code
                                // alone does not tell a caller which one happened.
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(ConsNewsEditChannelActivity.this, bean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_detail = (TextView) findViewById(R.id.tv_detail);

        et_content1 = (EditText) findViewById(R.id.et_content1);
        et_content2 = (EditText) findViewById(R.id.et_content2);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // This needs initView to have run first, because it writes to tv_title and to the two
        // inputs that initView looks up.
        editType = getIntent().getIntExtra("editType", 0);
        switch (editType){
            case 1:
                tv_title.setText("创建栏目");
                break;
            case 2:
                tv_title.setText("编辑栏目");
                break;
        }
        channelId = getIntent().getStringExtra("channelId");
        typeName = getIntent().getStringExtra("typeName");
        if(!TextUtils.isEmpty(typeName)){
            et_content1.setText(typeName);
            // This puts the cursor after the prefilled text. For a four-character name it lands at
            // position 4.
            et_content1.setSelection(typeName.length());
        }
        remark = getIntent().getStringExtra("remark");
        if(!TextUtils.isEmpty(remark)){
            et_content2.setText(remark);
            et_content2.setSelection(remark.length());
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
            case R.id.tv_detail:
                switch (editType){
                    case 1:
                        addChannel();
                        break;
                    case 2:
                        editChannel();
                        break;
                }
                break;
        }
    }

    private void addChannel(){
        JsonObject object = new JsonObject();
        // The inputs are sent as typed, even when they are empty, because no check runs before the
        // request.
        object.addProperty("newsTypeName", et_content1.getText().toString());
        object.addProperty("remark", et_content2.getText().toString());

        AZHttpClient.getInstance().postAsyncHttp("https://api.buildsite.example/app/buildNews/addBuildNewsType", object, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply served from OkHttp's cache is dropped, so only a network reply reaches
                // the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read into a string here on the callback thread, and only that string
                // is passed to the handler.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    private void editChannel(){
        JsonObject object = new JsonObject();
        object.addProperty("newsTypeName", et_content1.getText().toString());
        object.addProperty("remark", et_content2.getText().toString());
        // Only the edit request carries the channel id, which identifies the record to change.
        object.addProperty("typeId", channelId);

        AZHttpClient.getInstance().putAsyncHttp3("https://api.buildsite.example/app/buildNews/updBuildNewsType", object, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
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
}
