/*
 * Shows the list of records fetched for one contract, whose id, name and number come in as intent
 * extras. getData fills the header and starts an asynchronous OkHttp request. The callback runs
 * off the UI thread, so it passes the body to a main-looper Handler as a message with what set to
 * 1. The handler parses it with Gson and fills the adapter, shows the empty-state view, or shows a
 * toast with the server's description, depending on the response code. mHandler and adapter are
 * created in initView, so both must exist before getData starts a request.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.WFMSDetailAdapter;
import com.renvovex.com.renvovex.bean.WFMSDetailBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class WFMSDetailActivity extends AZhuBaseActivity {

    /**
     * Holds the request parameters; each request puts cntrId, overwriting the previous value.
     */
    private HashMap<String,String> hashMap=new HashMap<>();
    private TextView tv_botaz,tv_title,tv_content1,tv_content2;
    private RecyclerView recycler_view;
    private Handler mHandler;
    private WFMSDetailAdapter adapter;
    private List<WFMSDetailBean.WFMSDetail> wfmsList=new ArrayList<>();
    private RelativeLayout rl_back;
    private LinearLayout ll_nodatas;
    private View notch_view;
    private String cntrId;
    private String cntrNo="";
    private String cntrName="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_wfmsdetail);
        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only when hasNotchScreen reports a notch.
        if (hasNotchScreen(this))
            notch_view.setVisibility(View.VISIBLE);
        else
            notch_view.setVisibility(View.GONE);
    }
    @Override
    public void initView() {
        // Bound to the main looper, so handleMessage runs on the UI thread and may change views.
        // Messages other than what == 1 are ignored.
        mHandler=new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                if(msg.what==1){
                    WFMSDetailBean wfmsDetailBean=GsonUtils.jsonToBean((String)msg.obj,WFMSDetailBean.class);
                    if(wfmsDetailBean!=null){
                        // Code 1 replaces the adapter's rows, code 7 reveals the empty-state
                        // layout, and any other code shows desc as a toast. A body that fails to
                        // parse is ignored.
                        if(wfmsDetailBean.code==1){
                            adapter.resetData(wfmsDetailBean.data);
                        }else if(wfmsDetailBean.code==7){
                            ll_nodatas.setVisibility(View.VISIBLE);
                        }else{
                            DialogUtil.getInstance().makeToast(WFMSDetailActivity.this,wfmsDetailBean.desc);
                        }
                    }
                }
            }
        };
        rl_back=(RelativeLayout)findViewById(R.id.rl_back);
        ll_nodatas=(LinearLayout)findViewById(R.id.ll_nodatas);
        tv_title=(TextView)findViewById(R.id.tv_title);
        tv_botaz=(TextView)findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");
        tv_content1=(TextView)findViewById(R.id.tv_content1);
        tv_content2=(TextView)findViewById(R.id.tv_content2);

        recycler_view=(RecyclerView)findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        // The adapter starts with the empty wfmsList; resetData later supplies the fetched rows.
        adapter=new WFMSDetailAdapter(WFMSDetailActivity.this,wfmsList,R.layout.item_wfms);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        cntrId=getIntent().getStringExtra("cntrId");
        cntrName=getIntent().getStringExtra("cntrName");
        // Missing extras leave the layout's default text in the header fields.
        if(!TextUtils.isEmpty(cntrName)){
            tv_content1.setText(cntrName);
        }
        cntrNo=getIntent().getStringExtra("cntrNo");
        if(!TextUtils.isEmpty(cntrNo)){
            tv_content2.setText(cntrNo);
        }
        tv_title.setText("预付账款明细");
        // Without a contract id no request is made, and the list stays empty.
        if(!TextUtils.isEmpty(cntrId)){
            initDatas(cntrId);
        }
    }

    private void initDatas(String cntrId) {
        hashMap.put("cntrId",cntrId);
        AZHttpClient.getInstance().getAsyncHttp("waitToSubmit/getCntrPrepareRecordList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // responses served from the cache are ignored
                if (response.cacheResponse() != null) {
                    return;
                }
                // The body is read here on OkHttp's thread, and only once, since a response body
                // can be consumed a single time. The resulting string travels in message.obj to
                // the handler.
                Message message=Message.obtain();
                message.what=1;
                message.obj=response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; only rl_back is acted on here.
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }
}
