/*
 * Shows and saves an enterprise's invoice details, either in edit mode (ticketType 1) or add mode
 * (ticketType 2). In edit mode getData calls initTicketInfo; its GET response reaches mHandler as
 * message 1, and parseResult copies it into the six fields and keeps the record id in ticketId.
 * When Done is pressed, onClick checks the three required fields and then calls editTicket (PUT
 * with ticketId) or addTicket (POST). Either reply arrives as message 2, and code 1 ends the
 * screen with result code 6. initView must run before getData, since getData writes to tv_title
 * and may start a load that fills the fields.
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
import com.renvovex.com.renvovex.bean.EPInfoTicketBean;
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
 * 发票信息
 */
public class EPInformationTicketActivity extends AZhuBaseActivity {

    /**
     * Read from the "ticketType" extra in getData, defaulting to 0; it decides both the initial
     * load and which save call onClick makes.
     */
    private int ticketType;  //1.编辑发票信息;2.添加发票信息;
    private EditText et_content1;  // 开票抬头
    private EditText et_content2;  // 税号

    private EditText et_content3;  // 银行账号
    private EditText et_content4;  // 开户银行
    private EditText et_content5;  // 电话
    private EditText et_content6;  // 注册地址
    /**
     * Set only by parseResult, so it stays 0 until the edit-mode load has returned and been
     * parsed.
     */
    private int ticketId; // 企业发票信息ID(更新时候需要传递)

    private int sysEntpId;

    /**
     * Handler on the main looper; message 1 carries the loaded invoice JSON and message 2 carries
     * the reply to an add or edit request.
     */
    private Handler mHandler;
    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_detail;
    private View notch_view;// 刘海


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epinformationticket);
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
                switch (msg.what) {
                    case 1:
                        // When the bean is null there is no feedback; when the code is anything
                        // other than 1, the server's desc text is shown as a toast.
                        EPInfoTicketBean epInfoTicketBean = GsonUtils.jsonToBean((String) msg.obj, EPInfoTicketBean.class);
                        if (epInfoTicketBean != null) {
                            if (epInfoTicketBean.code == 1) {
                                parseResult(epInfoTicketBean.data);
                            } else {
                                DialogUtil.getInstance().makeToast(EPInformationTicketActivity.this, epInfoTicketBean.desc);
                            }
                        }
                        break;
                    case 2:
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                // Only result code 6 is returned, with no Intent, so the saved
                                // values are not passed back to the caller.
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(EPInformationTicketActivity.this, baseBean.desc);
                            }
                        }
                        break;
                }
            }
        };

        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_detail = findViewById(R.id.tv_detail);
        et_content1 = findViewById(R.id.et_content1);
        et_content2 = findViewById(R.id.et_content2);
        et_content3 = findViewById(R.id.et_content3);
        et_content4 = findViewById(R.id.et_content4);
        et_content5 = findViewById(R.id.et_content5);
        et_content6 = findViewById(R.id.et_content6);
    }

    /**
     * 解析发票信息数据
     *
     * @param obj
     */
    private void parseResult(EPInfoTicketBean.EPInfoTicket obj) {
        // The id is kept for editTicket's "ticketId". Each field is filled only when the server
        // value is non-empty, so an empty value leaves the field unchanged, and the caret is
        // placed at the end of any text set.
        ticketId = obj.id;
        if (!TextUtils.isEmpty(obj.ticketHead)) {
            et_content1.setText(obj.ticketHead);
            et_content1.setSelection(obj.ticketHead.length());
        }
        if (!TextUtils.isEmpty(obj.taxNo)) {
            et_content2.setText(obj.taxNo);
            et_content2.setSelection(obj.taxNo.length());
        }

        if (!TextUtils.isEmpty(obj.bankCard)) {
            et_content3.setText(obj.bankCard);
            et_content3.setSelection(obj.bankCard.length());
        }
        if (!TextUtils.isEmpty(obj.openBank)) {
            et_content4.setText(obj.openBank);
            et_content4.setSelection(obj.openBank.length());
        }
        if (!TextUtils.isEmpty(obj.phone)) {
            et_content5.setText(obj.phone);
            et_content5.setSelection(obj.phone.length());
        }
        if (!TextUtils.isEmpty(obj.address)) {
            et_content6.setText(obj.address);
            et_content6.setSelection(obj.address.length());
        }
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
        // Titles exist only for types 1 and 2; any other value leaves the title as the layout sets
        // it.
        ticketType = getIntent().getIntExtra("ticketType", 0);
        switch (ticketType) {

            case 1:// 编辑发票信息
                tv_title.setText("编辑发票信息");
                // Only edit mode loads existing data; add mode starts with empty fields.
                initTicketInfo();
                break;
            case 2://  添加发票信息
                tv_title.setText("发票信息");
                break;
        }
        tv_detail.setText("完成");

        sysEntpId = getIntent().getIntExtra("sysEntpId", 0);
    }

    /**
     * 获取企业发票信息
     */
    private void initTicketInfo() {
        // The request carries no parameters from this screen; the reply is handled as message 1.
        AZHttpClient.getInstance().getAsyncHttp("https://api.example/app/system/getSysEntpTicketInfo", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The toast is posted through mHandler so that it shows on the main thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(EPInformationTicketActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from the cache is dropped, and only a network response is
                // forwarded as message 1.
                if (response.cacheResponse() != null) {// 获取缓存

                } else {// 获取最新数据
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * 点击事件
     *
     * @param v
     */
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:// 返回
                finish();
                break;

            case R.id.tv_detail:// 完成
                // Only the invoice title (et_content1), tax number (et_content2) and registered
                // address (et_content6) are required. They are checked in that order, and checking
                // stops at the first empty one with its own prompt; bank account, bank and phone
                // may be blank.
                if (TextUtils.isEmpty(et_content1.getText().toString())) {
                    DialogUtil.getInstance().makeToast(EPInformationTicketActivity.this, "请输入开票抬头");
                    return;
                }
                if (TextUtils.isEmpty(et_content2.getText().toString())) {
                    DialogUtil.getInstance().makeToast(EPInformationTicketActivity.this, "请输入税号");
                    return;
                }
                if (TextUtils.isEmpty(et_content6.getText().toString())) {
                    DialogUtil.getInstance().makeToast(EPInformationTicketActivity.this, "请输入注册地址");
                    return;
                }
                // With ticketType 0 neither branch matches, so Done does nothing once the required
                // fields pass.
                switch (ticketType) {
                    case 1:// 编辑发票
                        editTicket();
                        break;
                    case 2:// 添加发票
                        addTicket();
                        break;
                }
                break;
        }
    }

    /**
     * 添加发票信息
     */
    private void addTicket() {
        // Optional fields are added only when non-empty, so a blank bank account, bank or phone is
        // left out of the POST body instead of being sent as an empty string.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("address", et_content6.getText().toString());
        if (!TextUtils.isEmpty(et_content3.getText().toString())) {
            jsonObject.addProperty("bankCard", et_content3.getText().toString());
        }
        if (!TextUtils.isEmpty(et_content4.getText().toString())) {
            jsonObject.addProperty("openBank", et_content4.getText().toString());
        }
        if (!TextUtils.isEmpty(et_content5.getText().toString())) {
            jsonObject.addProperty("phone", et_content5.getText().toString());
        }
        jsonObject.addProperty("taxNo", et_content2.getText().toString());
        jsonObject.addProperty("ticketHead", et_content1.getText().toString());

        AZHttpClient.getInstance().postAsyncHttp("https://api.example/app/system/addSysEntpTicketInfo", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(EPInformationTicketActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {

                } else {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * 编辑发票信息
     */
    private void editTicket() {
        // Unlike addTicket, this sends every field, with blanks as empty strings, so a cleared
        // optional field goes to the server as "" together with the stored ticketId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ticketId", ticketId);
        jsonObject.addProperty("address", et_content6.getText().toString());
        jsonObject.addProperty("bankCard", et_content3.getText().toString());
        jsonObject.addProperty("openBank", et_content4.getText().toString());
        jsonObject.addProperty("phone", et_content5.getText().toString());
        jsonObject.addProperty("taxNo", et_content2.getText().toString());
        jsonObject.addProperty("ticketHead", et_content1.getText().toString());

        // PUT to the update endpoint; the reply is handled as message 2, exactly like an add.
        AZHttpClient.getInstance().putAsyncHttp3("https://api.example/app/system/updSysEntpTicketInfo", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(EPInformationTicketActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {

                } else {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }
}
