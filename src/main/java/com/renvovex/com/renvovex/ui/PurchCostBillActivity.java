/*
 * Shows the material lines of one purchase cost bill, fetched from the server ten at a time, and
 * lets the user edit, submit or view the bill depending on its status. Intent extras supply the
 * bill id, status, account type and attachment count; getData sets the title and button labels and
 * starts the first request. initBillMtrl sends an async GET, and the OkHttp callbacks post
 * messages to a main-looper Handler that parses the JSON and fills the adapter. Pull-to-refresh
 * and load-more share the page, isRefresh and hashMap fields. Back, whether the on-screen button
 * or the hardware key, asks for confirmation when a draft is pending and clears it before closing.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PurchCostBillAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.PurchCostBillBean;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.InfoConfig;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The request callbacks post to mHandler, so initView must have run before any request completes
 * or the posts hit a null handler.
 */
public class PurchCostBillActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_detail;
    private TextView tv_commit;

    private LinearLayout ll_nodatas;
    private TextView tv_botaz;

    private RefreshRecyclerView recycler_view;
    private PurchCostBillAdapter adapter;

    private Handler mHandler;
    /**
     * Set by getData(boolean) before its request is posted and read when the response arrives, so
     * the handler knows to drop earlier pages; it is reset to false only after a code 1 response.
     */
    private boolean isRefresh;
    /**
     * A 1-based pageNo for the request; refresh sets it back to 1 and load-more raises it by one.
     */
    private int page = 1;

    /**
     * Read from the "status" extra, defaulting to 0. Values 1 to 4 choose the title, the button
     * text and the screen tv_commit opens; any other value leaves the labels as the layout set
     * them and makes tv_commit do nothing.
     */
    private int status;
    private int mtrlCostId;
    private int attachCount;
    private int acctType;
    private String costNo;
    private String costName;

    /**
     * Reused for every request, so each call to initBillMtrl rebuilds it from scratch.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Holds every page loaded since the last refresh; the adapter is refilled from this list after
     * each page.
     */
    private List<PurchCostBillBean.PurchCostBill> purchCostBillList = new ArrayList<>();

    /**
     * Holds only the most recently created confirm dialog; the click listeners read this field
     * rather than a local, so they dismiss whichever dialog was assigned last.
     */
    private Dialog dialog;

    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchcostbill);

        // The notch spacer is shown only when hasNotchScreen reports a notch, so the content sits
        // below it.
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper because OkHttp runs its callbacks on a worker thread, and views
        // may only be touched on the UI thread. Message 1 carries the response body string, and
        // message 2 stops the refresh indicator.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // If parsing yields null, nothing in the list changes; the message 2 that
                        // follows still clears the spinner.
                        PurchCostBillBean purchCostBillBean = GsonUtils.jsonToBean((String) msg.obj,PurchCostBillBean.class);
                        if (purchCostBillBean != null) {
                            // Code 1 means a page of data, and code 7 shows the no-more footer.
                            // Any other code is passed to makeCodeToast to show a message.
                            if (purchCostBillBean.code == 1) {
                                // On a refresh, the pages gathered so far are dropped before the
                                // new first page is added. For example, after three pages of 10
                                // items, a refresh leaves 10 items instead of 40.
                                if (isRefresh) {
                                    purchCostBillList.clear();
                                }
                                // Passes the size of this page only, not the running total in
                                // purchCostBillList.
                                recycler_view.setDataSize(purchCostBillBean.data.size());
                                if (purchCostBillBean.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                purchCostBillList.addAll(purchCostBillBean.data);
                                // The adapter is emptied and refilled with the whole accumulated
                                // list, so its rows always mirror purchCostBillList. After page 2
                                // of 10 items, for example, it holds 20 rows.
                                adapter.clear();
                                adapter.addAll(purchCostBillList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                            } else if (purchCostBillBean.code == 7) {
                                // The empty-state view replaces the list only when page 1 itself
                                // had no data; on later pages, the rows already shown stay visible
                                // under the no-more footer.
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(PurchCostBillActivity.this, purchCostBillBean.code);
                            }
                        }
                        break;
                    case 2:
                        // The spinner is dismissed only if it is still showing, because a code 1
                        // response has already dismissed it once.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        initOnTouchState2(tv_commit);

        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");

        // Status is read here rather than in getData because the adapter constructor needs it.
        status = getIntent().getIntExtra("status",0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new PurchCostBillAdapter(this,status);
        recycler_view.setAdapter(adapter);

        // A pull-to-refresh restarts from page 1 and replaces the list contents.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
                // page is raised only after the load is posted, so the posted request already
                // sends the raised page. It also feeds showNoMore and the page == 1 empty-state
                // check when code 7 arrives.
                page++;
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Missing extras default to 0 for the ints and to null for the strings; a null costNo
        // shows up as the text "null" in the title.
        mtrlCostId = getIntent().getIntExtra("mtrlCostId",0);
        attachCount = getIntent().getIntExtra("attachCount",0);
        acctType = getIntent().getIntExtra("acctType",0);
        costNo = getIntent().getStringExtra("costNo");
        costName = getIntent().getStringExtra("costName");

        // The account type becomes a label prefix for tv_commit; types other than 1 to 3 give an
        // empty prefix.
        String type;
        switch (acctType) {
            case 1:
                type = "(采购支付)";
                break;
            case 2:
                type = "(财务挂账)";
                break;
            case 3:
                type = "(财务支付)";
                break;
            default:
                type = "";
                break;
        }
        // Statuses 1 and 4 lead to the edit-and-submit screen, while 2 and 3 lead to the read-only
        // detail. Only 2 and 3 write the attachment label, so with an attachCount of 3 it reads
        // 附件(3).
        switch (status) {
            case 1:
                tv_title.setText(costNo+" 未提交");
                tv_commit.setText(type+"费用编辑并提交审批");
                break;
            case 2:
                tv_title.setText(costNo+" 审批中");
                tv_commit.setText(type+"费用单详情");
                if (attachCount!=0) {
                    tv_detail.setText("附件("+attachCount+")");
                } else {
                    tv_detail.setText("附件(0)");
                }
                break;
            case 3:
                tv_title.setText(costNo+" 已同意");
                tv_commit.setText(type+"费用单详情");
                if (attachCount!=0) {
                    tv_detail.setText("附件("+attachCount+")");
                } else {
                    tv_detail.setText("附件(0)");
                }
                break;
            case 4:
                tv_title.setText(costNo+" 已驳回");
                tv_commit.setText(type+"费用编辑并提交审批");
                break;
        }

        // The first load uses the field's starting page of 1.
        initBillMtrl(mtrlCostId);
    }

    /**
     * The flag is stored at once, but the request is deferred to a posted Runnable, so anything
     * the caller does after this call returns, such as the page increment, happens before the
     * request is built.
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The two branches differ only in resetting page to 1, so a refresh always asks
                // for the first page.
                if (isRefresh) {
                    page = 1;
                    initBillMtrl(mtrlCostId);
                } else {
                    initBillMtrl(mtrlCostId);
                }
            }
        });
    }

    /**
     * 单据下物品查询
     */
    private void initBillMtrl(int costId) {
        // The parameter map is shared between requests and cleared each time, so only costId and
        // the page are ever sent.
        hashMap.clear();
        hashMap.put("costId",String.valueOf(costId));
        hashMap.put("pageNo",String.valueOf(page));
        // Each request asks for pages of 10 items, with pageNo set from the current page value.
        hashMap.put("pageSize","10");
        // Both callbacks run on OkHttp's worker thread, so they only post messages and never touch
        // views directly.
        AZHttpClient.getInstance().getAsyncHttp("purchaseNew/getCostMtrlList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure, only the spinner is stopped; the list is left as it was and no
                // message is shown to the user.
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //忽略来自缓存的响应
                if (response.cacheResponse() != null)
                    return;
                // This path returns early for a response from the cache without posting anything,
                // so neither the list update nor the spinner dismissal happens for that call. The
                // body string can be read only once, so it is read here and handed over in the
                // message.
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);

                // Message 2 is sent after message 1, so the main looper handles the list update
                // before the spinner check.
                Message msg2 = Message.obtain();
                msg2.what = 2;
                mHandler.sendMessage(msg2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_back:
                // With the draft name and remark both empty and no attachment list held, back
                // closes the screen at once. Otherwise a confirm dialog appears, and confirming
                // clears both stored fields and the shared attachment list before finishing.
                if (TextUtils.isEmpty(InfoConfig.getData(this,"purBillName","")) && TextUtils.isEmpty(InfoConfig.getData(this,"purBillRemark",""))) {
                    if (AppContext.costAttachList == null) {
                        finish();
                    } else {
                        dialog = new Dialog(this, R.style.alert_dialog);
                        DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.tv_cancel:
                                        dialog.dismiss();
                                        break;
                                    case R.id.tv_confirm:
                                        InfoConfig.setData(PurchCostBillActivity.this,"purBillName","");
                                        InfoConfig.setData(PurchCostBillActivity.this,"purBillRemark","");
                                        // costAttachList is a static field on AppContext, so
                                        // clearing it here also discards attachments held for any
                                        // other screen that reads it.
                                        AppContext.costAttachList = null;
                                        //内存回收
                                        System.gc();
                                        finish();
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        },"退出将不保存已编辑信息，\n继续退出？");
                    }
                } else {
                    dialog = new Dialog(this, R.style.alert_dialog);
                    DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_confirm:
                                    InfoConfig.setData(PurchCostBillActivity.this,"purBillName","");
                                    InfoConfig.setData(PurchCostBillActivity.this,"purBillRemark","");
                                    AppContext.costAttachList = null;
                                    //内存回收
                                    System.gc();
                                    finish();
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    },"退出将不保存已编辑信息，\n继续退出？");
                }
                break;
            case R.id.tv_commit:
                // Every target is started with request code 1, so onActivityResult can catch a
                // result of 6 from any of them. Only status 4 also passes the status on to the
                // commit screen.
                switch (status) {
                    case 1:
                        intent = new Intent(PurchCostBillActivity.this,PurchCostCommitActivity.class);
                        intent.putExtra("costId",mtrlCostId);
                        startActivityForResult(intent, 1);
                        break;
                    case 2:
                    case 3:
                        intent = new Intent(this, ProMtrlCostBillDetailActivity.class);
                        intent.putExtra("costId",mtrlCostId);
                        startActivityForResult(intent, 1);
                        break;
                    case 4:
                        intent = new Intent(PurchCostBillActivity.this,PurchCostCommitActivity.class);
                        intent.putExtra("costId",mtrlCostId);
                        intent.putExtra("status",status);
                        startActivityForResult(intent, 1);
                        break;
                }
                break;
            case R.id.tv_detail:
                // The photo screen opens only when the extra reported at least one attachment;
                // with 0 or fewer, a toast is shown and nothing else happens.
                if (attachCount<=0) {
                    DialogUtil.getInstance().makeToast(this,"当前没有附件");
                    return;
                }
                intent = new Intent(this, ProMtrlCostPhotosActivity.class);
                intent.putExtra("costId",mtrlCostId);
                intent.putExtra("costName",costName);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 6 from a screen started here is passed up the chain, and this screen closes
        // as well, so the caller sees the same code.
        if (resultCode == 6 && requestCode == 1){
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        // The hardware back key follows the same draft check as rl_back. Returning true consumes
        // the key, so the default finish does not run while the dialog is showing; other keys go
        // to the superclass.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                if (TextUtils.isEmpty(InfoConfig.getData(this,"purBillName","")) && TextUtils.isEmpty(InfoConfig.getData(this,"purBillRemark",""))) {
                    if (AppContext.costAttachList == null) {
                        finish();
                    } else {
                        dialog = new Dialog(this, R.style.alert_dialog);
                        DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.tv_cancel:
                                        dialog.dismiss();
                                        break;
                                    case R.id.tv_confirm:
                                        InfoConfig.setData(PurchCostBillActivity.this,"purBillName","");
                                        InfoConfig.setData(PurchCostBillActivity.this,"purBillRemark","");
                                        AppContext.costAttachList = null;
                                        //内存回收
                                        System.gc();
                                        finish();
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        },"退出将不保存已编辑信息，\n继续退出？");
                    }
                } else {
                    dialog = new Dialog(this, R.style.alert_dialog);
                    DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_confirm:
                                    InfoConfig.setData(PurchCostBillActivity.this,"purBillName","");
                                    InfoConfig.setData(PurchCostBillActivity.this,"purBillRemark","");
                                    AppContext.costAttachList = null;
                                    //内存回收
                                    System.gc();
                                    finish();
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    },"退出将不保存已编辑信息，\n继续退出？");
                }
                return true;
        }
        return super.onKeyDown(keyCode,event);
    }
}
