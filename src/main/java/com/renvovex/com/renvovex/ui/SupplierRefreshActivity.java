/*
 * Shows the registration details held for a supplier identified by the "phone" extra. getData sets
 * the title and calls initInfo, which sends the phone through AZHttpClient. The OkHttp callback
 * reads the body and posts it as message 1 to mHandler on the main looper. The handler parses it
 * and either renders it through parseResult or shows the server's desc as a toast. initView must
 * have created mHandler and looked up the text views before a reply arrives, because the callback
 * and parseResult use them without checks.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SupplierDetailAdapter;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.MtrlConsSuppBean;
import com.renvovex.com.renvovex.bean.SupplerDetailsBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SupplierRefreshActivity extends AZhuBaseActivity {

    private String phone;
    private int isQcode;

    /**
     * Bound to the main looper, so replies read in the network callback are handled on the thread
     * that may change views.
     */
    private Handler mHandler;
    /**
     * Request parameters shared by both requests; each call overwrites the "phone" key before
     * sending.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private RelativeLayout rl_back;
    private TextView tv_tips;
    private TextView tv_title;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView tv_content5;
    private TextView tv_content6;
    private TextView tv_content7;
    private TextView tv_content8;
    private TextView tv_content9;
    private TextView tv_content10;
    private TextView tv_content11;
    private TextView tv_content12b;
    private MyRecyclerView recycler_view;
    private SupplierDetailAdapter adapter;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_supplierrefresh);
        // The notch spacer is shown or hidden once, from the result of hasNotchScreen.
        notch_view = findViewById(R.id.notch_view);

        //判断手机是否是刘海屏
        boolean isNotch = hasNotchScreen(this);
        if (isNotch) {

            notch_view.setVisibility(View.VISIBLE);
        } else {

            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Message codes: 1 carries the raw detail JSON from initInfo, and 2 carries the reply to
        // the sync request.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        MtrlConsSuppBean consSuppBean = GsonUtils.jsonToBean((String) msg.obj, MtrlConsSuppBean.class);
                        // A body that does not parse to a bean is dropped silently. Code 1 is the
                        // only success value; any other code shows desc as a toast.
                        if (consSuppBean != null) {
                            if (consSuppBean.code == 1) {
                                SupplerDetailsBean data = consSuppBean.data;
                                parseResult(data);
                            } else {
                                DialogUtil.getInstance().makeToast(SupplierRefreshActivity.this, consSuppBean.desc);
                            }
                        }
                        break;

                    case 2:
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            DialogUtil.getInstance().makeToast(SupplierRefreshActivity.this, "已同步");
                            setResult(6);
                            finish();
                        } else {
                            DialogUtil.getInstance().makeToast(SupplierRefreshActivity.this, baseBean.desc);
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        tv_content6 = (TextView) findViewById(R.id.tv_content6);
        tv_content7 = (TextView) findViewById(R.id.tv_content7);
        tv_content8 = (TextView) findViewById(R.id.tv_content8);
        tv_content9 = (TextView) findViewById(R.id.tv_content9);
        tv_content10 = (TextView) findViewById(R.id.tv_content10);
        tv_content11 = (TextView) findViewById(R.id.tv_content11);
        tv_content12b = (TextView) findViewById(R.id.tv_content12b);

    }

    /**
     * Fills the text views from one bean. Each field is written only when non-empty, so blanks
     * keep the layout's text. taxType 1, 2 and 3 map to fixed labels, and other values leave
     * tv_content6 alone.
     */
    private void parseResult(SupplerDetailsBean data) {
        if (!TextUtils.isEmpty(data.phone)) {
            tv_content2.setText(data.phone);
        }
        if (!TextUtils.isEmpty(data.contactName)) {
            tv_content3.setText(data.contactName);
        }

        if (!TextUtils.isEmpty(data.entpName)) {
            tv_content4.setText(data.entpName);
        }
        if (!TextUtils.isEmpty(data.businessScope)) {
            tv_content5.setText(data.businessScope);
        }
        switch (data.taxType) {
            case 1:
                tv_content6.setText("小规模");
                break;
            case 2:
                tv_content6.setText("一般纳税人");
                break;
            case 3:
                tv_content6.setText("个体");
                break;
        }
        if (!TextUtils.isEmpty(data.provinceName) && !TextUtils.isEmpty(data.cityName)) {
            // Province and city are written only when both are present, joined by a semicolon: "A"
            // and "B" give "A;B".
            tv_content7.setText(data.provinceName + ";" + data.cityName);
        }
        if (!TextUtils.isEmpty(data.address)) {
            tv_content8.setText(data.address);
        }
        if (!TextUtils.isEmpty(data.bankCard)) {
            tv_content9.setText(data.bankCard);
        }
        if (!TextUtils.isEmpty(data.openName)) {
            tv_content10.setText(data.openName);
        }
        if (!TextUtils.isEmpty(data.openBank)) {
            tv_content11.setText(data.openBank);
        }
        // Attachments go in a three-column grid where each item takes one span, spaced by the
        // line30px dimension, with the manager's scrolling turned off. isQcode is passed on to the
        // adapter. With no attachments, tv_content12b shows a placeholder instead.
        if (data.attaches != null && data.attaches.size() > 0) {
            recycler_view = (MyRecyclerView) findViewById(R.id.recycler_view);
            GridLinearLayoutManager layoutManager = new GridLinearLayoutManager(this, 3);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {

                    return 1;
                }
            });
            int space = getResources().getDimensionPixelSize(R.dimen.line30px);
            recycler_view.addItemDecoration(new SpaceGridItemDecoration(space));
            layoutManager.setScrollEnabled(false);
            recycler_view.setLayoutManager(layoutManager);
            adapter = new SupplierDetailAdapter(this, data.attaches, R.layout.item_supplierdetail, isQcode);
            recycler_view.setAdapter(adapter);
        } else {
            tv_content12b.setText("无");
        }
    }

    @Override
    public void setListener() {
        // Only the back bar is wired; its clicks reach onClick below.
        rl_back.setOnClickListener(this);
    }

    /**
     * A missing extra leaves phone null, and initInfo still puts it in the request map.
     */
    @Override
    public void getData() {
        tv_title.setText("供应商平台注册信息");
        phone = getIntent().getStringExtra("phone");

        initInfo(phone);
    }

    private void initInfo(String phoneNum) {
        hashMap.put("phone", phoneNum);

        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("enterprise/getPlatEntpDetailInfo",
                hashMap, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    // Responses that OkHttp built using its cache return early, so only network
                    // replies reach the handler. A failed call does nothing, which leaves the
                    // detail views unfilled.
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // 获取缓存响应(本地缓存)
                        Response cacheResponse = response.cacheResponse();

                        if (cacheResponse != null) {
                            return;
                        }

                        Message message = Message.obtain();
                        message.what = 1;
                        // The body is read to a string inside the callback, and only that string
                        // is handed to mHandler, whose case 1 parses and renders it on the main
                        // looper.
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 同步供应商数据
     */
    private void tongbuSupplier() {
        showLoadingDialog(R.string.load_ing);
        hashMap.put("phone", phone);
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp2("https://gc.service.example/app/enterprise/tongBuEnterprise",
                hashMap, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // 获取缓存响应(本地缓存)
                        Response cacheResponse = response.cacheResponse();

                        if (cacheResponse != null) {
                            return;
                        }
                        Message message = Message.obtain();
                        message.what = 2;
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

}
