/*
 * Shows the attachment images of one material cost in a three-column grid. getData sets the title
 * and the empty-state text, shows costName from the intent, reads costId and calls initDatas.
 * initDatas requests materialNew/getMtrlCostAttachs and passes the body to a main-looper Handler
 * as a what==1 Message. The Handler parses it as ProMtrlCBDBean and either shows the no-data view
 * or refills the attaches list the adapter was built with. The loading view is hidden by the
 * adapter's LoopScrollListener when the last item is selected, or on network failure.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProMtrlCostPhotosAdapter;
import com.renvovex.com.renvovex.azinterface.LoopScrollListener;
import com.renvovex.com.renvovex.bean.Attaches;
import com.renvovex.com.renvovex.bean.ProMtrlCBDBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecorationMid;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ProMtrlCostPhotosActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_costName;
    private RecyclerView recycler_view;
    /**
     * Built in initView around the attaches list itself, so both share one list object.
     */
    private ProMtrlCostPhotosAdapter adapter;
    private LinearLayout ll_nodatas;
    private LinearLayout ll_loading;
    private TextView tv_botaz;

    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.TRANSPARENT);//设置透明后就看到状态栏啦
        setContentView(R.layout.activity_promtrlcostphotos);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {//刘海屏
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    /**
     * This list is cleared and refilled in place instead of replaced, keeping the adapter's
     * reference valid.
     */
    private List<Attaches> attaches = new ArrayList<>();

    private int costId;

    private Handler mHandler;
    private HashMap<String, String> hashMap = new HashMap<>();

    @Override
    public void initView() {

        // Moves response handling from OkHttp's worker thread onto the main thread where views can
        // be changed.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == 1){
                    ProMtrlCBDBean proMtrlCBDBean = GsonUtils.jsonToBean((String) msg.obj,ProMtrlCBDBean.class);
                    if(proMtrlCBDBean != null && proMtrlCBDBean.code == 1){
                        // Only a non-null list of size 0 shows the no-data view. A null list falls
                        // into the else branch, which clears attaches without resetting the
                        // adapter and leaves the loading view up.
                        if(proMtrlCBDBean.data != null && proMtrlCBDBean.data.size() < 1){
                            recycler_view.setVisibility(View.GONE);
                            ll_nodatas.setVisibility(View.VISIBLE);
                            ll_loading.setVisibility(View.GONE);
                        }else{
                            // Clearing before addAll keeps a repeated response from duplicating
                            // images.
                            attaches.clear();
                            if(proMtrlCBDBean.data != null && proMtrlCBDBean.data.size() > 0){
                                attaches.addAll(proMtrlCBDBean.data);
                                adapter.resetData(attaches);
                            }
                        }
                    }
                }
            }
        };

        rl_back = (RelativeLayout)findViewById(R.id.rl_back);
        tv_title = (TextView)findViewById(R.id.tv_title);
        tv_costName = (TextView)findViewById(R.id.tv_costName);
        ll_nodatas = (LinearLayout)findViewById(R.id.ll_nodatas);
        ll_loading = (LinearLayout)findViewById(R.id.ll_loading);
        tv_botaz = (TextView)findViewById(R.id.tv_botaz);
        recycler_view = (RecyclerView)findViewById(R.id.recycler_view);
        // Items are spaced 10 apart by SpaceGridItemDecorationMid, with three columns from
        // GridLinearLayoutManager.
        recycler_view.addItemDecoration(new SpaceGridItemDecorationMid(10));
        GridLinearLayoutManager gridLinearLayoutManager = new GridLinearLayoutManager(this,3);

        recycler_view.setLayoutManager(gridLinearLayoutManager);

        adapter = new ProMtrlCostPhotosAdapter(this,attaches,R.layout.item_mtrlcostphotos, new LoopScrollListener() {
            @Override
            public void onItemSelect(int position) {
                // Loading is hidden once the adapter reports the last position; with 5 attachments
                // that is position 4.
                if (position == attaches.size() - 1) {
                    ll_loading.setVisibility(View.GONE);
                }
            }
        });

        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("附件");
        tv_botaz.setText("暂无附件");
        // costName is shown exactly as passed, and costId falls back to 0 when the extra is
        // missing.
        String costName = getIntent().getStringExtra("costName");
        tv_costName.setText(costName);
        costId = getIntent().getIntExtra("costId",0);
        initDatas();
    }

    /**
     * 根据costId查询成本附件
     */
    private void initDatas(){
        hashMap.put("costId",String.valueOf(costId));

        AZHttpClient.getInstance().getAsyncHttp("materialNew/getMtrlCostAttachs", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // onFailure runs on a worker thread, so hiding the loading view and showing the
                // network error toast are posted to the main looper.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ll_loading.setVisibility(View.GONE);
                        DialogUtil.getInstance().makeToast(ProMtrlCostPhotosActivity.this,"网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that OkHttp's cache answered or took part in is dropped, so the list
                // updates only from a network-only response.
                if(response.cacheResponse() != null){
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
        // The base class's click handling runs first, and back is the only view handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
