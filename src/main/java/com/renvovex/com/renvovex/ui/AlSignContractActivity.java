/*
 * Shows the signed contracts of one project as a vertical list. getData reads the "projId" extra
 * and starts an asynchronous request. The OkHttp callback passes the raw response body to a
 * main-looper Handler as message 1. The handler parses it and then fills the adapter, switches to
 * the empty layout on code 7, or toasts the server's desc. initView creates both mHandler and the
 * adapter that this response path uses, so it has to run before getData sends the request.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AlSignContractAdapter;
import com.renvovex.com.renvovex.bean.AlSignContractBean;
import com.renvovex.com.renvovex.dialog.ContractDialog;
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

/**
 * 描述：已签合同
 */
public class AlSignContractActivity extends AZhuBaseActivity {


    private RelativeLayout rl_back;
    private RelativeLayout rl_detail;


    private RecyclerView recycler_view;
    private LinearLayout ll_nodatas;
    private TextView tv_title;

    private AlSignContractAdapter adapter;
    private Handler mHandler;
    private boolean isRefresh;

    /**
     * Request parameters for the contract query; only "projId" is put here, and the map is reused
     * across calls.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private int page = 1;
    /**
     * Backing list handed to the adapter at construction and refilled on every successful
     * response.
     */
    private ArrayList<AlSignContractBean.AlSignContract> contractList = new ArrayList<>();
    private String projId;
    private TextView tv_botaz;
    private ContractDialog contractDialog;

    private View notch_view;
    private ImageView iv_detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);  //沉浸式的处理
        setContentView(R.layout.activity_alsigncontract);

        notch_view = findViewById(R.id.notch_view);
        // The spacer view only takes up room when the base class reports a notch screen; otherwise
        // it is GONE and uses no space.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }

    }


    @Override
    public void initView() {

        // Bound to the main looper so that parsing results and touching views happen on the UI
        // thread, even though the message is sent from OkHttp's background callback.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {

                    case 1:
                        // A null parse result falls through the check below and is dropped without
                        // any toast, so the screen keeps its current contents.
                        AlSignContractBean alSignContractBean = GsonUtils.jsonToBean((String) msg.obj, AlSignContractBean.class);
                        if (alSignContractBean != null) {
                            if (alSignContractBean.code == 1) {
                                // Clearing before addAll makes each load replace the list rather
                                // than append to it, so repeated loads never duplicate rows.
                                contractList.clear();
                                contractList.addAll(alSignContractBean.data);
                                adapter.resetData(contractList);
                            } else if (alSignContractBean.code == 7) {//没有查询到签合同信息
                                // Code 7 means no signed contracts were found, so the list is
                                // hidden and the no-data layout is shown instead of an empty list.
                                recycler_view.setVisibility(View.GONE);
                                ll_nodatas.setVisibility(View.VISIBLE);
                            } else {
                                // Any other code shows the server's desc text as a toast.
                                DialogUtil.getInstance().makeToast(AlSignContractActivity.this, alSignContractBean.desc);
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

        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        rl_detail = (RelativeLayout) findViewById(R.id.rl_detail);
        iv_detail.setBackgroundResource(R.mipmap.tishi);

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = null;
        linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);

        adapter = new AlSignContractAdapter(this, contractList, R.layout.item_alsigncontract);
        recycler_view.setAdapter(adapter);


    }

    @Override
    public void setListener() {

        rl_back.setOnClickListener(this);
        rl_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("已签合同");
        // If the extra is absent, projId is null and is still put into the request map as the
        // "projId" value.
        projId = getIntent().getStringExtra("projId");
        initContracts(projId);  //已签合同
    }



    /*设置已签合同*/
    private void initContracts(String projId) {
        hashMap.put("projId", projId);
        // OkHttp runs this callback on a background thread, which is why results are forwarded
        // through mHandler instead of updating views here.
        AZHttpClient.getAsyncHttp("inAndOutNew/getAlreadySignCntrPrice", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from cache are discarded, so only a network response reaches
                // the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read here, off the main thread, because string() does blocking I/O
                // and can be consumed only once.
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
            case R.id.rl_detail:
                // The dialog is created once and its message set once; later clicks reuse the same
                // instance.
                if (contractDialog == null) {
                    contractDialog = new ContractDialog();
                    contractDialog.setMessage("被中止的合同将不计入合同金额");
                }
                // The class name is used as the fragment tag.
                contractDialog.show(getSupportFragmentManager(), ContractDialog.class.getName());


                break;
        }


    }

}
