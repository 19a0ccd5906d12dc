/*
 * Lists the lack-of-labor statistics for a project. initView builds the list and reads projId from
 * the intent. getData sets the title and requests kaoqin/lackWorkerStatistics, using the intent's
 * project or, when none was passed, AppContext.projId. The OkHttp callback posts the raw body to
 * mHandler. On code 1 the handler replaces the list; on any other code it swaps the list for the
 * no-data view and shows desc as a toast.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.LackLaborAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.LackLaborBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LackLaborActivity extends AZhuBaseActivity {
    // 布局定义
    private RelativeLayout rl_back;
    private TextView tv_title;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    private RecyclerView recycler_view;
    private LackLaborAdapter adapter;

    private HashMap<String,String> hashMap = new HashMap<>();
    /**
     * The adapter shares this list. The handler clears and refills it, so each reply replaces the
     * previous rows.
     */
    private ArrayList<LackLaborBean.LackLabor> lackLabors = new ArrayList<>();
    private View notch_view;

    private Handler mHandler;
    /**
     * -1 means no project was passed. getIntExtra also returns -1 as its default, so a missing
     * intent and a missing extra both fall back to AppContext.projId.
     */
    private int projId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_lacklabor);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // A main-looper handler, so changes to the list and to view visibility happen on the UI
        // thread.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 1:
                        // A null parse result is ignored and the list stays as it was.
                        LackLaborBean lackLaborBean = GsonUtils.jsonToBean((String) msg.obj, LackLaborBean.class);
                        if (lackLaborBean != null){
                            if (lackLaborBean.code == 1){
                                lackLabors.clear();
                                lackLabors.addAll(lackLaborBean.data);
                                adapter.resetData(lackLabors);
                            }else {
                                // Any code other than 1 hides the list and shows ll_nodatas.
                                // Nothing in this class shows the list again.
                                recycler_view.setVisibility(View.GONE);
                                ll_nodatas.setVisibility(View.VISIBLE);
                                DialogUtil.getInstance().makeToast(LackLaborActivity.this,lackLaborBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter = new LackLaborAdapter(this,lackLabors,R.layout.item_lacklabor);
        recycler_view.setAdapter(adapter);
        Intent intent = getIntent();
        // projId is read here, before getData runs, because getLackWorkers needs it to build the
        // query.
        if (intent != null)
            projId = intent.getIntExtra("projId",-1);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("缺少劳动力统计");
        getLackWorkers();
    }

    /**
     * 获取缺少劳动力统计
     */
    private void getLackWorkers(){
        hashMap.clear();
        // For example, an intent with projId 42 sends "42", and an intent without the extra sends
        // AppContext.projId.
        if (projId == -1)
            hashMap.put("projId", AppContext.projId);
        else
            hashMap.put("projId",String.valueOf(projId));
        AZHttpClient.getInstance().getAsyncHttp("kaoqin/lackWorkerStatistics", hashMap, new Callback() {
            // Failed requests are ignored; no toast or empty view is shown.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply for which OkHttp reports a cache response is dropped; only other replies
                // are posted as message 1.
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
