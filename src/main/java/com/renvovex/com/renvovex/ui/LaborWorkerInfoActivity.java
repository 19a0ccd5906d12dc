/*
 * Shows one worker's details: status, sex, phone, birthday, native place, ID number, job,
 * attachment photos and head image. getData reads workerNo from the intent and requests
 * kaoqin/workerInfo. The OkHttp callback posts the body to mHandler, which parses it on the main
 * thread. For a code 1 reply it passes the data to parseResult to fill the views. Any other reply,
 * and any failed request, leaves the layout's own text in place.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.WorkForceAdapter;
import com.renvovex.com.renvovex.bean.LaborWorkerInfoBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration3;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LaborWorkerInfoActivity extends AZhuBaseActivity {
    // 布局定义
    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView tv_content5;
    private TextView tv_content6;
    private ImageView headImg;
    private MyRecyclerView rcy_photos;
    private WorkForceAdapter adapter;
    private TextView tv_content7;
    private View notch_view;

    /**
     * Holds the query parameters. It is cleared before each request, so only workerNo is sent.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    private Handler mHandler;
    /**
     * Worker number from the intent, 0 when the extra is missing.
     */
    private int workerNo;
    /**
     * Still null when the adapter is built. The photos arrive later through adapter.resetData in
     * parseResult.
     */
    private List<UploadAttach.Upload> attaches;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_laborworkerinfo);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The handler runs on the main looper, so view updates and Glide loads start on the UI
        // thread even though OkHttp sends the messages from its own thread.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A reply that arrives after the screen is closed is dropped; Glide refuses a
                // destroyed activity.
                if (isDestroyed()) return;
                switch (msg.what){
                    case 1:
                        // Only code 1 is acted on. A null parse result or any other code is
                        // ignored and the user sees no message.
                        LaborWorkerInfoBean laborWorkerInfoBean = GsonUtils.jsonToBean((String) msg.obj, LaborWorkerInfoBean.class);
                        if (laborWorkerInfoBean != null){
                            if (laborWorkerInfoBean.code == 1){
                                parseResult(laborWorkerInfoBean.data);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        tv_content6 = (TextView) findViewById(R.id.tv_content6);
        tv_content7 = (TextView) findViewById(R.id.tv_content7);
        headImg = (ImageView) findViewById(R.id.headImg);
        rcy_photos = (MyRecyclerView) findViewById(R.id.rcy_photos);

        // The photo grid uses line30px spacing between items, and its layout manager has scrolling
        // switched off. The adapter starts empty and is filled by parseResult.
        GridLinearLayoutManager layoutManager = new GridLinearLayoutManager(this, 3);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.line30px);
        rcy_photos.addItemDecoration(new SpaceGridItemDecoration3(spacingInPixels));
        layoutManager.setScrollEnabled(false);
        rcy_photos.setLayoutManager(layoutManager);
        adapter = new WorkForceAdapter(this,attaches,R.layout.item_supplierdetail);
        rcy_photos.setAdapter(adapter);
    }

    /**
     * Maps the reply onto the views. Status 1 shows 正常 and 2 shows 关闭; sex 1 shows 男 and 2 shows
     * 女; any other number leaves the label unchanged. Text fields are set only when non-empty. The
     * photos are replaced only when attaches has at least one item, so an empty list keeps the
     * current grid.
     */
    private void parseResult(LaborWorkerInfoBean.LaborWorkerInfo data) {
        switch (data.status){
            case 1:
                tv_content1.setText("正常");
                break;
            case 2:
                tv_content1.setText("关闭");
                break;
        }
        switch (data.sex){
            case 1:
                tv_content2.setText("男");
                break;
            case 2:
                tv_content2.setText("女");
                break;
        }
        if (!TextUtils.isEmpty(data.phone))
            tv_content3.setText(data.phone);
        if (!TextUtils.isEmpty(data.birthDay))
            tv_content4.setText(data.birthDay);
        if (!TextUtils.isEmpty(data.nativePlace))
            tv_content5.setText(data.nativePlace);
        if (!TextUtils.isEmpty(data.idNo))
            tv_content6.setText(data.idNo);
        if (!TextUtils.isEmpty(data.jobName))
            tv_content7.setText(data.jobName);
        if (data.attaches != null && data.attaches.size() > 0){
            adapter.resetData(data.attaches);
        }
        // Loads headImgUrl as a bitmap. iv_expressicbg is shown while loading and stays in place
        // if the load fails.
        Glide.with(this).asBitmap().load(data.headImgUrl).apply((new RequestOptions()).error(R.mipmap.iv_expressicbg).placeholder(R.mipmap.iv_expressicbg)).into(headImg);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("工人信息");
        workerNo = getIntent().getIntExtra("workerNo",0);
        getWorkerInfo();
    }

    /**
     * 获取工人详情
     */
    private void getWorkerInfo(){
        // Only workerNo is sent; this query carries no project id.
        hashMap.clear();
        hashMap.put("workerNo",String.valueOf(workerNo));
        AZHttpClient.getInstance().getAsyncHttp("kaoqin/workerInfo", hashMap, new Callback() {
            // Failures are ignored, so the page keeps its layout text.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply for which OkHttp reports a cache response is dropped. Other replies are
                // posted as message 1 with the raw JSON body.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
