/*
 * Shows a single purchase order that is waiting for approval: a header with company, contact, tax
 * choice, account type, order number and money totals, and a paged list of the order's detail rows
 * below it. Each network reply arrives on an OkHttp background thread and is handed to one
 * main-looper Handler as a message (1 detail page, 2 load failure, 3 or 4 status update), and only
 * that Handler touches the views. The fields page and isRefresh are shared between the refresh and
 * load-more actions, the request builder and the Handler, and they decide which page is asked for
 * and whether a reply replaces or extends purBillManageList. Any path that changes the order's
 * state calls setResult(6) so the screen that opened this one can see it.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PurBillManageWaitExaAdapter;
import com.renvovex.com.renvovex.azinterface.OnChannelChoListener;
import com.renvovex.com.renvovex.azinterface.OnResetListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.PurBillManageWaitBean;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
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

/**
 * Relies on the base activity calling initView, setListener and getData so that mHandler exists
 * before any request is sent or posted.
 */
public class PurBillManageWaitExaActivity extends AZhuBaseActivity {

    /**
     * Holds the info dialog most recently opened from a detail row, so the confirm button's
     * listener can dismiss that same instance.
     */
    private Dialog dialog;
    private RelativeLayout rl_back, rl_choose_state;
    private ImageView iv_chostate;
    private TextView tv_title, tv_content1, tv_content2, tv_content3, tv_content4, tv_content5, tv_chostate,tv_orderMoney,tv_total,tv_botaz;
    /**
     * One map of request parameters shared by initDatas and putExamine; each clears and refills it
     * before sending, so a call never carries keys left over from the other.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private LinearLayout ll_nodatas;
    private PurBillManageWaitExaAdapter adapter;
    /**
     * True when the next successful detail reply should replace the accumulated rows instead of
     * being appended; the Handler resets it to false after a code 1 reply.
     */
    private boolean isRefresh;
    private View headView, notch_view;
    private Handler mHandler;
    /**
     * One-based page number sent as pageNo; load-more raises it before the request is built, and a
     * failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Read from the launching Intent, defaulting to 0 when the extra is absent.
     */
    private int orderId;
    private RefreshRecyclerView recycler_view;
    /**
     * Every row received since the last refresh; the adapter is always rebuilt from this whole
     * list rather than fed only the new page.
     */
    private List<PurBillManageWaitBean.PurBillManageWait.PurBillManage> purBillManageList = new ArrayList<>();
    private View view_bottom;
    private double totalPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_pulbillmanagewaitexa);
        notch_view = findViewById(R.id.notch_view);
        // The spacer view takes room only on devices with a display cutout, so the top bar is not
        // drawn under it.
        if (hasNotchScreen(PurBillManageWaitExaActivity.this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // 1: order detail loaded, 2: request failed, 3/4: status update results
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                BaseBean b;
                switch (msg.what) {
                    case 1:
                        // If the JSON cannot be turned into a bean, nothing below runs and the
                        // screen stays as it was.
                        PurBillManageWaitBean purBillManageWaitBean = GsonUtils.jsonToBean((String) msg.obj, PurBillManageWaitBean.class);
                        if (purBillManageWaitBean != null) {
                            if (purBillManageWaitBean.code == 1) {
                                // A pull-to-refresh or a reset starts again from page 1, so
                                // earlier pages must be dropped before the new rows are added.
                                if (isRefresh) {
                                    purBillManageList.clear();
                                }
                                if (recycler_view.getSwipeRefresh()) {
                                    recycler_view.dismissSwipeRefresh();
                                }
                                // The header is filled in further down whether or not this page
                                // has rows.
                                if (purBillManageWaitBean.data.mtrlOrderDetailList != null && purBillManageWaitBean.data.mtrlOrderDetailList.size() > 0) {
                                    recycler_view.setDataSize(purBillManageWaitBean.data.mtrlOrderDetailList.size());
                                    purBillManageList.addAll(purBillManageWaitBean.data.mtrlOrderDetailList);
                                    // Example: page 1 gave 10 rows and page 2 gives 4, so the list
                                    // now holds 14 and the adapter is cleared and given all 14.
                                    adapter.clear();
                                    adapter.addAll(purBillManageList);
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                } else {
                                    // An empty page after the first only ends paging; an empty
                                    // first page swaps the list for the no-data layout and hides
                                    // the bottom bar.
                                    if (page > 1) {
                                        recycler_view.showNoMore(page);
                                    } else {
                                        ll_nodatas.setVisibility(View.VISIBLE);
                                        recycler_view.setVisibility(View.INVISIBLE);
                                        view_bottom.setVisibility(View.GONE);
                                    }
                                }
                                isRefresh = false;

                                tv_content1.setText(purBillManageWaitBean.data.entpName);
                                tv_content2.setText(purBillManageWaitBean.data.contactName + "  " + purBillManageWaitBean.data.phone);

                                // Value 0, and any value other than 1 or 2, leaves whatever text
                                // the label already shows.
                                switch (purBillManageWaitBean.data.prchTaxType) {
                                    case 0:
                                        break;
                                    case 1:
                                        tv_chostate.setText("是");
                                        break;
                                    case 2:
                                        tv_chostate.setText("否");
                                        break;
                                    default:
                                }

                                // Only values 1, 2 and 3 set a label; 0 and anything else keep the
                                // current text.
                                switch (purBillManageWaitBean.data.acctType) {
                                    case 0:
                                        break;
                                    case 1:
                                        tv_content4.setText("实付款(采购支付)");
                                        break;
                                    case 2:
                                        tv_content4.setText("应付款(财务挂账)");
                                        break;
                                    case 3:
                                        tv_content4.setText("实付款(财务支付)");
                                        break;
                                    default:
                                }
                                tv_content5.setText(purBillManageWaitBean.data.orderNo);
                                // subZeroAndDot formats the amount before the currency sign is
                                // added.
                                tv_total.setText("¥"+ CommonUtil.subZeroAndDot(purBillManageWaitBean.data.totalMoney));
                                tv_orderMoney.setText("¥"+ CommonUtil.subZeroAndDot(purBillManageWaitBean.data.orderMoney));

                            } else if (purBillManageWaitBean.code == 2) {
                                // On a load-more the page was already incremented, so an error
                                // reply steps it back and the same page can be requested again.
                                if (!isRefresh && page > 1) {
                                    page--;
                                }
                                DialogUtil.getInstance().makeToast(PurBillManageWaitExaActivity.this, purBillManageWaitBean.desc);
                            } else if (purBillManageWaitBean.code == 7) {
                                if (page > 1) {
                                    recycler_view.showNoMore(page);
                                } else {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.INVISIBLE);
                                    view_bottom.setVisibility(View.GONE);
                                }
                            } else {
                                if (!isRefresh && page > 1) {
                                    page--;
                                }
                                DialogUtil.getInstance().makeToast(PurBillManageWaitExaActivity.this, purBillManageWaitBean.desc);
                            }
                        }
                        break;
                    case 2:
                        // A failed load stops the refresh spinner and, for a load-more, steps the
                        // page back. Rows and header stay as they were.
                        if (!isRefresh && page > 1) {
                            page--;
                        }
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    case 3:
                        // Replies to the status update share one shape: code 1 closes the screen,
                        // any other code shows the server's desc.
                        b = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (b != null) {
                            if (b.code == 1) {
                                DialogUtil.getInstance().makeToast(PurBillManageWaitExaActivity.this, "审批完成");
                                // Result code 6 reaches the caller once finish() returns control
                                // to it.
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(PurBillManageWaitExaActivity.this, b.desc);
                            }
                        }
                        break;
                    case 4:
                        b = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (b != null) {
                            if (b.code == 1) {
                                DialogUtil.getInstance().makeToast(PurBillManageWaitExaActivity.this, "审核完成");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(PurBillManageWaitExaActivity.this, b.desc);
                            }
                        }
                        break;
                    default:
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_orderMoney =  findViewById(R.id.tv_orderMoney);
        // The header layout is inflated without a parent, so its width and height are set
        // explicitly before it is given to the adapter.
        headView = LayoutInflater.from(PurBillManageWaitExaActivity.this).inflate(R.layout.managewaitexa_top, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        headView.setLayoutParams(params);

        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PurBillManageWaitExaActivity.this);
        // The adapter gets two callbacks: one that reloads the order from page 1, and one that
        // shows a title and text in a dialog.
        adapter = new PurBillManageWaitExaAdapter(PurBillManageWaitExaActivity.this, new OnResetListener() {
                    @Override
                    public void onReset() {
                        // Resetting page and isRefresh before reloading means the reply replaces
                        // every row instead of adding to them.
                        page = 1;
                        isRefresh = true;
                        initDatas(orderId);
                        setResult(6);
                    }
                },
                new OnChannelChoListener() {
                    @Override
                    public void onClick(String title, String content) {
                        // A new dialog is built for each tap and stored in the field so the click
                        // listener below can reach it.
                        dialog = new Dialog(PurBillManageWaitExaActivity.this, R.style.alert_dialog);
                        DialogUtil.getInstance().showCCDialog2(dialog, PurBillManageWaitExaActivity.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.tv_confirm) {
                                    dialog.dismiss();
                                }
                            }
                        }, title, content, "确认");
                    }
                });
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh calls getData(true), which resets the page to 1 inside the posted
        // Runnable.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // getData only posts the request, so the increment on the next line runs first;
                // from page 1 the posted initDatas sends pageNo 2.
                getData(false);
                page++;
            }
        });
        ll_nodatas = findViewById(R.id.ll_nodatas);
        tv_botaz = findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");
        // The header's text views are looked up through headView, because they live in the
        // inflated layout and not in the activity's own layout.
        adapter.setHeader(headView);
        tv_content1 = headView.findViewById(R.id.tv_content1);
        tv_content2 = headView.findViewById(R.id.tv_content2);
        tv_content3 = headView.findViewById(R.id.tv_content3);
        tv_content4 = headView.findViewById(R.id.tv_content4);
        tv_content5 = headView.findViewById(R.id.tv_content5);
        tv_chostate = headView.findViewById(R.id.tv_chostate);

        view_bottom = findViewById(R.id.view_bottom);

        tv_total =  findViewById(R.id.tv_total);


    }


    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }


    @Override
    public void getData() {
        tv_title.setText("待审核订单");
        // This first load runs with page still 1 and isRefresh false, so rows are simply added to
        // the empty list.
        orderId = getIntent().getIntExtra("orderId", 0);

        initDatas(orderId);
    }

    /**
     * Stores the mode, then defers the request to the main thread through mHandler, which makes
     * the load-more page increment land before initDatas reads page.
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Both branches request the same order; only a refresh forces page back to 1
                // first.
                if (isRefresh) {
                    page = 1;
                    initDatas(orderId);
                } else {
                    initDatas(orderId);
                }
            }
        });
    }

    private void initDatas(int orderId) {
        hashMap.clear();
        hashMap.put("orderId", String.valueOf(orderId));
        // Every detail request asks for status 0 and 10 rows per page.
        hashMap.put("status", "0");
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", 10 + "");
        // The relative path is sent through the shared client, and its callbacks run off the main
        // thread.
        AZHttpClient.getInstance().getAsyncHttp("purchaseNew/getOneOrderDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure sends only message 2, which dismisses the refresh spinner and
                // rolls back a load-more page.
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Ignore responses served from cache
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read here on the background thread, and only the resulting string
                // crosses to the Handler.
                message.obj = response.body().string();

                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // super.onClick runs first so the base activity can handle its own views before this
            // switch.
            case R.id.rl_back:
                finish();
                break;
            default:
        }
    }

    /**
     * Sends a status change for the given material order id, and its reply is handled as message
     * 4, which closes the screen with result 6 on success.
     */
    private void putExamine(int mtrlOrderId) {
        hashMap.clear();
        hashMap.put("mtrlOrderId", String.valueOf(mtrlOrderId));
        AZHttpClient.getInstance().putAsyncHttp2("https://api.builder.example/app/purchaseNew/updOrderStatus", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                // Cached replies are skipped here as in initDatas, so only a fresh server answer
                // can close the screen.
                Message message = Message.obtain();
                message.what = 4;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }


    /**
     * Returns the id read from the Intent in getData, or 0 before that call or when the extra was
     * missing.
     */
    public int getOrderId() {
        return orderId;
    }
}
