/*
 * Shows one project's sub-project settlement amounts as a list, lets the user edit one row at a
 * time, and sends every row's amount back to the server after each save. getData reads projId from
 * the intent and calls initSubReport, whose OkHttp callback passes the response body as message 1
 * to the main-thread handler; that handler parses the list, marks each row with editType 1, adds
 * the amounts to total and fills the adapter. Row edits come back through the adapter's
 * ProReportResetListener. On a save (type 1), total is recomputed, refreshSettles is rebuilt and
 * refreshSettle sends it; its reply returns as message 2, which refreshes the total label and sets
 * result 6. A layout listener on the root view sets the bottom bar's height to 0 while the soft
 * keyboard shows.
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

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProReportRefreshAdapter;
import com.renvovex.com.renvovex.azinterface.ProReportResetListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ProReportRefreshBean;
import com.renvovex.com.renvovex.bean.RefreshSettles;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ProReportRefreshActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener{

    private TextView tv_title, tv_total;
    private RelativeLayout rl_back;
    private MyRecyclerView recycler_view;

    // 分包
    private ProReportRefreshAdapter adapter;
    private LinearLayout allView, ll_bottom;
    /**
     * Query parameters for the list request; the same map is reused, so each call only overwrites
     * its projId entry.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Main-looper handler that moves OkHttp replies onto the UI thread: what 1 carries the list
     * JSON, what 2 the save reply.
     */
    private Handler mHandler;
    // 分包
    private ArrayList<ProReportRefreshBean.ProReportRefresh> proreportrefreshs = new ArrayList<ProReportRefreshBean.ProReportRefresh>();

    // 请求参数
    private String projId;
    /**
     * One (subProjId, settleMoneyStr) pair per row, rebuilt in list order before each save and
     * sent as subProjSettles.
     */
    private ArrayList<RefreshSettles> refreshSettles = new ArrayList<>();
    /**
     * Sum of all rows' settleMoneyStr shown in tv_total; onReset sets it to 0.00 before
     * recomputing it.
     */
    private double total;

    // 软键盘显示参数
    private int keyHeight = 100;
    /**
     * Height restored to ll_bottom when the keyboard is hidden; layout params take pixels.
     */
    private int ll_comfirmH = 150;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proreportrefresh);
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // A null parse result shows nothing; only code 1 replaces the rows, and
                        // any other code shows the server's desc.
                        ProReportRefreshBean proreportrefreshbean = GsonUtils.jsonToBean((String) msg.obj, ProReportRefreshBean.class);
                        if (proreportrefreshbean != null) {
                            if (proreportrefreshbean.code == 1) {
                                proreportrefreshs.clear();
                                proreportrefreshs.addAll(proreportrefreshbean.data);
                                for (int i = 0; i < proreportrefreshs.size(); i++) {
                                    // editType 1 marks a row as not being edited; onReset treats
                                    // editType 2 as the row currently open for editing.
                                    proreportrefreshs.get(i).editType = 1;
                                    // Every settleMoneyStr must parse as a double; for rows "100"
                                    // and "250.5", 350.5 is added to total.
                                    total = total + Double.valueOf(proreportrefreshs.get(i).settleMoneyStr);
                                }
                                // total is turned into text, passed through
                                // CommonUtil.subZeroAndDot, parsed back and formatted by
                                // CommonUtil.getNewNumber, then prefixed with ¥.
                                tv_total.setText("¥" + CommonUtil.getNewNumber(Double.valueOf(CommonUtil.subZeroAndDot(String.valueOf(total)))));
                                adapter.clear();
                                adapter.addAll(proreportrefreshs);
                            } else {
                                DialogUtil.getInstance().makeToast(ProReportRefreshActivity.this, proreportrefreshbean.desc);
                            }
                        }
                        break;
                    case 2:
                        // 编辑结算金额
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                // total was already recomputed in onReset before the request, so
                                // the label changes to the saved sum only after the server
                                // confirms it.
                                tv_total.setText("¥" + CommonUtil.getNewNumber(Double.valueOf(CommonUtil.subZeroAndDot(String.valueOf(total)))));
                                // Result code 6 tells the caller the amounts changed; the screen
                                // stays open.
                                setResult(6);
                            } else {
                                DialogUtil.getInstance().makeToast(ProReportRefreshActivity.this, baseBean.desc);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        allView = findViewById(R.id.act_nearby_all_view);
        ll_bottom = findViewById(R.id.ll_bottom);

        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_total = findViewById(R.id.tv_total);
        recycler_view = findViewById(R.id.recycler_view);
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        // Scrolling of the list is turned off through the custom layout manager.
        customLinearLayoutManager.setScrollEnabled(false);
        recycler_view.setLayoutManager(customLinearLayoutManager);
        adapter = new ProReportRefreshAdapter(this, new ProReportResetListener() {
            @Override
            public void onReset(int pos, int type, String settleMoneyStr) {
                // Only one row may be open for editing: if any other row has editType 2, the
                // keyboard is hidden, a save-first toast is shown and nothing changes.
                for (int i = 0; i < proreportrefreshs.size(); i++) {
                    if (i != pos && proreportrefreshs.get(i).editType == 2) {
                        CommonUtil.hideSoftInput(recycler_view);
                        // 请保存正在编辑的数据
                        DialogUtil.getInstance().makeToast(ProReportRefreshActivity.this, "请保存正在编辑的数据");
                        return;
                    }
                }

                // A save with an empty amount is refused before any state changes.
                if(type == 1 && TextUtils.isEmpty(settleMoneyStr)) {
                    DialogUtil.getInstance().makeToast(ProReportRefreshActivity.this, "请输入金额");
                    return;
                }

                if(type == 2) {
                    CommonUtil.showSoftInput(ProReportRefreshActivity.this);
                }

                // For type 2, total stays at zero until the next save recomputes it; the label is
                // not touched on that path.
                total = 0.00;
                proreportrefreshs.get(pos).editType = type;
                if(type == 1) {
                    closeKeyboard();
                    proreportrefreshs.get(pos).settleMoneyStr = settleMoneyStr;
                    // Every row is summed, not just the edited one; for amounts "100" and "250.5",
                    // total becomes 350.5.
                    for (int i = 0; i < proreportrefreshs.size(); i++) {
                        total = total + Double.valueOf(proreportrefreshs.get(i).settleMoneyStr);
                    }
                    refreshSettles.clear();
                    // Every row is sent in list order, so the server receives the full set of
                    // amounts on each save.
                    for (int i = 0; i < proreportrefreshs.size(); i++) {
                        refreshSettles.add(new RefreshSettles(proreportrefreshs.get(i).subProjId, proreportrefreshs.get(i).settleMoneyStr));
                    }
                    // The label update waits for the reply, which arrives as message 2.
                    refreshSettle(projId);
                }
                // Reloading the adapter in both cases redraws the row with its new editType.
                adapter.clear();
                adapter.addAll(proreportrefreshs);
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
        tv_title.setText("决算更新");
        projId = getIntent().getStringExtra("projId");
        initSubReport(projId);
    }

    /**
     * 获取分包
     */
    private void initSubReport(String projId) {
        hashMap.put("projId", projId);
        AZHttpClient.getAsyncHttp("inAndOutNew/subProjUpdateList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // onFailure runs off the main thread, so the toast is posted to the handler.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ProReportRefreshActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses are skipped, so only network replies reach the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read on the OkHttp thread; only the string crosses to the handler.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 编辑决算金额
     */
    private void refreshSettle(String projId) {
        // A separate local map with Object values, so the refreshSettles list can travel with
        // projId.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("projId", projId);
        hashMap.put("subProjSettles", refreshSettles);
        AZHttpClient.getInstance().putAsyncHttp2("https://api.example/app/" + "inAndOutNew/updSubProjSettle", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ProReportRefreshActivity.this, "网络异常");
                    }
                });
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
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on the root view so onLayoutChange runs when the keyboard resizes the layout.
        allView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // isSoftShowing comes from the base activity; when it reports true the bottom bar's height
        // is set to 0, and otherwise it is set back to ll_comfirmH.
        if(isSoftShowing()) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            params.height = 0;
            ll_bottom.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            params.height = ll_comfirmH;
            ll_bottom.setLayoutParams(params);
        }
    }
}
