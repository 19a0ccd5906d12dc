/*
 * Shows the prepayment payment history of one contract, whose id comes from the "cntrId" Intent
 * extra, fetched in a single unpaged request to "inAndOut/getPreparePayHistory". initView creates
 * the main-thread Handler, the adapter and the views; getData reads the id, sets the title and
 * starts the request. The OkHttp callback forwards the response body as message 1, and
 * handleMessage parses it and either fills the list or shows the empty view. shouldBalanceList and
 * isRefresh are shared between the request and the handler.
 */
package com.renvovex.com.renvovex.ui;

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

import com.renvovex.com.renvovex.adapter.ShouldBalHisAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ShouldBalHisBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PayHistoryActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    private RecyclerView recycler_view;
    private ShouldBalHisAdapter adapter;
    /**
     * Contract id sent as the cntrId parameter; 0 when the extra is missing.
     */
    private int cntrId;

    /**
     * Only read in the handler; nothing in this class sets it to true, so each code 1 response is
     * appended to shouldBalanceList.
     */
    private boolean isRefresh;
    private int page = 1;
    private Handler mHandler;
    private HashMap<String, String> hashMap = new HashMap<>();
    private List<ShouldBalHisBean.ShouldBalHis> shouldBalanceList = new ArrayList<>();
    private View notch_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_payhistory);
        notch_view = findViewById(R.id.notch_view);
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Main-looper Handler so the background OkHttp callback can hand results to the UI thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // Message 1 holds the raw JSON body; a null parse result leaves the views
                        // unchanged.
                        ShouldBalHisBean shouldBalanceBean = GsonUtils.jsonToBean((String) msg.obj, ShouldBalHisBean.class);
                        if (shouldBalanceBean != null) {
                            if (shouldBalanceBean.code == 1) {
                                if (isRefresh) {
                                    shouldBalanceList.clear();
                                }
                                // The list is extended before the size check, so the check sees
                                // the combined contents.
                                shouldBalanceList.addAll(shouldBalanceBean.data);
                                // The empty view is shown only if the list is empty and it is
                                // currently hidden; if it is already visible with an empty list,
                                // the else branch runs and shows the recycler instead.
                                if (shouldBalanceList != null && shouldBalanceList.size() <= 0 && ll_nodatas.getVisibility()==View.GONE) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                adapter.clear();
                                adapter.addAll(shouldBalanceList);
                                isRefresh = false;
                            } else if (shouldBalanceBean.code == 7) {
                                if (ll_nodatas.getVisibility()==View.GONE) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                // Other codes show the desc text from the response as a toast.
                                DialogUtil.getInstance().makeToast(PayHistoryActivity.this, shouldBalanceBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_botaz = findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无支付历史");
        adapter = new ShouldBalHisAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        ll_nodatas = findViewById(R.id.ll_nodatas);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // The id is read here rather than in initView, and passed straight to the request.
        cntrId = getIntent().getIntExtra("cntrId",0);
        tv_title.setText("预付款支付历史");
        initDatas(cntrId);
    }

    private void initDatas(int cntrId) {
        AppContext.lastTime = "";
        // Each call overwrites the single cntrId entry in the reused map.
        hashMap.put("cntrId", String.valueOf(cntrId));
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("inAndOut/getPreparePayHistory", hashMap,
                new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Message message = Message.obtain();
                        message.what = 2;
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Cached responses are ignored, so only network responses reach the
                        // handler.
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message message = Message.obtain();
                        message.what = 1;
                        // The body is read on the callback thread and passed as a String, since
                        // string() blocks and consumes the stream.
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);

                        message = Message.obtain();
                        message.what = 2;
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
