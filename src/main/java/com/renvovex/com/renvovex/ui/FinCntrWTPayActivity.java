/*
 * Lists a project's contract amounts that are still to be paid. getData sets the title, reads
 * projId from the Intent and requests the list. The callback posts the response body to a
 * main-looper Handler, which parses it into a FinCntrWTPayBean. Code 1 replaces the shared list
 * and resets the adapter. Code 7 swaps the list for an empty-state panel, and any other code shows
 * desc as a toast. The hint button opens a ContractDialog that explains what the list contains.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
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

import com.renvovex.com.renvovex.adapter.FinCntrWTPayAdapter;
import com.renvovex.com.renvovex.bean.FinCntrWTPayBean;
import com.renvovex.com.renvovex.dialog.ContractDialog;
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

public class FinCntrWTPayActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    private RecyclerView recycler_view;
    private HashMap<String, String> hashMap = new HashMap<>();
    private Handler mHandler;
    /**
     * Shared with the adapter created in initView. The handler refills this same instance instead
     * of replacing it.
     */
    private List<FinCntrWTPayBean.FinCntrWTPay> finCntrWTPays = new ArrayList<>();
    private FinCntrWTPayAdapter adapter;
    private ImageView iv_detail;
    private RelativeLayout rl_detail;
    private ContractDialog contractDialog;
    private String projId;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_fincntrwtpay);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    FinCntrWTPayBean finCntrWTPayBean = GsonUtils.jsonToBean((String) msg.obj, FinCntrWTPayBean.class);
                    if (finCntrWTPayBean != null) {
                        if (finCntrWTPayBean.code == 1) {
                            // Clearing before addAll means a repeated response replaces the rows
                            // instead of appending duplicates.
                            finCntrWTPays.clear();
                            finCntrWTPays.addAll(finCntrWTPayBean.data);
                            adapter.resetData(finCntrWTPays);
                        } else if (finCntrWTPayBean.code == 7) {
                            recycler_view.setVisibility(View.GONE);
                            ll_nodatas.setVisibility(View.VISIBLE);
                        } else {
                            DialogUtil.getInstance().makeToast(FinCntrWTPayActivity.this, finCntrWTPayBean.desc);
                        }
                    }
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        rl_detail = (RelativeLayout) findViewById(R.id.rl_detail);
        // Only the hint icon is set here. rl_detail gets its click handler in setListener.
        iv_detail.setBackgroundResource(R.mipmap.tishi);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new FinCntrWTPayAdapter(this, finCntrWTPays, R.layout.item_fincntrwtpay);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        rl_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("合同待支出");
        // projId is null when the extra is missing, and HashMap stores that null under "projId".
        projId = getIntent().getStringExtra("projId");
        initDatas(projId);
    }

    private void initDatas(String projId) {
        hashMap.put("projId", projId);
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("inAndOutNew/getCntrWaitToPay", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response with a cache component is dropped here, so it never updates the list.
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
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                // The dialog is created and given its message once, on the first tap. Later taps
                // reuse it, with the class name as the fragment tag.
                if (contractDialog == null) {
                    contractDialog = new ContractDialog();
                    contractDialog.setMessage("显示已确认的结算合同扣除预付后还可能要支出的费用");
                }
                contractDialog.show(getSupportFragmentManager(), ContractDialog.class.getName());
                break;
        }
    }

}
