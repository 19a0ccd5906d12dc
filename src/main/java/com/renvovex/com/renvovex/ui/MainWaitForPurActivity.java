/*
 * Lists pending purchase items from one endpoint with pull-to-refresh and an empty state, and lets
 * the user refuse an item after confirming in a dialog. Loads go through initDatas, whose OkHttp
 * callback posts the body as message 2 and then message 3 to mHandler on the main looper. There
 * the list is rebuilt or the empty view shown. A refusal starts in the adapter's delete callback,
 * passes through the confirmation dialog to refusePur, which sends a PUT, and returns as message
 * 4. On success, message 4 reloads the list with isRefresh set. isRefresh and page are written by
 * getData, the refusal path and onActivityResult, and read by the handler, and mHandler must exist
 * before any request is sent.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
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

import com.renvovex.com.renvovex.adapter.MainWaitForPurAdapter;
import com.renvovex.com.renvovex.azinterface.OnPurDeleteListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.MainWaitForPurBean;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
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

public class MainWaitForPurActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private View notch_view;
    private LinearLayout ll_nodatas;
    private RefreshRecyclerView recycler_view;
    private MainWaitForPurAdapter adapter;
    private Dialog dialog2;
    private Handler mHandler;
    private int page = 1;
    /**
     * When true, the next code 1 response clears waitForPurList before adding; the handler resets
     * it to false after that response.
     */
    private boolean isRefresh;
    /**
     * Records the adapter position of the row whose refusal was last confirmed.
     */
    private int mPosition;
    /**
     * Reused request body for refusePur; it is cleared before each use, so it only holds the two
     * keys of the latest request.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private TextView tv_botaz;
    private List<MainWaitForPurBean.MainWaitForPur> waitForPurList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_mainwaitforpur);
        notch_view = this.findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Every network callback in this class reports here, so all list and view changes happen
        // on the main thread.
        mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 2:
                        MainWaitForPurBean waitForPurBean = GsonUtils.jsonToBean((String) msg.obj, MainWaitForPurBean.class);
                        if (waitForPurBean != null) {
                            if (waitForPurBean.code == 1) {
                                //刷新时情况存放数据的list
                                if (isRefresh) {
                                    waitForPurList.clear();
                                }
                                // The empty view is decided by this response's data size alone,
                                // not by what the list held before.
                                if (waitForPurBean.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                }
                                recycler_view.setVisibility(View.VISIBLE);

                                // The adapter is emptied and refilled from the whole list, so with
                                // a refresh 3 held and 2 received shows 2, and without one it
                                // shows 5.
                                waitForPurList.addAll(waitForPurBean.data);
                                adapter.clear();
                                adapter.addAll(waitForPurList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                            } else if (waitForPurBean.code == 7) {
                                if (page == 1) {
                                    recycler_view.setVisibility(View.GONE);
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(MainWaitForPurActivity.this, waitForPurBean.desc);
                            }
                        }
                        break;
                    case 3:
                        //停止刷新
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    // Handles the refusal reply: code 1 marks a refresh and reloads, so the list
                    // is replaced rather than extended, then toasts; any other code toasts desc.
                    case 4:
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                isRefresh = true;
                                initDatas();
                                DialogUtil.getInstance().makeToast(MainWaitForPurActivity.this, "已拒绝");

                            } else {
                                DialogUtil.getInstance().makeToast(MainWaitForPurActivity.this, baseBean.desc);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        ll_nodatas = findViewById(R.id.ll_nodatas);
        tv_botaz = findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        // The adapter reports a row's id, position and project id; nothing is sent until the user
        // confirms in the dialog.
        adapter = new MainWaitForPurAdapter(this,new OnPurDeleteListener() {
            @Override
            public void onDelete(final String id,final int position,final String projId) {
                // A new dialog is created on each request and stored in the field, so the click
                // listener below always dismisses the one it belongs to.
                dialog2 = new Dialog(MainWaitForPurActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog2, MainWaitForPurActivity.this, new View.OnClickListener() {//showDelDialog
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog2.dismiss();
                                break;

                            case R.id.tv_confirm:
                                // The position is stored, and the request is sent before the
                                // dialog closes; cancel only closes the dialog.
                                mPosition = position;
                                refusePur(id,projId);
                                dialog2.dismiss();
                                break;

                            default:
                                break;
                        }
                    }
                }, "确定拒绝该采购单吗?");
            }
        });
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new com.renvovex.com.renvovex.refreshrecyclerview.Action() {
            @Override
            public void onAction() {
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
        tv_title.setText("待采购");
        initDatas();
    }

    public void getData(final boolean isRefresh) {
        // The field is set before posting, so a response already in flight is handled with the new
        // refresh flag; the runnable reads the final parameter, which hides the field.
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // 清空当前页，从第一页开始访问，并清空原先数据。
                if (isRefresh) {
                    // A refresh restarts at page 1, which the code 7 branch checks.
                    page = 1;
                    initDatas();
                } else {
                    initDatas();
                }
            }
        });
    }

    private void initDatas() {
        String url = "https://api.example/app/homepage/getHomePageMtrlPrchList";
        AZHttpClient.getInstance().getAsyncHttp(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 3;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses are ignored, so no message is sent and the refresh indicator is
                // left as it is.
                if (response.cacheResponse() != null) {
                    return;
                } else {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = response.body().string();
                    // Message 2 is queued before message 3 on the same handler, so the list is
                    // updated before the indicator is dismissed.
                    mHandler.sendMessage(msg);
                    Message msg2 = Message.obtain();
                    msg2.what = 3;
                    mHandler.sendMessage(msg2);
                }
            }
        });
    }


    /**
     * 拒绝采购单
     * @param mtrlPlanId
     */
    private void refusePur(String mtrlPlanId,String projId) {
        // Clearing first keeps keys from an earlier refusal out of this request.
        hashMap.clear();
        hashMap.put("mtrlPlanId", mtrlPlanId);
        hashMap.put("projId", projId);

        String url = "https://api.example/app/purchaseNew/refusePrch";
        // The reply is handled only when it comes from the network; its body is read on this
        // callback thread and handed to the handler as message 4.
        AZHttpClient.getInstance().putAsyncHttp2(url, hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                } else {
                    Message msg = Message.obtain();
                    msg.what = 4;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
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
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 24 with result 6 passes the code to this activity's caller and closes the screen
        // without reloading.
        if (requestCode == 24 && resultCode == 6) {
            setResult(resultCode);
            finish();
        }
        // Request 23 reloads from page 1 with the list replaced only when the launched screen
        // returns RESULT_CANCELED.
        if(requestCode == 23 && resultCode == RESULT_CANCELED){
            page = 1;
            isRefresh = true;
            initDatas();
        }
        // Request 22 with result 6 also reloads from page 1 with the list replaced; the check runs
        // independently of the branch above.
        if(requestCode == 22 && resultCode == 6){
            page = 1;
            isRefresh = true;
            initDatas();
        }
    }
}
