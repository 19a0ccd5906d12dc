/*
 * Lets the user create or edit an announcement channel, selected by the integer extra "editType"
 * (1 create, 2 edit). getData fills the title and pre-fills the name and description fields from
 * intent extras, so the views found in initView must already exist. Tapping tv_detail checks that
 * both fields are filled, then builds a JSON body and sends it through AZHttpClient. The network
 * Callback hands the raw response string to mHandler as message what=1. mHandler parses it as a
 * BaseBean and either closes the screen with result code 6 or shows the server's message.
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
 * 公告栏目 创建/编辑页
 */
public class AnnounceEditChannelActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_detail;
    private EditText et_content1;
    private EditText et_content2;
    /**
     * Read from the "editType" extra, defaulting to 0; only 1 and 2 have an effect, so with any
     * other value the title stays unset and tapping done does nothing after validation.
     */
    private int editType;
    private Handler mHandler;
    /**
     * Replaced in getData by the "channelId" extra, which is null when the extra is absent; it is
     * sent only by editChannel, as "typeId".
     */
    private String channelId = "";
    private String typeName = "";//编辑进来的类型名称
    private String discussion = "";//编辑进来的类型描述
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_announceeditchannel);

        notch_view = findViewById(R.id.notch_view);
        // The notch spacer view is shown only on notched screens and is removed from layout
        // otherwise.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The Handler is bound to the main looper, so the response string posted from the network
        // Callback is parsed, and the UI is changed, on the main thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1://添加/编辑类型的结果
                        BaseBean mBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        // A body that does not parse to a BaseBean is ignored, so the screen stays
                        // open with no feedback.
                        if (mBean != null) {
                            if (mBean.code == 1) {
                                // A server code of 1 means success: result 6 is returned to the
                                // launching screen and the page closes; any other code shows desc
                                // as a toast.
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(AnnounceEditChannelActivity.this, mBean.desc);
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
        editType = getIntent().getIntExtra("editType", 0);
        //1.创建栏目 2.编辑栏目
        switch (editType) {
            case 1:
                tv_title.setText("创建栏目");
                break;
            case 2:
                tv_title.setText("编辑栏目");
                break;
        }

        tv_detail.setText("完成");
        channelId = getIntent().getStringExtra("channelId");
        typeName = getIntent().getStringExtra("typeName");
        if (!TextUtils.isEmpty(typeName)) {
            et_content1.setText(typeName);
            // Moves the cursor to the end of the pre-filled text, e.g. after the 4th character for
            // a 4-character name.
            et_content1.setSelection(typeName.length());
        }
        discussion = getIntent().getStringExtra("discussion");
        if (!TextUtils.isEmpty(discussion)) {
            et_content2.setText(discussion);
            et_content2.setSelection(discussion.length());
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
                // TextUtils.isEmpty only checks for null or zero length, so text made only of
                // spaces passes both checks.
                if (TextUtils.isEmpty(et_content1.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入栏目名称");
                    return;
                }
                if (TextUtils.isEmpty(et_content2.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入描述信息");
                    return;
                }
                // The two fields have already been checked at this point; editType picks between
                // the add and update requests.
                switch (editType) {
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

    /**
     * 添加类型
     */
    private void addChannel() {
        // The add request carries only title and discussion, with no id.
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("title", et_content1.getText().toString());
        jsonObj.addProperty("discussion", et_content2.getText().toString());
        AZHttpClient.getInstance().postAsyncHttp("https://app.example/app/announce/addAnnounceType",
                jsonObj, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Responses served from cache are dropped, so only a network response
                        // reaches mHandler.
                        if (response.cacheResponse() != null) {
                            // 从缓存中获取
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 1;
                        // string() reads the whole body on the callback's thread, before the text
                        // is passed to the main-thread handler.
                        msg.obj = response.body().string();
                        mHandler.sendMessage(msg);
                    }
                });

    }

    /**
     * 编辑类型
     */
    private void editChannel() {
        JsonObject jsonObj = new JsonObject();
        // The edit request is the add body plus "typeId" taken from channelId.
        jsonObj.addProperty("typeId", channelId);// 栏目id
        jsonObj.addProperty("title", et_content1.getText().toString());
        jsonObj.addProperty("discussion", et_content2.getText().toString());
        // Edit goes through putAsyncHttp3 while add uses postAsyncHttp, but both deliver their
        // result through the same what=1 message.
        AZHttpClient.getInstance().putAsyncHttp3("https://app.example/app/announce/updAccountType",
                jsonObj, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.cacheResponse() != null) {
                            // 从缓存中获取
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
