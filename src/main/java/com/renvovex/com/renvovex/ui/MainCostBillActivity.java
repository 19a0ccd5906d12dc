/*
 * Shows the list of pending cost bills. The list is fetched as JSON in the background, parsed on
 * the main thread through mHandler, collected in costBillList and pushed to the adapter. The
 * network callback only sends messages: what 2 carries the body, and what 3 stops the refresh
 * spinner. Because of that, every view and list change happens in handleMessage. isRefresh and
 * page are shared between the reload entry points and the handler, and a set isRefresh makes the
 * next successful response replace the list instead of appending to it.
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

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.MainCostBillAdapter;
import com.renvovex.com.renvovex.azinterface.OnCreateCostListener;
import com.renvovex.com.renvovex.bean.MainCostBillBean;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 待提交费用单列表
 */
public class MainCostBillActivity extends AZhuBaseActivity {

    private TextView tv_title,tv_botaz;
    private RelativeLayout rl_back;
    private LinearLayout ll_nodatas;
    private View notch_view;

    private RefreshRecyclerView recycler_view;

    private MainCostBillAdapter adapter;

    /**
     * Set before a request so that the next code-1 response clears costBillList first; it is reset
     * to false once that response is applied.
     */
    private boolean isRefresh;
    private Handler mHandler;

    /**
     * Page index. It starts at 1 and is only ever assigned 1 in this class; the code-7 branch
     * reads it to decide whether the empty view replaces the list.
     */
    private int page=1;
    /**
     * Accumulated rows; the adapter is refilled from this whole list on each successful response.
     */
    private List<MainCostBillBean.MainCostBill> costBillList=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_maincostbill);

        notch_view=findViewById(R.id.notch_view);
        // The notch spacer is shown only on devices where hasNotchScreen reports a notch, which
        // keeps the title bar below it.
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {

        // Bound to the main looper so results from OkHttp callbacks, which run on a background
        // thread, reach code that is allowed to touch views.
        mHandler=new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 2://获取数据
                        MainCostBillBean costBill=GsonUtils.jsonToBean((String) msg.obj,MainCostBillBean.class);
                        if(costBill!=null){
                            // Code 1 is success and code 7 means no data; any other code is passed
                            // to makeCodeToast. A null parse result changes nothing here, and the
                            // what-3 message that follows still stops the spinner.
                            if(costBill.code==1){
                                if(isRefresh){
                                    costBillList.clear();
                                }
                                // Example: a refresh that returns 0 rows clears the list and shows
                                // the empty view while the recycler stays visible; 3 rows hide the
                                // empty view and the adapter ends up with those 3.
                                if(costBill.data.size()<=0){//没有数据
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }else{
                                    ll_nodatas.setVisibility(View.GONE);
                                }
                                recycler_view.setVisibility(View.VISIBLE);
                                costBillList.addAll(costBill.data);
                                // The adapter is cleared before addAll so that it mirrors
                                // costBillList exactly; without the clear, earlier rows would
                                // appear twice after every response.
                                adapter.clear();
                                adapter.addAll(costBillList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh=false;
                            }else if(costBill.code==7){//没有数据
                                // Code 7 hides the list only on the first page, and page is always
                                // 1 here, so the empty view then replaces the recycler.
                                if(page==1){
                                    recycler_view.setVisibility(View.GONE);
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                            }else{
                                DialogUtil.getInstance().makeCodeToast(MainCostBillActivity.this,costBill.code);
                            }
                        }
                        break;
                    case 3:
                        // Arrives on failure and after every non-cached response, so the spinner
                        // stops even when the body was not code 1.
                        if(recycler_view.getSwipeRefresh()){
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);

        ll_nodatas=(LinearLayout)findViewById(R.id.ll_nodatas);
        tv_botaz=(TextView)findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");

        recycler_view =(RefreshRecyclerView)findViewById(R.id.recycler_view);//初始化RefreshRecyclerView
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recycler_view.setLayoutManager(linearLayoutManager);//设置布局显示方式
        // The adapter's create callback forces a first-page reload with isRefresh set, so the list
        // is replaced rather than extended.
        adapter=new MainCostBillAdapter(this, new OnCreateCostListener() {
            @Override
            public void onCreate() {
                isRefresh=true;
                page=1;
                initDatas();
            }
        });
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                // Pull-to-refresh always asks for a full reload.
                getData(true);
            }
        });
    }


    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("待提交费用");
        initDatas();
    }

    public void getData(final boolean isRefresh) {
        this.isRefresh=isRefresh;
        // The reload is posted to the main-looper queue; both branches call initDatas, and the
        // refresh branch first resets page to 1.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas();
                } else {
                    initDatas();
                }
            }
        });
    }

    //获取费用单列表
    private void initDatas(){

        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("https://api.builder.example/app/homepage/getHomePageMtrlCostList", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 3;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the HTTP cache are dropped without sending any message, so
                // only network responses update the list.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 2;
                // string() reads the whole body on this background thread, and the handler does
                // the parsing later.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
                // This is queued after message 2 on the same handler, so the data is applied
                // before the spinner check runs.
                Message message1 = Message.obtain();
                message1.what = 3;
                mHandler.sendMessage(message1);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 6 with result 6 reloads the first page and forwards result 6 to this
        // activity's own caller.
        if(requestCode==6&&resultCode==6){
            isRefresh=true;
            page=1;
            initDatas();
            setResult(resultCode);
        }
    }
}
