/*
 * Shows one pending purchase order for quoting. It loads the order's material lines page by page
 * into a refreshable list, under a header with the company, contact, order number, tax flag and
 * payment type, then lets the user pick a payment type and send the line quantities back. Network
 * callbacks run off the main thread and pass results to mHandler as message 1 (page loaded), 2
 * (page failed) or 3 (update result), so every view change happens on the main looper. page and
 * isRefresh are shared by the list actions, the request builder and the handler. getData relies on
 * the handler and views that initView creates.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PurBillManageWaitAdapter;
import com.renvovex.com.renvovex.azinterface.OnChannelChoListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.PurBillManageWaitBean;
import com.renvovex.com.renvovex.bean.PurBillSend;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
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

public class PurBillManageWaitActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {
    private RelativeLayout rl_back;
    private TextView tv_title;

    private TextView tv_cancel;//取消
    private TextView tv_commit;//完成

    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;//文本底部

    private View headView;
    private TextView tv_content1, tv_content2, tv_content3, tv_content5;//头部显示内容
    private LinearLayout ll_content;
    private TextView tv_content, tv_chostate;//选择框

    private LinearLayout allView;
    private LinearLayout ll_bottom;
    private Dialog dialog;//确认和取消按钮弹框
    private OptionsPickerView pickerView;//支付


    /**
     * Order whose lines are shown and updated; read from the intent extra "orderId", which is 0
     * when the extra is absent.
     */
    private int orderId;

    ////////////////////刷新功能////////////////
    private Handler mHandler;
    /**
     * One-based page sent as pageNo. Refresh resets it to 1, load-more raises it, and a failed
     * load-more steps it back.
     */
    private int page = 1;

    /**
     * Set by getData(boolean) before each request and read by the handler to decide whether to
     * clear the list before adding the new page. The handler resets it to false after a successful
     * page.
     */
    private boolean isRefresh;//关于刷新数据

    private PurBillManageWaitAdapter adapter;

    /**
     * Reused for every list request, so each call to initDatas overwrites the same four keys
     * rather than building a new map.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * All lines loaded so far across pages. The adapter is refilled from this list after each
     * page, and the commit check and update body are built from it.
     */
    private List<PurBillManageWaitBean.PurBillManageWait.PurBillManage> purBillManageList = new ArrayList<>();

    /**
     * Rebuilt from purBillManageList on each commit and sent as addMtrlOrderDetailList.
     */
    private List<PurBillSend.PurBill> choSendList = new ArrayList<>();//选择的订单数据

    /**
     * Picker labels. Index 0, 1 and 2 map to acctType 1, 2 and 3 in initOptionPicker.
     */
    private List<String> payWayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //创造页面最先执行方法
        setTopBarColor(0);
        setContentView(R.layout.activity_purlbillmanagewait);
        // The notch spacer is shown only on devices with a notch, so content is not drawn under
        // it.
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }

    }


    @Override
    public void initView() {
        // Bound to the main looper so OkHttp callbacks, which run on a worker thread, can update
        // views through messages.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        String result = (String) msg.obj;
                        PurBillManageWaitBean purBillManageWaitBean = GsonUtils.jsonToBean(result, PurBillManageWaitBean.class);
                        if (purBillManageWaitBean != null) {
                            // Code 1 is success, 2 and other codes show the server's desc as a
                            // toast, and 7 means no rows for this page.
                            if (purBillManageWaitBean.code == 1) {
                                //获取到数据
                                if (isRefresh) {
                                    purBillManageList.clear();
                                }
                                if (recycler_view.getSwipeRefresh()) {
                                    recycler_view.dismissSwipeRefresh();
                                }
                                // Gives the list the size of this page alone, not the running
                                // total.
                                recycler_view.setDataSize(purBillManageWaitBean.data.mtrlOrderDetailList.size());
                                purBillManageList.addAll(purBillManageWaitBean.data.mtrlOrderDetailList);

                                // An empty success page with an empty list shows the no-data view.
                                // The bottom bar is only made visible again when there are rows.
                                if (purBillManageList != null && purBillManageList.size() > 0) {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                    ll_bottom.setVisibility(View.VISIBLE);
                                } else {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                // The adapter is cleared and refilled with the whole accumulated
                                // list, so after page 3 it holds pages 1 to 3 in load order.
                                adapter.clear();
                                adapter.addAll(purBillManageList);
                                isRefresh = false;
                                //订单头部信息
                                tv_content1.setText(purBillManageWaitBean.data.entpName);
                                tv_content2.setText(purBillManageWaitBean.data.contactName + "  " + purBillManageWaitBean.data.phone);
                                tv_content5.setText(purBillManageWaitBean.data.orderNo);
                                // The tax flag 1 shows "是" and 2 shows "否". Any other value leaves
                                // the previous text unchanged.
                                switch (purBillManageWaitBean.data.prchTaxType) {
                                    case 1:
                                        tv_chostate.setText("是");
                                        break;
                                    case 2:
                                        tv_chostate.setText("否");
                                        break;
                                }
                                // The server's payment type seeds acctType, so a loaded order can
                                // be committed without opening the picker. Values outside 1 to 3
                                // leave the label text unchanged.
                                acctType = purBillManageWaitBean.data.acctType;
                                switch (acctType) {
                                    case 1:
                                        tv_content.setText("实付款(采购支付)");
                                        tv_content.setTextColor(Color.parseColor("#333333"));
                                        break;
                                    case 2:
                                        tv_content.setText("应付款(财务挂账)");
                                        tv_content.setTextColor(Color.parseColor("#333333"));
                                        break;
                                    case 3:
                                        tv_content.setText("实付款(财务支付)");
                                        tv_content.setTextColor(Color.parseColor("#333333"));
                                        break;
                                }
                            } else if (purBillManageWaitBean.code == 2) {
                                DialogUtil.getInstance().makeToast(PurBillManageWaitActivity.this, purBillManageWaitBean.desc);
                            } else if (purBillManageWaitBean.code == 7) {
                                // On load-more, code 7 marks the end of the list. On the first
                                // page, it hides the list and bottom bar and shows the no-data
                                // view.
                                if (page > 1) {
                                    recycler_view.showNoMore(page);
                                } else {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.INVISIBLE);
                                    ll_bottom.setVisibility(View.GONE);
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(PurBillManageWaitActivity.this, purBillManageWaitBean.desc);
                            }
                        }
                        break;
                    // A failed page request stops the spinner and steps a load-more page number
                    // back, so the same page is asked for again. The list stays as it was.
                    case 2:
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        if (!isRefresh && page > 1) {
                            page--;
                        }
                        break;
                    // Result of modifyOrder. On success it returns result code 6 to the caller and
                    // closes this screen. On failure it stays open and shows the server's desc.
                    case 3:
                        String result1 = (String) msg.obj;
                        BaseBean baseBean = GsonUtils.jsonToBean(result1, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(PurBillManageWaitActivity.this, "订单已修改");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(PurBillManageWaitActivity.this, baseBean.desc);
                            }
                        }
                        break;
                }
            }
        };

        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        // The header is inflated without a parent, so it gets explicit full-width, wrap-height
        // params before being handed to the adapter as its header row.
        headView = LayoutInflater.from(this).inflate(R.layout.managewait_top, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        headView.setLayoutParams(layoutParams);

        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The adapter calls back with two strings. They are shown in a dialog whose confirm button
        // only dismisses it.
        adapter = new PurBillManageWaitAdapter(this, new OnChannelChoListener() {
            @Override
            public void onClick(String ddtel, String tel) {
                dialog = new Dialog(PurBillManageWaitActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showCCDialog2(dialog, PurBillManageWaitActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_confirm:
                                dialog.dismiss();
                                break;
                        }
                    }
                }, ddtel, tel, "确认");
            }
        });
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // getData posts its request to mHandler. When this action runs on the main thread,
                // the page++ below has already taken effect by the time initDatas reads page. For
                // example, with page 1, the request asks for pageNo 2.
                getData(false);
                page++;
            }
        });
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");
        // The header views are looked up after setHeader, from headView itself and not the
        // activity layout, because they live in the inflated header.
        adapter.setHeader(headView);
        tv_content1 = (TextView) headView.findViewById(R.id.tv_content1);
        tv_content2 = (TextView) headView.findViewById(R.id.tv_content2);
        tv_content3 = (TextView) headView.findViewById(R.id.tv_content3);
        tv_content5 = (TextView) headView.findViewById(R.id.tv_content5);

        ll_content = (LinearLayout) headView.findViewById(R.id.ll_content);
        tv_content = (TextView) headView.findViewById(R.id.tv_content);
        tv_chostate = (TextView) headView.findViewById(R.id.tv_chostate);

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);

        // The label order must match the acctType mapping in initOptionPicker and the text chosen
        // for each acctType in the handler.
        payWayList.add("实付款(采购支付) ");
        payWayList.add("应付款(财务挂账)");
        payWayList.add("实付款(财务支付)");

        initOptionPicker();
    }

    private void initOptionPicker() {
        pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Converts the zero-based picker row to the one-based acctType used by the server.
                // For example, row 1 gives 2, "应付款(财务挂账)".
                switch (options1) {
                    case 0:
                        acctType = 1;
                        break;
                    case 1:
                        acctType = 2;
                        break;
                    case 2:
                        acctType = 3;
                        break;
                }
                String str_payway = payWayList.get(options1);
                tv_content.setText(str_payway);
                tv_content.setTextColor(Color.parseColor("#333333"));
            }
        }).setTitleText("选择付款方式").setContentTextSize(20)
                .setDividerColor(Color.GREEN)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        pickerView.setPicker(payWayList);//一级选择器
    }

    @Override
    public void setListener() {
        // Sends these four views to onClick below.
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        ll_content.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("待报价订单");
        // The first load runs with page at its initial 1 and isRefresh false.
        orderId = getIntent().getIntExtra("orderId", 0);//订单id
        initDatas(orderId);
    }

    public void getData(final boolean isRefresh) {
        // Stored before posting, so the handler sees the mode of the most recent request when its
        // response arrives.
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    //刷新完逻辑
                    page = 1;
                    initDatas(orderId);
                } else {
                    //加载更多
                    initDatas(orderId);
                }


            }
        });

    }

    private void initDatas(int orderid) {
        // The request asks for status "0" lines in pages of 10. The page number is read at call
        // time, not when the action fired.
        hashMap.put("orderId", String.valueOf(orderid));
        hashMap.put("status", "0");
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("purchaseNew/getOneOrderDetail", hashMap, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Message msg = Message.obtain();
                        msg.what = 2;
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        //请求成功的逻辑
                        if (response.cacheResponse() == null) {
                            Message msg = Message.obtain();
                            msg.what = 1;
                            msg.obj = response.body().string();
                            mHandler.sendMessage(msg);
                        }
                    }
                }
        );
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.tv_cancel://取消
                finish();
                break;
            case R.id.tv_commit://完成
                // acctType 0 means no payment type came from the server and none was picked.
                if (acctType == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择付款方式");
                    return;
                } else {
                    // Every loaded line needs a positive quantity. The first line at 0 or below
                    // stops the commit and names its material in the toast.
                    for (int i = 0; i < purBillManageList.size(); i++) {
                        if (purBillManageList.get(i).orderQpy <= 0) {
                            DialogUtil.getInstance().makeToast(this, "请填写" + purBillManageList.get(i).mtrlName + "的计划数量");
                            return;
                        }
                    }
                    choSendList.clear();
                    PurBillSend purBillSend = new PurBillSend();
                    for (int i = 0; i < purBillManageList.size(); i++) {
                        // Each line is sent with its material id, plan detail id and entered
                        // quantity, in list order.
                        choSendList.add(purBillSend.new PurBill(purBillManageList.get(i).mtrlId, purBillManageList.get(i).mtrlPlanDetailId, purBillManageList.get(i).orderQpy));
                    }
                    modifyOrder();//修改订单
                }
                break;
            case R.id.ll_content://选择付款方式
                if (pickerView != null) {
                    pickerView.show();
                } else {
                    DialogUtil.getInstance().makeToast(this, "未获取到付款方式");
                }
                break;

        }
    }

    private View notch_view;

    private void modifyOrder() {
        // The body holds the chosen payment type, every loaded line and the order id. The update
        // is sent as a PUT through putAsyncHttp2.
        HashMap map = new HashMap<>();
        map.put("acctType", acctType);
        map.put("addMtrlOrderDetailList", choSendList);
        map.put("orderId", orderId);
        AZHttpClient.getInstance().putAsyncHttp2("https://api.example/app/purchaseNew/updOrder", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The failure toast is posted to the main looper because this callback runs on a
                // worker thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(PurBillManageWaitActivity.this, "订单修改失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() == null) {
                    Message msg = Message.obtain();
                    msg.what = 3;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume, so the bottom bar reacts to the keyboard showing or hiding
        // while the screen is visible.
        allView.addOnLayoutChangeListener(this);
    }

    /**
     * The bar height saved just before it is collapsed, used to restore it afterwards.
     */
    private int ll_comfirmH;//确认和取消按钮的高度
    /**
     * With the threshold at 0, any non-zero change of the root's bottom edge counts as the
     * keyboard moving.
     */
    private int keyHeight = 0;

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Zero bottoms, as on the first layout pass, are ignored. A shrink, such as 1920 to 1100
        // (820 > 0), hides the bar by setting its height to 0 after saving its measured height.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {//弹出软键盘
            ll_comfirmH = ll_bottom.getMeasuredHeight();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            layoutParams.height = 0;
            ll_bottom.setLayoutParams(layoutParams);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {//收起软键盘
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            layoutParams.height = ll_comfirmH;
            ll_bottom.setLayoutParams(layoutParams);
        }
    }

}
