/*
 * Shows the finance-update entries of one project in a list and, when opened with isAll equal to
 * 2, lets the user switch this reminder off. getData reads the intent extras and calls initDatas.
 * Its OkHttp callback posts the raw JSON body as message 1 to mHandler, which parses it on the
 * main thread and refills finRefresheList through the adapter. closeRemind takes the same path
 * with message 2; on success the screen returns result 6 and finishes. initView must run before
 * getData, because the handler and the adapter it creates are both used when a response arrives.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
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

import com.renvovex.com.renvovex.adapter.FinRefreshAdapter;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.FinRefreshBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 财务更新
 */
public class FinanceRefreshActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private ImageView iv_detail;
    private RelativeLayout rl_detail;
    private TextView tv_title;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    private RecyclerView recycler_view;
    private Handler mHandler;
    private FinRefreshAdapter adapter;
    /**
     * A single list instance is shared with FinRefreshAdapter, and each successful load clears and
     * refills it in place instead of replacing it.
     */
    private ArrayList<FinRefreshBean.FinRefresh> finRefresheList = new ArrayList<>();
    private int projId;
    private Dialog dialog;
    private String projName = "";
    private int isAll;
    private View notch_view;
    /**
     * Query parameters for the GET; only projId is ever put, so repeated loads overwrite the same
     * key.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_financerefresh);
        notch_view = this.findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Network callbacks run off the main thread and hand the response body here; what 1 is the
        // list load and what 2 is the reminder close.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // A null bean from jsonToBean leaves every view as it was.
                        FinRefreshBean finRefreshBean = GsonUtils.jsonToBean((String) msg.obj, FinRefreshBean.class);
                        if (finRefreshBean != null) {
                            // Code 1 replaces the whole list, and an empty data array shows the
                            // no-data view instead of the list. Code 7 only hides the no-data
                            // view, code 16 goes to makeCodeToast, and any other code shows the
                            // server's desc text.
                            if (finRefreshBean.code == 1) {
                                finRefresheList.clear();
                                finRefresheList.addAll(finRefreshBean.data);
                                adapter.resetData(finRefresheList);
                                if (finRefresheList.size() > 0) {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                } else {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                            } else if (finRefreshBean.code == 7) {
                                ll_nodatas.setVisibility(View.GONE);
                            } else if (finRefreshBean.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(FinanceRefreshActivity.this, finRefreshBean.code);
                            } else {
                                DialogUtil.getInstance().makeToast(FinanceRefreshActivity.this, finRefreshBean.desc);
                            }
                        }
                        break;
                    case 2:
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(FinanceRefreshActivity.this, "提醒已关闭");
                                // Result 6 tells the calling screen that something changed;
                                // onActivityResult below expects the same value from child
                                // screens.
                                FinanceRefreshActivity.this.setResult(6);
                                FinanceRefreshActivity.this.finish();
                            } else if (baseBean.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(FinanceRefreshActivity.this, baseBean.code);
                            } else {
                                DialogUtil.getInstance().makeToast(FinanceRefreshActivity.this, baseBean.desc);
                            }
                        }
                }
            }
        };
        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        rl_detail = (RelativeLayout) findViewById(R.id.rl_detail);
        // Defaults to 0 when the extra is absent; the same id goes to the adapter and to both
        // requests.
        projId = getIntent().getIntExtra("projId", 0);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter = new FinRefreshAdapter(this, finRefresheList, R.layout.item_finrefresh, projId);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        isAll = getIntent().getIntExtra("isAll", 0);
        // Only when isAll is 2 does the top-right view get the close icon and a click listener;
        // otherwise this class sets no listener on it.
        if (isAll == 2) {
            iv_detail.setImageResource(R.mipmap.icon_top_close);
            rl_detail.setOnClickListener(this);
        }
        projName = getIntent().getStringExtra("projName");
        tv_title.setText(projName);
        tv_botaz.setText("暂无数据");
        initDatas();
    }

    private void initDatas() {
        hashMap.put("projId", String.valueOf(projId));
        // onFailure is empty, so a network error leaves the list and all views untouched and shows
        // no message.
        AZHttpClient.getInstance().getAsyncHttp("financeUpdate/getFinanceUpdate", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses that came through the OkHttp cache are dropped, so only network
                // responses reach the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // body().string() reads the whole body on this background thread, and the handler
                // receives only the resulting String.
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
                // A new Dialog is created on each click and kept in a field so that the inner
                // listener can dismiss it.
                dialog = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // closeRemind only starts the request. The dialog closes at once,
                                // and the outcome arrives later as message 2.
                                closeRemind();
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "关闭后将不再提醒,确定关闭吗？");
                break;
        }
    }

    private void closeRemind() {
        JsonObject jsonObject = new JsonObject();
        // The body is a JSON object with the single numeric property projId, sent through
        // putAsyncHttp3.
        jsonObject.addProperty("projId", projId);
        AZHttpClient.getInstance().putAsyncHttp3("https://api.example/app/financeUpdate/removeFinance", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen opened with request code 1, 2 or 3 that returns result 6 triggers a
        // reload, and this screen also sets result 6 so its own caller learns of the change. For
        // example, request code 2 with result 6 reloads, while request code 4 with result 6 does
        // nothing.
        if (resultCode == 6 && (requestCode == 1 || requestCode == 2 || requestCode == 3)) {
            initDatas();
            setResult(6);
        }
    }
}
